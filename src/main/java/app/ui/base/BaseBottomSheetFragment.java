/*
 * Base bottom sheet that shows a subclass's ComposeView, built for Urdu or not, in the sheet style
 * set in onCreate. onCreateView optionally observes a loading LiveData on the view lifecycle, then
 * calls setupViews. The hide helpers reach back to the host activity's loading dialog, so the
 * sheet must be hosted by a BaseActivity.
 */
package app.ui.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import language.LanguageChecker;

import preferences.AppPreferences;

import app.ledger.ui.LedgerScreens;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public AppPreferences errorNotifier;
    public LanguageChecker localeHelper;

    public abstract ComposeView createComposeView(boolean isUrdu);

    public final AppPreferences getErrorNotifier() {
        AppPreferences appPreferences = this.errorNotifier;
        if (appPreferences != null) {
            return appPreferences;
        }
        LedgerScreens.throwLateinitError("errorNotifier");
        throw null;
    }

    public LiveData getLiveData() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 keeps the normal dialog style and replaces only the theme. It must be set here,
        // before the dialog is created.
        setStyle(0, com.brisaza.core.R.style.TinBottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LedgerScreens.requireNotNullParam(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // localeHelper must be assigned before the view is created, otherwise throwLateinitError
        // is raised.
        LanguageChecker languageChecker = this.localeHelper;
        if (languageChecker == null) {
            LedgerScreens.throwLateinitError("localeHelper");
            throw null;
        }
        ComposeView composeView = createComposeView(languageChecker.isUrdu());
        // getLiveData returns null unless overridden, and a null LiveData skips the observer
        // entirely.
        LiveData liveData = getLiveData();
        if (liveData != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LoadingDialogCallback callbackDispatcher = new LoadingDialogCallback(this, 4);
            // The observer is bound to the view lifecycle, so it stops when the sheet's view is
            // destroyed, and a recreated view registers a new one.
            liveData.observe(viewLifecycleOwner, new v4.ObserverAdapter(23, callbackDispatcher));
        }
        setupViews();
        return composeView;
    }

    /**
     * Dismisses the host activity's loading dialog, the one the loading LiveData shows. The host
     * must be a BaseActivity.
     */
    public final void hideLoading() {
        ((BaseActivity) requireActivity()).dismissLoadingDialog();
    }

    /** The name the sheets' result handlers call before they show an error: hideLoading. */
    public final void hideProgress() {
        hideLoading();
    }

    /** The same, under the name the settlement sheets' result handlers call. */
    public final void dismissLoading() {
        hideLoading();
    }

    public abstract void setupViews();
}
