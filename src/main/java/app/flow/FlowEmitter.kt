package app.flow

import kotlinx.coroutines.flow.FlowCollector

// The collector whose emit app.flow2.EmitContinuationE resumes.
interface FlowEmitter : FlowCollector<Any?>
