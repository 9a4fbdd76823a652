package app.flow

import kotlinx.coroutines.flow.FlowCollector

// Missing from the first commit: the collector whose emit app.flow2.EmitContinuationE resumes.
interface FlowEmitter : FlowCollector<Any?>
