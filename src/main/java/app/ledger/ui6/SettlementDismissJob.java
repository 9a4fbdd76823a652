/*
 * Suspend lambda holding a Compose FocusManager and an optional SoftwareKeyboardController. invoke
 * builds a fresh job through create and runs its body once with Unit, returning Unit.
 */
package app.ledger.ui6;

import app.di2.ComposeCoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body never suspends. It clears the focus (onDone.clearFocus), then calls hide() on controller if
 * controller is present.
 */
public final class SettlementDismissJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final androidx.compose.ui.focus.FocusManager onDone;
   /**
    * May be null; invokeSuspend checks it before use, while onDone is used without a check.
    */
   public final androidx.compose.ui.platform.SoftwareKeyboardController controller;

   public SettlementDismissJob(androidx.compose.ui.focus.FocusManager onDone, androidx.compose.ui.platform.SoftwareKeyboardController controller, Continuation completion) {
      super(2, completion);
      this.onDone = onDone;
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SettlementDismissJob(this.onDone, this.controller, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SettlementDismissJob job = (SettlementDismissJob) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      // false asks for a non-forced clear, so a component that has captured focus keeps it.
      this.onDone.clearFocus(false);
      // Copied to a local so the null check and the hide call see the same reference.
      androidx.compose.ui.platform.SoftwareKeyboardController controller = this.controller;
      if (controller != null) {
         controller.hide();
      }
      return Unit.INSTANCE;
   }
}
