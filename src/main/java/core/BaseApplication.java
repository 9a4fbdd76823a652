/*
 * Creates the application's AppComponent once, on first demand, and wires TruckerApplication's
 * worker helper and component from it before the platform's onCreate work runs. The same component
 * also supplies the WorkManager worker factory's dependencies.
 */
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
    /**
     * Volatile, so a thread that reads a non-null component also sees it fully built. The unlocked
     * check in generatedComponent depends on this.
     */
    public volatile AppComponent component;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // This fast path skips the lock once the component exists.
        if (component == null) {
            synchronized (lock) {
                // This is checked again under the lock, so two threads that both saw null still
                // build only one component.
                if (component == null) {
                    // Both module fields point at this application, and onCreate later reads a
                    // back as the worker helper's context.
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
        // The flag keeps injection to a single run, even if onCreate is entered again.
        if (!injected) {
            injected = true;
            // The cast requires the running application to be a TruckerApplication; any other
            // subclass fails here with ClassCastException.
            TruckerApplication app = (TruckerApplication) this;
            AppComponent appComponent = (AppComponent) generatedComponent();
            StartupInitializer workerUtils = new StartupInitializer();
            workerUtils.context = appComponent.appModule.a;
            app.workerUtils = workerUtils;
            app.appComponent = appComponent;
        }
        // The platform's onCreate runs only after the fields are set.
        super.onCreate();
    }

    /**
     * WorkManager's configuration for the application (work.ConfigProvider): the translation sync worker that
     * onCreate schedules gets its gateway, store and cache from the component, as Hilt's worker factory hands them in.
     */
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(new androidx.work.WorkerFactory() {
            @Override
            public androidx.work.ListenableWorker createWorker(android.content.Context context, String name, androidx.work.WorkerParameters params) {
                // Returning null for other class names lets WorkManager fall back to its default
                // reflective creation.
                if (!name.equals(com.brisaza.translationapi.worker.InternationalizationWorker.class.getName())) return null;
                AppComponent c = (AppComponent) generatedComponent();
                // Each worker gets a fresh AuthModule and ListFetcher, built from the component's
                // providers.
                return new com.brisaza.translationapi.worker.InternationalizationWorker(context, params,
                        new app.auth.AuthModule((app.data.ServiceCreator) c.retrofitServiceCreator.get(), c.newDevicesRepository()),
                        new app.data.ListFetcher((app.database.DatabaseDao) c.localDao.get()), c.localizedText.get());
            }
        }).build();
    }
}
