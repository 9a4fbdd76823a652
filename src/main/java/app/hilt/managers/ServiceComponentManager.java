/*
 * Builds one component per service on first request and caches it, starting from the AppComponent
 * that the service's application returns. Unlike the activity's component, it wraps only that
 * AppComponent.
 */
package app.hilt.managers;

import android.app.Service;

import app.di2.AppComponent;
import app.di2.ServiceModuleImpl;

/**
 * Creates a service's component once, from the application's AppComponent.
 */
public final class ServiceComponentManager {
    public final Service service;
    public final Object lock = new Object();
    public volatile Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // The check is repeated under the lock so that concurrent first calls build only
                // one component.
                if (component == null) {
                    AppComponent app = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager<?>) service.getApplication()).generatedComponent();
                    component = new ServiceModuleImpl(app);
                }
            }
        }
        return component;
    }
}
