package app.builders;

import app.di2.AppComponent;

/**
 * Builder of the retained component that outlives configuration changes, from the application
 * component; keyHolder is the key its holder is kept under.
 */
public final class SingletonComponentBuilder {
    public final AppComponent appComponent;
    public Object keyHolder;

    public SingletonComponentBuilder(AppComponent appComponent, int kind) {
        this.appComponent = appComponent;
    }
}
