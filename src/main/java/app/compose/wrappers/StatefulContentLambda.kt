package app.compose.wrappers

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.Modifier

/**
 * Calls the captured composable again with its arguments and updated change flags.
 */
class StatefulContentLambda(
    val layout: AnnotatedString,
    val modifier: Modifier,
    val style: TextStyle,
    val content: gn.c_2,
    val width: Int,
    val enabled: Boolean,
    val height: Int,
    val rows: Int,
    val extras: Map<*, *>?,
    val colorScheme: ColorProducer?,
    val changedFlags: Int,
    val changed: Int
) : Lambda<Any?>(2), gn.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer, or the cast throws. The lowest bit of changedFlags is set before
        // updateChangedFlags, and changed is passed on as is.
        com.facebook.imagepipeline.nativecode.b_2.b(
            layout, modifier, style, content, width, enabled,
            height, rows, extras, colorScheme,
            p1 as Composer, updateChangedFlags(changedFlags or 1), changed
        )
        return Unit
    }
}
