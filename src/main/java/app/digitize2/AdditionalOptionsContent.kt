package app.digitize2

import androidx.compose.runtime.Composer
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR

// Content shown inside the animated visibility block: the "additional options" text
object AdditionalOptionsContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only p2 is read and must be a Composer; p1 and p3 may be anything, null included.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val text = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.addtional_options, composer)
        al.g_2.f(0, CommonR.color.light_gray_text_color, 0, 22, composer, null, text, false)
    }
}
