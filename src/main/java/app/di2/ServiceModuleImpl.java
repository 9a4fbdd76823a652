/*
 * Service-level component that only keeps the app component; implementing FcmEntryPoint lets it be
 * cast to that entry point.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceModuleImpl implements app.fcm.FcmEntryPoint, GeneratedComponent
{
    public final AppComponent appComponent;
    
    public ServiceModuleImpl(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
