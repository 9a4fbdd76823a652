// Stand-in for a shrunk class (dm.d_2) whose one use is its string form, the current item of a scroll log:
// the plainest holder of that item.
package dm

class d_2(val item: Any?) {
    override fun toString() = item.toString()
}
