package app.cashbook.sheets

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Runs [source]. For kinds 0, 26, 27 and 28 its result is returned as a [ViewModelStoreOwner];
 * for all other kinds [Unit] is returned.
 */
class ProviderLambda(
    private val source: () -> Any,
    private val kind: Int
) : () -> Any {
    /**
     * Throws ClassCastException if source returns anything that is not a ViewModelStoreOwner.
     */
    fun provideOwner(): ViewModelStoreOwner = source() as ViewModelStoreOwner

    override fun invoke(): Any {
        return if (kind != 0 && kind != 26 && kind != 27 && kind != 28) {
            // Source still runs; its result is discarded.
            source()
            Unit
        } else provideOwner()
    }
}
