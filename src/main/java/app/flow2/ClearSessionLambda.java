/*
 * A suspend block that receives a MutablePreferences editor and clears every entry in it,
 * returning Unit; it has the shape of the transform DataStore's edit call accepts.
 */
package app.flow2;

import app.di2.ComposeCoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;

public final class ClearSessionLambda extends SuspendLambda implements Function2 {

    public Object value;

    public ClearSessionLambda(int n, kotlin.coroutines.Continuation continuation2) {
        super(n, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation create) {
        // Each create returns a fresh instance holding the editor, so one lambda object can serve
        // many edits without sharing the value field.
        ClearSessionLambda preferenceEditor = new ClearSessionLambda(2, create);
        preferenceEditor.value = obj;
        return preferenceEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSessionLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result; clear does not suspend, so the block
        // finishes in a single step and never returns COROUTINE_SUSPENDED.
        ComposeCoroutineUtils.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.value;
        editor.clear();
        return Unit.INSTANCE;
    }
}
