/*
 * Holds the repository, context, result and label that DimensionResources.syncUpdate keeps across
 * a suspension. On resume it stores the result, sets label's sign bit and calls syncUpdate again
 * with null arguments and this object.
 */
package app.evsavan;

import android.content.Context;

import app.activityresult.ImagePickerObserver;
import app.ui4.DimensionResources;

public final class SyncUpdateContinuation extends zm.c_2 {
    public ImagePickerObserver repository;
    public Context context;

    public Object result;
    public int label;

    public SyncUpdateContinuation(kotlin.coroutines.Continuation continuation) { super(continuation); }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return DimensionResources.syncUpdate(null, null, null, this);
    }
}
