package loanbook

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import app.di2.RemoteConfigProvider
import app.functions.ObservableViewState
import app.ui.base.BaseFragment
import preferences.AppPreferences

/**
 * Base of the loan book's screens: a Hilt fragment of the dashboard activity whose view is the subclass's Compose
 * content ([createContentView]), titled in the activity's toolbar ([getTitleRes]), the toolbar shown when
 * [showsToolbar], and [setupObservers] run once the view is made.
 */
abstract class BaseLoanBookEntityFragment : BaseFragment() {
    abstract fun setupObservers()

    abstract fun createContentView(lifecycleFlag: Boolean): ComposeView

    open fun showsToolbar(): Boolean = false

    abstract fun getTitleRes(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectLedgerFragment(this)
    }

    final override fun createComposeView(isUrdu: Boolean): ComposeView {
        getToolbarEventsObserver().setVisible(showsToolbar())
        return createContentView(isUrdu)
    }

    final override fun getTitleResId(): Int = getTitleRes()

    final override fun setupViews() = setupObservers()
}

/** Fills the fields of [fragment]'s base from the fragment component that its activity builds, and gives the component. */
fun injectLedgerFragment(fragment: BaseFragment): RemoteConfigProvider {
    val component = zl.f_2(fragment).a() as RemoteConfigProvider
    fragment.localeHelper = component.appComponent.newSessionTracker()
    fragment.errorNotifier = component.appComponent.appPreferencesProvider.get() as AppPreferences
    fragment.toolbarEventsObserver = component.activityComponent.secondProvider.get() as ObservableViewState
    return component
}
