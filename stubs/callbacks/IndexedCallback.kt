// Stand-in for a shrunk Kotlin lambda class of the app (named callbacks.IndexedCallback by UiUtils): a
// remembered two-argument callback that hands on to the captured one; index tells the merged lambda's branch.
package callbacks

class IndexedCallback(val callback: (Any?, Any?) -> Any?, val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = callback(p1, p2)
}
