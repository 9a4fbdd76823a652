package app.shipment.detail

import kotlin.jvm.internal.Lambda

/** No-op action callback with two shared instances; the constructor argument is ignored. */
class EmptyAction(index: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
    /**
     * first and second behave the same but are distinct objects, so an identity check tells them
     * apart.
     */
    companion object {
        val first = EmptyAction(0)
        val second = EmptyAction(1)
    }
}
