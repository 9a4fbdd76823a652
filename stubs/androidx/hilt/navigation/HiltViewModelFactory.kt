// Stand-in for androidx.hilt:hilt-navigation's HiltViewModelFactory (not served): the factory of a
// navigation back stack entry's view models is the activity's Hilt factory (the app's components build
// every view model), as the hiltNavGraphViewModels stand-in hands on.
package androidx.hilt.navigation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

object HiltViewModelFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory =
        (context as ComponentActivity).defaultViewModelProviderFactory
}
