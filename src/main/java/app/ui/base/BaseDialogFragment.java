/*
 * Base dialog fragment that shows a subclass's ComposeView in a dialog whose window gets a
 * translucent, transparent status bar. onCreateView builds the view, adjusts the window, registers
 * an optional LiveData observer on the view lifecycle and finally calls setupViews.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import v4.ObserverAdapter;

import language.LanguageChecker;

import preferences.AppPreferences;

import app.ledger.ui.LedgerScreens;

public abstract class BaseDialogFragment extends DialogFragment {
    public AppPreferences errorNotifier;
    public LanguageChecker localeHelper;

    public abstract ComposeView createComposeView(boolean isUrdu);

    public LiveData getLiveData() {
        return null;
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
        ComposeView composeView = createComposeView(languageChecker.isUrdu());
        // requireDialog works here because DialogFragment creates its dialog before onCreateView.
        // It throws if the fragment is not shown as a dialog.
        Window window = requireDialog().getWindow();
        if (window != null) {
            // translucent status bar
            window.addFlags(67108864);
        }
        Window window2 = requireDialog().getWindow();
        // getWindow can return null, so each window step is skipped on its own rather than
        // failing.
        if (window2 != null) {
            window2.setStatusBarColor(requireContext().getColor(android.R.color.transparent));
        }
        LiveData liveData = getLiveData();
        // getLiveData is null unless a subclass overrides it, and then no observer is added.
        if (liveData != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LoadingDialogCallback callbackDispatcher = new LoadingDialogCallback(this, 5);
            liveData.observe(viewLifecycleOwner, new ObserverAdapter(24, callbackDispatcher));
        }
        setupViews();
        return composeView;
    }

    public abstract void setupViews();
}
