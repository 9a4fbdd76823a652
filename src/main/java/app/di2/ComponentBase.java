package app.di2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import entrypoint.AppEntryPoint;

/**
 * Base of the application component: a generated component that serves the app's entry points, among them
 * Hilt's fragment context flag (no module sets it, so the set is empty).
 */
public abstract class ComponentBase implements AppEntryPoint, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
