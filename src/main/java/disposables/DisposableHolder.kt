package disposables

import io.reactivex.disposables.Disposable

/** The subscriptions of a transaction list, disposed when the list leaves its RecyclerView. */
class DisposableHolder {
    @JvmField
    val entries = ArrayList<Disposable>()

    /** The same list under the name the statement's observer adds to. */
    val disposables: ArrayList<Disposable> get() = entries
}
