package app.bookings.ui2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * `(Composer, Int)` content lambda of [BookingDetailsSheet] that forwards the
 * captured [key] as changed flags:
 *  - kind 0: [BookingDetailsSheet.renderContent]
 *  - else:   [BookingDetailsSheet.renderBody]
 */
class NestedContentLambda(
    @JvmField val owner: BookingDetailsSheet,
    @JvmField val key: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2),
    gn.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The incoming changed value is cast, so a non-Number p2 still throws, but then dropped.
        // key | 1 is forwarded instead, so key = 0 sends 1.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (kind) {
            0 -> owner.renderContent(composer, updateChangedFlags(key or 1))
            else -> BookingDetailsSheet.renderBody(owner, composer, updateChangedFlags(key or 1))
        }
        return Unit
    }
}
