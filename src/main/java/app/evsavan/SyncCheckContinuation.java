/*
 * Holds the repository, context, result and label that DimensionResources.syncCheck keeps across a
 * suspension. On resume it stores the result, sets label's sign bit and calls syncCheck again with
 * null arguments and this object, so that method can continue from the saved state.
 */
package app.evsavan;

import android.content.Context;

import app.activityresult.ImagePickerObserver;
import app.ui4.DimensionResources;

public final class SyncCheckContinuation extends zm.c_2 {
    // Local state captured for syncCheck
    public ImagePickerObserver repository;
    public Context context;

    // Standard ContinuationImpl fields
    public Object result;
    public int label;

    public SyncCheckContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return DimensionResources.syncCheck(null, null, null, this);
    }
}
