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

/**
 * Keeps its ComposeView in a field; toolbar setup, observation and setupViews run for each
 * view this instance creates.
 */
public abstract class BaseComposeFragment extends Fragment {
    public ComposeView composeView;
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

    /**
     * Clears the toolbar's loading flag, as the screens do before they show an error (as in BaseFragment).
     */
    public final void hideLoading() {
        getToolbarEventsObserver().setLoading(false);
    }

    public abstract int getTitleResId();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LedgerScreens.requireNotNullParam(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // True while this fragment has no view yet, so it holds for each new view this
        // instance creates.
        boolean firstCreation = getView() == null;
        LanguageChecker languageChecker = this.localeHelper;
        if (languageChecker == null) {
            LedgerScreens.throwLateinitError("localeHelper");
            throw null;
        }
        // A new ComposeView is still created on every call and replaces the stored one.
        this.composeView = createComposeView(LedgerScreens.equalsNullSafe(languageChecker.languagePrefs.getLanguage(), "ur"));
        // Runs once per created view; the observer is bound to that view's lifecycle, so it is
        // not registered twice.
        if (firstCreation) {
            ObservableViewState toolbarEventsObserver = getToolbarEventsObserver();
            String string = requireContext().getString(getTitleResId());
            LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
            toolbarEventsObserver.setTitle(string);
            // Loading is always cleared here, unlike BaseFragment, which has no override hook for
            // it.
            getToolbarEventsObserver().setLoading(false);
            LiveData liveData = getLiveData();
            if (liveData != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                LoadingDialogCallback callbackDispatcher = new LoadingDialogCallback(this, 7);
                liveData.observe(viewLifecycleOwner, new ObserverAdapter(26, callbackDispatcher));
            }
            setupViews();
        }
        ComposeView composeView = this.composeView;
        // Cannot be null here, since it was assigned above in this call.
        LedgerScreens.checkNotNull(composeView);
        return composeView;
    }

    public abstract void setupViews();
}
