/*
 * Base activity for data-binding screens that applies the saved language before any resources are
 * used, then builds its binding and loading dialog lazily. attachBaseContext runs first and may
 * swap in a context carrying the chosen locale. onCreate then ties the binding to this activity's
 * lifecycle and hands control to initView. The busy and loading helpers share one lazily built
 * AlertDialog, which onDestroy dismisses.
 */
package app.ui.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.di2.AppComponent;

import app.ui.compose.FlowCollectKt;

import entrypoint.AppEntryPoint;

import language.LanguageChecker;

import app.ledger.ui.LedgerScreens;

import stdlib.LazyValue;

public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    public final LazyValue bindingLazy;
    public final LazyValue loadingDialog;
    public LanguageChecker localeHelper;

    public BaseActivity() {
        BaseBindingProvider bindingInit = new BaseBindingProvider(this, 0);
        this.bindingLazy = new LazyValue(bindingInit);
        BaseBindingProvider dialogInit = new BaseBindingProvider(this, 1);
        this.loadingDialog = new LazyValue(dialogInit);
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context newBase) {
        LedgerScreens.requireNotNullParam(newBase, "newBase");
        // The language is read through an entry point on newBase because this runs before
        // onCreate.
        String language = ((AppComponent) (AppEntryPoint) FlowCollectKt.getEntryPoint(newBase, AppEntryPoint.class)).newSessionTracker().languagePrefs.getLanguage();
        LedgerScreens.requireNotNullParam(language, "language");
        Context context = newBase;
        Configuration config = newBase.getResources().getConfiguration();
        int i = Build.VERSION.SDK_INT;
        LedgerScreens.checkNotNull(config);
        Locale locale = i >= 24 ? locales.LocaleUtils.firstLocale(config.getLocales()) : config.locale;
        // Nothing changes when the saved language is empty or already matches the current one. For
        // example, a saved "ur" over a current "en" installs Locale("ur"), while a saved "en" over
        // "en" leaves the context as it is.
        if (!LedgerScreens.equalsNullSafe(language, "") && !LedgerScreens.equalsNullSafe(locale != null ? locale.getLanguage() : null, language)) {
            Locale locale2 = new Locale(language);
            Locale.setDefault(locale2);
            if (i >= 24) {
                LedgerScreens.requireNotNullParam(config, "config");
                config.setLocale(locale2);
            } else {
                config.locale = locale2;
            }
            // Only API 24 and above set the layout direction here and replace the context. Older
            // versions update the existing resources in place, so context stays newBase.
            if (i >= 24) {
                config.setLayoutDirection(locale2);
                context = newBase.createConfigurationContext(config);
            } else {
                newBase.getResources().updateConfiguration(config, newBase.getResources().getDisplayMetrics());
            }
        }
        super.attachBaseContext(new ContextWrapper(context));
    }

    public final DB getBinding() {
        return (DB) this.bindingLazy.getValue();
    }

    public abstract int getLayoutId();

    public final LanguageChecker getLocaleHelper() {
        LanguageChecker languageChecker = this.localeHelper;
        if (languageChecker != null) {
            return languageChecker;
        }
        LedgerScreens.throwLateinitError("localeHelper");
        throw null;
    }

    public abstract void initView(Bundle bundle);

    public final void dismissLoadingDialog() {
        ((AlertDialog) this.loadingDialog.getValue()).dismiss();
    }

    /** The loading dialog with no message, as the dashboard shows it while a call runs. */
    public final void showBusyCursor() {
        showLoadingDialog(null);
    }

    public final void hideBusyCursor() {
        dismissLoadingDialog();
    }

    /** Shows a message (a string resource id or a text) as a toast. */
    public final void showError(Object message) {
        // An Integer is treated as a string resource id and anything else goes through
        // String.valueOf, so null shows as "null".
        android.widget.Toast.makeText(this, message instanceof Integer ? getString((Integer) message) : String.valueOf(message),
                android.widget.Toast.LENGTH_SHORT).show();
    }

    public final void showLoadingDialog(String message) {
        // Showing a window for an activity that is finishing or destroyed can fail, so the call is
        // dropped in that case.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ((AlertDialog) this.loadingDialog.getValue()).setMessage(message);
        ((AlertDialog) this.loadingDialog.getValue()).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding forces the binding to be built here, and its LiveData observers are tied to
        // this activity before initView uses it.
        getBinding().setLifecycleOwner(this);
        initView(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }
}
