// Stand-in for a shrunk class that merges Compose animation's AnimatedVisibility (top level and in column
// and row scopes), foundation's LazyColumn, ui's painterResource, a material icon, Android toasts, and
// the app's small info-row and empty-state blocks, drawn through a hand-passed composer.
package ca

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object a_2 {
    /**
     * The caller's changed bits are dropped and the content always gets 0, so Compose checks every
     * argument itself instead of trusting the caller's note that some are unchanged; the real
     * compiled functions pass those bits on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> draw(composer: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer as Composer, 0)

    private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

    @Suppress("UNCHECKED_CAST")
    private fun visibilityContent(content: Any): @Composable AnimatedVisibilityScope.() -> Unit =
        // A composable lambda counts as a function of two arguments to Kotlin's cast check: it is called as it is.
        if (content is androidx.compose.runtime.internal.ComposableLambda) {
            { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        } else {
            content as @Composable AnimatedVisibilityScope.() -> Unit
        }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content); mask bits 1..4. */
    @JvmStatic fun c(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Any, composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) {
        with(scope) {
            AnimatedVisibility(
                visible, modifier ?: Modifier,
                if (isDefault(mask, 2) || enter == null) fadeIn() + expandVertically() else enter,
                if (isDefault(mask, 3) || exit == null) fadeOut() + shrinkVertically() else exit,
                if (isDefault(mask, 4) || label == null) "AnimatedVisibility" else label,
                visibilityContent(content),
            )
        }
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content); mask bits 1..4. */
    @JvmStatic fun d(
        scope: RowScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Any, composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) {
        with(scope) {
            AnimatedVisibility(
                visible, modifier ?: Modifier,
                if (isDefault(mask, 2) || enter == null) fadeIn() + expandHorizontally() else enter,
                if (isDefault(mask, 3) || exit == null) fadeOut() + shrinkHorizontally() else exit,
                if (isDefault(mask, 4) || label == null) "AnimatedVisibility" else label,
                visibilityContent(content),
            )
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); mask bits 1..4. */
    @JvmStatic fun e(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) {
        AnimatedVisibility(
            visible, modifier ?: Modifier,
            if (isDefault(mask, 2) || enter == null) fadeIn() + expandIn() else enter,
            if (isDefault(mask, 3) || exit == null) shrinkOut() + fadeOut() else exit,
            if (isDefault(mask, 4) || label == null) "AnimatedVisibility" else label,
            visibilityContent(content),
        )
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     *  flingBehavior, userScrollEnabled, content); mask bits 0..7. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun F(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Any?, changed: Int, mask: Int,
    ) = draw<Unit>(composer) {
        // With reverseLayout set and no arrangement given, this stub still stacks items from the
        // top with Arrangement.Top, unlike foundation's LazyColumn, whose default is
        // Arrangement.Bottom when reverseLayout is true. The stub also ignores mask bit 1: state
        // must always be passed, whereas LazyColumn falls back to rememberLazyListState().
        LazyColumn(
            modifier ?: Modifier, state,
            if (isDefault(mask, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            !isDefault(mask, 3) && reverseLayout,
            if (isDefault(mask, 4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
            if (isDefault(mask, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            if (isDefault(mask, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            isDefault(mask, 7) || userScrollEnabled,
            content as LazyListScope.() -> Unit,
        )
    }

    /** painterResource(id) */
    @JvmStatic fun C1(id: Int, composer: Any?): Painter = draw(composer) { painterResource(id) }

    /** The material add icon. */
    @JvmStatic fun G0(): ImageVector = Icons.Filled.Add

    /** Shows the string resource as a short toast. */
    @JvmStatic fun x1(messageRes: Int, context: Context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /** Shows the message as a short toast. */
    @JvmStatic fun y1(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The app's info row: an icon beside a title and its value. */
    @JvmStatic fun C(
        title: String, value: String?, iconRes: Int, modifier: Modifier?, flag: Boolean, composer: Any?, changed: Int,
        mask: Int,
    ) = draw<Unit>(composer) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), null)
            Spacer(Modifier.width(8.dp))
            Column {
                Text(title, style = MaterialTheme.typography.caption)
                Text(value ?: "", style = MaterialTheme.typography.body1)
            }
        }
    }

    /** The app's empty state: a title and a description, centred. */
    @JvmStatic fun y(modifier: Modifier?, title: String, description: String, composer: Any?, changed: Int) =
        draw<Unit>(composer) {
            Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center) {
                Text(title, style = MaterialTheme.typography.subtitle1, textAlign = TextAlign.Center)
                if (description.isNotEmpty()) {
                    Text(description, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.body2,
                        textAlign = TextAlign.Center)
                }
            }
        }
}
