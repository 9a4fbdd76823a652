package app.builders;

import app.di2.AppComponent;
import app.di2.SingletonComponentImpl;

/**
 * Builder of the view-model component of one view-model request (Hilt's ViewModelComponentBuilder):
 * the request's saved-state handle and closeables are set on it before the component is built from
 * the two parent components.
 */
public final class ViewModelGraphBuilder implements xl.a_2 {
    public final AppComponent appComponent;
    public final SingletonComponentImpl singletonComponent;
    public Object savedStateHandle;
    public Object closeables;

    public ViewModelGraphBuilder(AppComponent appComponent, SingletonComponentImpl singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }
}
