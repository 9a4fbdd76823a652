package app.bookings.ui2

import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle

/**
 * `(item) -> key` selector lambdas for lazy lists. Each shared instance in the
 * companion pins one [kind]; kinds without a selector return null.
 */
class KeySelectorLambda(
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1),
    gn.c_2 {

    // Kinds 9 to 12 (ListItemsBuilder): a lazy list's key or content type by index, the selector's answer for that item of items.
    private var items: List<*> = emptyList<Any?>()
    private var selector: KeySelectorLambda? = null

    constructor(kind: Int, items: List<*>, selector: KeySelectorLambda) : this(kind) {
        this.items = items
        this.selector = selector
    }

    /**
     * Kinds 1, 3, 6, 7 and any unknown kind return null. Each other kind casts p1 to its own type,
     * and a wrong item type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = p1 as DocumentResponse
                it.id
            }
            // The item serves as its own key. An item that is not a Number throws.
            2 -> (p1 as Number).toInt()
            4 -> {
                val it = p1 as Driver
                it.id
            }
            5 -> {
                val it = p1 as Vehicle
                it.vehicleId
            }
            in 9..12 -> selector!!.invoke(items[(p1 as Number).toInt()])
            else -> null
        }
    }

    /**
     * Instances hold only kind, so a single shared object per kind serves every caller.
     */
    companion object {
        @JvmField
        val DOCUMENT_ID_GETTER = KeySelectorLambda(0)

        @JvmField
        val NULL_GETTER_1 = KeySelectorLambda(1)

        @JvmField
        val INT_UNBOX = KeySelectorLambda(2)

        @JvmField
        val NULL_GETTER_2 = KeySelectorLambda(3)

        @JvmField
        val DRIVER_ID_GETTER = KeySelectorLambda(4)

        @JvmField
        val VEHICLE_ID_GETTER = KeySelectorLambda(5)

        @JvmField
        val NULL_GETTER_3 = KeySelectorLambda(6)

        @JvmField
        val NULL_GETTER_4 = KeySelectorLambda(7)
    }
}
