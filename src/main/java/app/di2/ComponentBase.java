package app.di2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import entrypoint.AppEntryPoint;

import java.util.Collections;
import java.util.Set;

/**
 * Base of the application component: a generated component that serves the app's entry points.
 */
public abstract class ComponentBase implements AppEntryPoint, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** Hilt's fragment getContext() fix stays on: no module contributes the flag that disables it. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
