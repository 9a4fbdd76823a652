/*
 * Base fragment for Compose screens with the app toolbar. onCreateView asks the subclass for a
 * ComposeView, flagged for Urdu when the saved language is "ur", sets the toolbar title and
 * loading flag, optionally observes a loading LiveData on the view lifecycle, and ends with
 * setupViews. The hide helpers clear that same toolbar loading flag, so view creation and the
 * screens' result handling share it. localeHelper and toolbarEventsObserver must be assigned
 * before the view is created.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import v4.ObserverAdapter;

import language.LanguageChecker;

import preferences.AppPreferences;

import app.functions.ObservableViewState;

import app.ledger.ui.LedgerScreens;

public abstract class BaseFragment extends Fragment {
    public AppPreferences errorNotifier;
    public LanguageChecker localeHelper;
    public ObservableViewState toolbarEventsObserver;

    public abstract ComposeView createComposeView(boolean isUrdu);

    public final AppPreferences getErrorNotifier() {
        AppPreferences appPreferences = this.errorNotifier;
        if (appPreferences != null) {
            return appPreferences;
        }
        LedgerScreens.throwLateinitError("errorNotifier");
        throw null;
    }

    /**
     * Reading the field while it is unset fails through throwLateinitError, and the throw after it
     * only keeps the method from ending without a return.
     */
    public final ObservableViewState getToolbarEventsObserver() {
        ObservableViewState observableViewState = this.toolbarEventsObserver;
        if (observableViewState != null) {
            return observableViewState;
        }
        LedgerScreens.throwLateinitError("toolbarEventsObserver");
        throw null;
    }

    public LiveData getLiveData() {
        return null;
    }

    public abstract int getTitleResId();

    /**
     * Subclasses may override this to change whether the toolbar shows loading; only
     * AccountProfileFragment does.
     */
    public boolean isAccountProfile() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LedgerScreens.requireNotNullParam(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        LanguageChecker languageChecker = this.localeHelper;
        if (languageChecker == null) {
            LedgerScreens.throwLateinitError("localeHelper");
            throw null;
        }
        // equalsNullSafe makes a null saved language count as not Urdu, so "ur" gives true while
        // "en" or null give false.
        ComposeView composeView = createComposeView(LedgerScreens.equalsNullSafe(languageChecker.languagePrefs.getLanguage(), "ur"));
        ObservableViewState toolbarEventsObserver = getToolbarEventsObserver();
        String string = requireContext().getString(getTitleResId());
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        toolbarEventsObserver.setTitle(string);
        // isAccountProfile defaults to false, so the toolbar starts without loading unless a
        // subclass overrides it to return true.
        getToolbarEventsObserver().setLoading(isAccountProfile());
        LiveData liveData = getLiveData();
        if (liveData != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LoadingDialogCallback callbackDispatcher = new LoadingDialogCallback(this, 6);
            // The observer is bound to the view lifecycle, so observation stops with the view, and
            // a recreated view registers a new observer.
            liveData.observe(viewLifecycleOwner, new ObserverAdapter(25, callbackDispatcher));
        }
        // setupViews runs after the title, loading flag and observer are set, so it may change
        // them.
        setupViews();
        return composeView;
    }

    /**
     * Clears the toolbar's loading flag, as the screens do before they show an error.
     */
    public final void hideLoading() {
        getToolbarEventsObserver().setLoading(false);
    }

    /** The same, under the name the settlement edit's result handler calls. */
    public final void dismissLoading() {
        hideLoading();
    }

    /**
     * The name the result observers call before they show an error: hideLoading.
     */
    public final void errorNotifier() {
        hideLoading();
    }

    public abstract void setupViews();
}
