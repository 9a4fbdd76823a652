/*
 * Makes WorkManager's doWork final and forwards it, with the same continuation, to performWork, so
 * subclasses write their suspending work there.
 */
package com.brisaza.core.base;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

public abstract class BaseCoroutineWorker extends CoroutineWorker {
    public BaseCoroutineWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    // Hands the worker's suspending work over to the subclass.
    @Override
    public final Object doWork(Continuation completion) {
        return performWork(completion);
    }

    /**
     * Whatever this returns, a result or a suspension marker, goes straight back from doWork.
     */
    public abstract Object performWork(Continuation completion);
}
