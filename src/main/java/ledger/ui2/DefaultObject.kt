package ledger.ui2

// Missing from the first commit: the plain object DefaultObjectFactory creates, a fresh one per call
// (a marker whose only property is its identity).
class DefaultObject
