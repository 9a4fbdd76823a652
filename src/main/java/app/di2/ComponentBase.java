package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import entrypoint.AppEntryPoint;

/**
 * Base of the application component: a generated component that serves the app's entry points.
 */
public abstract class ComponentBase implements AppEntryPoint, GeneratedComponent, locale.LocaleManagerEntryPoint {
}
