package util;

import app.di2.AppComponent;
import app.di2.ProviderFactory2;

import sm.Provider;

/**
 * Makes AppComponent's scoped bindings: each id's ProviderFactory2 case, made once per component.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static Provider createProvider(AppComponent component, int id) {
        return cm.DoubleCheck.provider(new ProviderFactory2(component, id));
    }
}
