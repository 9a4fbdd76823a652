package ledger.ui2

// The plain object DefaultObjectFactory creates, a fresh one per call
// (a marker whose only property is its identity).
class DefaultObject
