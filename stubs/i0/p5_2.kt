/*
 * Unpacks a packed-argument Scaffold call: colours from Longs, drawer elevation from a Float and
 * the FAB position through FabPosition's internal constructor, which the file-wide suppression
 * reaches; changed and changed1 are not passed on, though the library uses such bits in its skip
 * checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.material.ScaffoldKt (shrunk i0.p5_2): b is Scaffold(modifier,
// scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
// isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
// drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)
// with the composer, changed bits and default mask passed by hand; a set mask bit takes the library's
// default. Colours come packed as Longs and Dp values as Floats.
package i0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object p5_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    /**
     * The !! makes a null topBar, bottomBar or floatingActionButton throw when its mask bit is
     * clear, while a null scaffoldState, drawerContent or drawerShape falls back to its default.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slot(block: Any?) = n0.r_2.adapt(block!!) as @Composable () -> Unit

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
          floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
          drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float,
          drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
          contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int) = draw(composer) {
        val drawerBackground = if (set(defaults, 12)) Color(drawerBackgroundColor.toULong()) else MaterialTheme.colors.surface
        val background = if (set(defaults, 15)) Color(backgroundColor.toULong()) else MaterialTheme.colors.background
        Scaffold(
            modifier = if (set(defaults, 0)) modifier ?: Modifier else Modifier,
            scaffoldState = if (set(defaults, 1) && scaffoldState != null) scaffoldState else rememberScaffoldState(),
            topBar = if (set(defaults, 2)) slot(topBar) else { {} },
            bottomBar = if (set(defaults, 3)) slot(bottomBar) else { {} },
            snackbarHost = if (set(defaults, 4)) n0.r_2.adapt(snackbarHost!!) as @Composable (SnackbarHostState) -> Unit
                else { { SnackbarHost(it) } },
            floatingActionButton = if (set(defaults, 5)) slot(floatingActionButton) else { {} },
            floatingActionButtonPosition = if (set(defaults, 6)) FabPosition(floatingActionButtonPosition) else FabPosition.End,
            isFloatingActionButtonDocked = if (set(defaults, 7)) isFloatingActionButtonDocked else false,
            drawerContent = if (set(defaults, 8) && drawerContent != null)
                n0.r_2.adapt(drawerContent) as @Composable ColumnScope.() -> Unit else null,
            drawerGesturesEnabled = if (set(defaults, 9)) drawerGesturesEnabled else true,
            drawerShape = if (set(defaults, 10) && drawerShape != null) drawerShape else MaterialTheme.shapes.large,
            drawerElevation = if (set(defaults, 11)) drawerElevation.dp else DrawerDefaults.Elevation,
            drawerBackgroundColor = drawerBackground,
            drawerContentColor = if (set(defaults, 13)) Color(drawerContentColor.toULong()) else contentColorFor(drawerBackground),
            drawerScrimColor = if (set(defaults, 14)) Color(drawerScrimColor.toULong()) else DrawerDefaults.scrimColor,
            backgroundColor = background,
            contentColor = if (set(defaults, 16)) Color(contentColor.toULong()) else contentColorFor(background),
            content = n0.r_2.adapt(content) as @Composable (PaddingValues) -> Unit,
        )
    }
}
