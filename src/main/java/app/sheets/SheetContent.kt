package app.sheets

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

abstract class SheetContent {
    companion object {
        // The palette of AppColors (primaryColor and its unnamed conversions), whose decompiled Java
        // form holds colours as packed longs of shrunk library calls.
        private val primaryColor = Color(0xFFF2F2F2)
        private val primaryVariantColor = Color(0xFFABABAB)
        private val backgroundColor = Color(0xFFF5F7F9)
        private val surfaceColor = Color(0xFFF5F7F9)
        private val onPrimaryColor = Color(0xDE000000)
        private val onBackgroundColor = Color(0xDE000000)
        private val onSurfaceDarkColor = Color(0xFFF2F2F2)

        @JvmField
        val colors = lightColors(
            primary = primaryColor,
            primaryVariant = primaryVariantColor,
            secondary = primaryColor,
            secondaryVariant = primaryVariantColor,
            background = backgroundColor,
            surface = surfaceColor,
            onPrimary = onPrimaryColor,
            onSecondary = onPrimaryColor,
            onBackground = onBackgroundColor,
            onSurface = onBackgroundColor,
        )

        // Dark palette; it is built but the sheet always applies the light one.
        private val darkColorPalette = darkColors(
            primary = primaryColor,
            primaryVariant = primaryVariantColor,
            secondary = primaryColor,
            secondaryVariant = primaryVariantColor,
            background = Color(0xFF121212),
            surface = backgroundColor,
            error = Color(0xFFCF6679),
            onPrimary = onPrimaryColor,
            onSecondary = onPrimaryColor,
            onBackground = Color.White,
            onSurface = onSurfaceDarkColor,
            onError = Color.Black,
        )

        /**
         * BottomSheet in the form the decompiled callers use: the content is a composable lambda taking the composer
         * and its flags; bit 1 of defaults leaves firstFlag at its default (the night mode).
         */
        @JvmStatic
        fun render(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            val body = content as (Composer, Int) -> Unit
            val ui: @Composable () -> Unit = {
                if (defaults and 1 != 0) BottomSheet(secondFlag = secondFlag) { body(currentComposer, 0) }
                else BottomSheet(firstFlag, secondFlag) { body(currentComposer, 0) }
            }
            @Suppress("UNCHECKED_CAST")
            (ui as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /** [render] under the name by-hand callers use (DailyRatesContentLambda). */
        fun BottomSheet(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
            render(firstFlag, secondFlag, content, composer, changed, defaults)

        @JvmStatic
        @Composable
        fun BottomSheet(
            firstFlag: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
            secondFlag: Boolean = true,
            content: @Composable () -> Unit,
        ) {
            // secondFlag defaults to true, giving AppTypography's Inter styles, and false gives its
            // Hind styles. Shapes come from the enclosing MaterialTheme, so the sheet
            // keeps whatever shapes its caller set.
            MaterialTheme(
                colors = colors,
                typography = if (secondFlag) AppTypography.interTextStyles.typography else AppTypography.hindTextStyles.typography,
                shapes = MaterialTheme.shapes,
                content = content,
            )
        }
    }
}
