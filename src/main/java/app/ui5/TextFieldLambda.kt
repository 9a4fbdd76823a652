/*
 * Holds every argument for AnnotatedLinkText and replays them in order when invoked with a
 * composer.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ledger.ui.AnnotatedLinkText
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * Despite their names, style holds a Modifier and fontWeight holds a TextDecoration. Each is
 * forwarded exactly as stored.
 */
class TextFieldLambda(
    val style: Modifier, val text: String,
    val annotations: List<*>, val textStyle: TextStyle, val spacing: Long,
    val fontSettings: g2.d0_2, val fontWeight: TextDecoration,
    val spans: List<*>, val lineHeight: Long, val flags: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * p2 is not used. The flags get bit 0 set before updateChangedFlags, and extraFlags pass
     * through unchanged.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        AnnotatedLinkText(
            style,
            text,
            annotations,
            textStyle,
            spacing,
            fontSettings,
            fontWeight,
            spans,
            lineHeight,
            p1,
            updateChangedFlags(flags or 1), extraFlags
        )
    }
}
