package app.sheets

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

abstract class SheetContent {
    companion object {

        @JvmField
        val colors = lightColors(
            primary = AppColors.primaryColor,
            primaryVariant = AppColors.primaryVariantColor,
            secondary = AppColors.primaryColor,
            secondaryVariant = AppColors.primaryVariantColor,
            background = AppColors.backgroundColor,
            surface = AppColors.surfaceColor,
            onPrimary = AppColors.onPrimaryColor,
            onSecondary = AppColors.onPrimaryColor,
            onBackground = AppColors.onBackgroundColor,
            onSurface = AppColors.onBackgroundColor,
        )

        // Dark palette; it is built but the sheet always applies the light one.
        private val darkColorPalette = darkColors(
            primary = AppColors.primaryColor,
            primaryVariant = AppColors.primaryVariantColor,
            secondary = AppColors.primaryColor,
            secondaryVariant = AppColors.primaryVariantColor,
            background = Color(0xFF121212),
            surface = AppColors.backgroundColor,
            error = Color(0xFFCF6679),
            onPrimary = AppColors.onPrimaryColor,
            onSecondary = AppColors.onPrimaryColor,
            onBackground = Color.White,
            onSurface = AppColors.onSurfaceDarkColor,
            onError = Color.Black,
        )

        @JvmStatic
        @Composable
        fun BottomSheet(
            firstFlag: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
            secondFlag: Boolean = true,
            content: @Composable () -> Unit,
        ) {
            // secondFlag defaults to true, giving defaultTypography, and false gives
            // alternateTypography. Shapes come from the enclosing MaterialTheme, so the sheet
            // keeps whatever shapes its caller set.
            MaterialTheme(
                colors = colors,
                typography = if (secondFlag) AppTypography.defaultTypography else AppTypography.alternateTypography,
                shapes = MaterialTheme.shapes,
                content = content,
            )
        }
    }
}
