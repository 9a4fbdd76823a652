package app.digitize

import android.os.Parcelable

/** Dismisses the sheet or reads one of its arguments, depending on [index]. */
internal class ArgumentReader(
    private val index: Int,
    private val fragment: DigitizeFragment2,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Index 0 dismisses and returns Unit. Index 1 yields null when arguments or the key are
        // missing. Any other index defaults to false.
        return when (index) {
            0 -> {
                fragment.dismissAllowingStateLoss()
                Unit
            }
            1 -> fragment.arguments?.getParcelableArrayList<Parcelable>("CityList")
            else -> fragment.arguments?.getBoolean("IS_DROPOFF_VIEW", false) ?: false
        }
    }
}
