package app.digitize

import android.content.Context
import app.di2.RemoteConfigProvider
import app.ui.base.BaseBottomSheetFragment
import preferences.AppPreferences

/**
 * Base of the digitize location sheet: a bottom sheet whose view is the subclass's Compose content,
 * its dialog set up by [configureDialog] once the view is made; the base fields come from the app's
 * component as on the other sheets.
 */
abstract class BaseFragment : BaseBottomSheetFragment() {
    open fun configureDialog() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = zl.f_2(this).a() as RemoteConfigProvider
        localeHelper = component.appComponent.newSessionTracker()
        errorNotifier = component.appComponent.appPreferencesProvider.get() as AppPreferences
    }

    final override fun setupViews() = configureDialog()
}
