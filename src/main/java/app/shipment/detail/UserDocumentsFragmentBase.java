/*
 * Wires dependency injection into the user documents fragment and handles that screen's observed
 * results. A component holder built on first use supplies the fields filled on first attach, and a
 * j_2 context wrapper made at attach serves getContext and the layout inflater. Each observer
 * routes its value through showIfError, except that a successful download is decoded and shown in
 * a dialog.
 */
package app.shipment.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.menu.userdocuments.view.UserDocumentsFragment;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import zl.f_2;
import zl.j_2;

import preferences.AppPreferences;

import app.functions.ObservableViewState;

public abstract class UserDocumentsFragmentBase extends BaseFragment implements bm.b_2 {
    public volatile f_2 generatedComponent;
    public final Object componentLock = new Object();
    public j_2 componentManager;
    public boolean injected;
    public boolean membersInjected = false;

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field skips the lock after the first build, and the
        // inner null check stops two threads from each creating an f_2.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new f_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while there is no base context and the flag is false. Once set,
        // the flag keeps the stored wrapper coming back even after detach.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Runs its body once, so the wrapper and flag keep the first context.
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.injected = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 hiltContextWrapper = this.componentManager;
        // A repeat attach must come from the wrapper's own activity, or this check fails with the
        // message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!this.membersInjected) {
            // Set before the work so a repeated or re-entrant call skips injection.
            this.membersInjected = true;
            NotifyFailureTask2 notifyFailureTask2 = (NotifyFailureTask2) a();
            // Works only when the concrete subclass is UserDocumentsFragment, otherwise the cast
            // throws ClassCastException.
            UserDocumentsFragment userDocumentsFragment = (UserDocumentsFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) ((Object) notifyFailureTask2);
            AppComponent appComponent = remoteConfigProvider.appComponent;
            userDocumentsFragment.localeHelper = appComponent.newSessionTracker();
            userDocumentsFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponentImpl = remoteConfigProvider.activityComponent;
            userDocumentsFragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
            activityComponentImpl.applicationContextFactory();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a j_2 built from it and this fragment, so inflated views see
        // that context.
        return baseLayoutInflater.cloneInContext(new j_2(baseLayoutInflater, this));
    }

    // The user documents screen's observers: each shows an error answer; a downloaded document opens in a dialog.
    public final void handleResourceObserver(Object value) {
        showIfError(value);
    }

    public final void handleSnackBarEvent(Object value) {
        showIfError(value);
    }

    public final void handleDocumentListObserver(Object value) {
        showIfError(value);
    }

    public final void handleDocumentUploadEvent(Object value) {
        showIfError(value);
    }

    /** A downloaded document (the file's bytes) is shown as a picture; an error shows its message. */
    public final void handleSingleEventBitmap(Object value) {
        // Only a Success holding a ResponseBody shows anything. A Success with other data does
        // nothing, and non-Success values go to showIfError.
        if (value instanceof com.brisaza.base.Resource.Success) {
            Object data = ((com.brisaza.base.Resource.Success) value).getData();
            if (data instanceof okhttp3.ResponseBody) {
                android.graphics.Bitmap bitmap;
                // try-with-resources closes the body once decoding ends, also when decoding
                // throws, so the stream is released before any view is built.
                try (okhttp3.ResponseBody body = (okhttp3.ResponseBody) data) {
                    bitmap = android.graphics.BitmapFactory.decodeStream(body.byteStream());
                }
                // decodeStream gives null when the bytes are not a decodable image, and then no
                // dialog appears.
                if (bitmap != null) {
                    // requireContext throws if the fragment has no context at this point.
                    android.widget.ImageView image = new android.widget.ImageView(requireContext());
                    image.setImageBitmap(bitmap);
                    new android.app.AlertDialog.Builder(requireContext()).setView(image).show();
                }
            }
        } else {
            showIfError(value);
        }
    }

    private void showIfError(Object value) {
        // Acts only on ResourceError. It calls hideLoading, then passes the whole Resource and the
        // current context to AppPreferences.Companion.showError. Every other value is ignored.
        if (value instanceof com.brisaza.base.Resource.ResourceError) {
            hideLoading();
            AppPreferences.Companion.showError(requireContext(), (com.brisaza.base.Resource) value);
        }
    }
}
