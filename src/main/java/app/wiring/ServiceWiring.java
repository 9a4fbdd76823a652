/*
 * Adapts a SplashAction into a ServiceProvider by keeping it as the ClickCallback delegate, set
 * once at construction.
 */
package app.wiring;

import services.ServiceProvider;

import callbacks.ClickCallback;

import splash.SplashAction;

public final class ServiceWiring implements ServiceProvider {
    public final ClickCallback delegate;

    public ServiceWiring(SplashAction splashAction) {
        this.delegate = splashAction;
    }
}
