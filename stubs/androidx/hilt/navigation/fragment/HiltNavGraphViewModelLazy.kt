// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): hiltNavGraphViewModels scopes a view
// model to a navigation graph's back stack entry and makes it with the activity's Hilt factory (the app's
// components build every view model), handing on to navigation's navGraphViewModels.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId, factoryProducer = { requireActivity().defaultViewModelProviderFactory })
