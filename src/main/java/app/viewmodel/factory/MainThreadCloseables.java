/*
 * Collects objects to be closed and closes them all in one call, which must be made on the main
 * thread. Each element is passed to closeQuietly in HashSet iteration order, so no closing order
 * is guaranteed.
 */
package app.viewmodel.factory;

import android.os.Looper;

import screens.ComposeLayoutHelper;
import app.util.ComponentLookup;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCloseables {

    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // On first use, caches the main looper's thread in the shared ComponentLookup.mainThread
        // field; later calls compare against it.
        if (ComponentLookup.mainThread == null) {
            ComponentLookup.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ComponentLookup.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator iterator = this.closeables.iterator();
        while (iterator.hasNext()) {
            ComposeLayoutHelper.closeQuietly(iterator.next());
        }
    }
}
