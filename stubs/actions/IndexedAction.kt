// Stand-in for a shrunk Kotlin lambda class of the app (named actions.IndexedAction by UiUtils): a
// remembered () -> Unit that runs the captured action; index tells the merged lambda's branch.
package actions

class IndexedAction(val action: () -> Unit, val index: Int) : () -> Unit {
    override fun invoke() = action()
}
