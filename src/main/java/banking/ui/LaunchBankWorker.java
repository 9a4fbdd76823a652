/*
 * Coroutine body that takes the scope handed to create and passes it, with a new
 * SaveDocumentImageSuspend built from the captured painter, state and context, to
 * ComposeCoroutineUtils.launchDeferredCoroutine, then returns Unit.
 */
package banking.ui;

import android.content.Context;
import app.di2.ComposeCoroutineUtils;

public final class LaunchBankWorker extends zm.i_2 implements gn.e_2 {
  /**
   * Holds the scope passed to create; invokeSuspend casts it back to CoroutineScope, so it must be
   * set before the body runs.
   */
  public Object L$0;

  public final Context $appContext;

  public final coil.compose.AsyncImagePainter $repository;

  public final androidx.compose.runtime.MutableState $store;

  public LaunchBankWorker(coil.compose.AsyncImagePainter $repository, androidx.compose.runtime.MutableState $store, Context $appContext,
      kotlin.coroutines.Continuation $completion) {
    super(2, $completion);
    this.$repository = $repository;
    this.$store = $store;
    this.$appContext = $appContext;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
    LaunchBankWorker $continuation = new LaunchBankWorker($repository, $store, $appContext,
        $completion);
    // Storing value is how the scope reaches invokeSuspend; invoke passes p1 here as value.
    $continuation.L$0 = value;
    return $continuation;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Throws ClassCastException if p1 is not a CoroutineScope.
    return ((LaunchBankWorker) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    ComposeCoroutineUtils.throwOnFailure($result);
    // The new SaveDocumentImageSuspend gets null as its continuation and reuses the same three
    // captured values this instance holds.
    ComposeCoroutineUtils.launchDeferredCoroutine((kotlinx.coroutines.CoroutineScope) L$0, null, null,
        new SaveDocumentImageSuspend($repository, $store, $appContext, null), 3);
    // Never suspends: it always returns kotlin.Unit.INSTANCE right after the launch call.
    return kotlin.Unit.INSTANCE;
  }
}
