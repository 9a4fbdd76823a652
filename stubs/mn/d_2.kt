// Stand-in for kotlin.ranges.IntProgression under its shrunk name (mn.d_2): Java callers build it from first, last and step.
package mn

class d_2(first: Int, last: Int, step: Int) : Iterable<Int> by IntProgression.fromClosedRange(first, last, step)
