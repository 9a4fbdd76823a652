/*
 * Singleton-level component holding the app component and a preferences provider, which the
 * constructor builds once by wrapping a new ProviderFactory with cm.a_2.a.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

public final class SingletonComponentImpl implements vl.a_2, zl.a_2, zl.e_2, GeneratedComponent
{
    public final SingletonComponentImpl self = this;
    public final AppComponent appComponent;
    public final sm.a_2 providePreferencesProvider;
    
    public SingletonComponentImpl(final AppComponent appComponent) {
        this.appComponent = appComponent;
        providePreferencesProvider = cm.a_2.a(new ProviderFactory());
    }
}
