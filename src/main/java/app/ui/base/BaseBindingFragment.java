/*
 * Base fragment for data-binding screens. onCreateView inflates the layout named by
 * getLayoutResId, stores the binding, ties it to the view lifecycle, sets the toolbar title and
 * loading flag, then calls setupViews and returns the binding's root. Subclasses can therefore use
 * getBinding and the toolbar only from setupViews on, and toolbarEventsObserver must be assigned
 * before the view is created.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import preferences.AppPreferences;

import app.functions.ObservableViewState;

import app.ledger.ui.LedgerScreens;

public abstract class BaseBindingFragment<DB extends ViewDataBinding> extends Fragment {
    public ViewDataBinding binding;
    public AppPreferences errorNotifier;
    public ObservableViewState toolbarEventsObserver;

    @SuppressWarnings("unchecked")
    public final DB getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return (DB) viewDataBinding;
        }
        LedgerScreens.throwLateinitError("binding");
        throw null;
    }

    public abstract int getLayoutResId();

    public final ObservableViewState getToolbarEventsObserver() {
        ObservableViewState observableViewState = this.toolbarEventsObserver;
        if (observableViewState != null) {
            return observableViewState;
        }
        LedgerScreens.throwLateinitError("toolbarEventsObserver");
        throw null;
    }

    public abstract int getTitleResId();

    // Only PasswordResetSuccessFragment overrides this.
    public boolean isPasswordResetSuccess() {
        return false;
    }

    public abstract void setupViews();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LedgerScreens.requireNotNullParam(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false, DataBindingUtil.getDefaultComponent());
        LedgerScreens.checkParameterNotNullWithMessage(viewBinding, "inflate(...)");
        // The binding is stored before getBinding is called below, since getBinding fails through
        // throwLateinitError while this field is null.
        this.binding = viewBinding;
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding observes LiveData using the view lifecycle, so observation ends when the
        // view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        ObservableViewState toolbarEventsObserver = getToolbarEventsObserver();
        String string = requireContext().getString(getTitleResId());
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        toolbarEventsObserver.setTitle(string);
        // The loading flag follows isPasswordResetSuccess, which is false unless a subclass
        // overrides it.
        getToolbarEventsObserver().setLoading(isPasswordResetSuccess());
        // setupViews runs last, after the binding, the lifecycle owner and the toolbar are all in
        // place.
        setupViews();
        View root = getBinding().getRoot();
        LedgerScreens.checkParameterNotNullWithMessage(root, "getRoot(...)");
        return root;
    }
}
