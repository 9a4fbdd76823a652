package app.di.component;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's component holder, under the name the shipment screens' Hilt bases implement. */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
