/*
 * NavigationCallback implementation that only keeps the NavigationView given at construction and
 * declares no methods of its own.
 */
package app.navigation2;

import callbacks.NavigationCallback;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewListener implements NavigationCallback {
    public final NavigationView navigationView;

    public NavigationViewListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
