package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's component holder, under the name the shipment screens' Hilt fragment bases implement. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
