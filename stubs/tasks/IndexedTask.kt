// Stand-in for a shrunk Kotlin lambda class of the app (named tasks.IndexedTask by UiUtils): a remembered
// task that runs the captured one; index tells the merged lambda's branch.
package tasks

class IndexedTask(val task: () -> Unit, val index: Int) : () -> Unit {
    override fun invoke() = task()
}
