package sequences

// A sequence whose iterator() yields its elements (IterableWrapper: from an array, an iterable, a
// sequence-building block or an iterator).
interface ElementSequence<T> : Sequence<T>
