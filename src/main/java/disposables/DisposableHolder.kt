package disposables

import io.reactivex.disposables.Disposable

/** The subscriptions a list adapter holds; the adapter disposes them and clears [entries] when it is detached. */
class DisposableHolder {
    @JvmField
    val entries = ArrayList<Disposable>()
}
