// Stands for R8's merged statics under the shrunk name q8.b_2: Compose's lerp for ints,
// hilt-navigation-compose's createHiltViewModelFactory, and the API 26 check for the hardware bitmap
// config.
package q8

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.ui.util.lerp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

object b_2 {
    /** lerp(start, stop, fraction) for ints */
    @JvmStatic
    fun U(fraction: Float, start: Int, stop: Int): Int = lerp(start, stop, fraction)

    /**
     * createHiltViewModelFactory: a navigation entry gets its own factory; any other owner gets none,
     * so its default factory (the Hilt one of the fragment or activity) makes the view model.
     */
    @JvmStatic
    fun p(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) owner.defaultViewModelProviderFactory else null

    /** config == Bitmap.Config.HARDWARE, on API 26 and later */
    @JvmStatic
    fun S(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
