package core;

import android.app.Application;

import androidx.work.Configuration;

import com.brisaza.trucker.TruckerApplication;

import app.di2.AppComponent;
import app.navigation.StartupInitializer;

/**
 * Owns the application component and injects the application's fields in onCreate, before the
 * subclass's own onCreate body runs.
 */
public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    public volatile AppComponent component;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    StartupInitializer appModule = new StartupInitializer();
                    appModule.a = this;
                    appModule.context = this;
                    component = new AppComponent(appModule);
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            TruckerApplication app = (TruckerApplication) this;
            AppComponent appComponent = (AppComponent) generatedComponent();
            StartupInitializer workerUtils = new StartupInitializer();
            workerUtils.context = appComponent.appModule.a;
            app.workerUtils = workerUtils;
            app.appComponent = appComponent;
        }
        super.onCreate();
    }

    /** WorkManager's configuration for the application (work.ConfigProvider): the default one. */
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
