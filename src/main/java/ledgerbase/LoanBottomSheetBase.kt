package ledgerbase

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import app.di2.RemoteConfigProvider
import app.ui.base.BaseBottomSheetFragment
import preferences.AppPreferences

/**
 * Base of the loan book's sheets: a Hilt bottom sheet whose view is the subclass's Compose content
 * ([createSheetView]), its dialog set up by [configureDialog] once the view is made.
 */
abstract class LoanBottomSheetBase : BaseBottomSheetFragment() {
    abstract fun createSheetView(enabled: Boolean): ComposeView

    open fun configureDialog() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = zl.f_2(this).a() as RemoteConfigProvider
        localeHelper = component.appComponent.newSessionTracker()
        errorNotifier = component.appComponent.appPreferencesProvider.get() as AppPreferences
    }

    final override fun createComposeView(isUrdu: Boolean): ComposeView = createSheetView(isUrdu)

    final override fun setupViews() = configureDialog()
}
