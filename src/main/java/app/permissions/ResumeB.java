/*
 * Resumes StartupInitializer.requestNotificationPermission after it suspends. invokeSuspend
 * records the incoming result, marks label, and calls the static method again, passing this
 * continuation so the method carries on from its saved state instead of starting over.
 */
package app.permissions;

import app.navigation.StartupInitializer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeB extends ContinuationImpl {
   public StartupInitializer L$0;
   public Object result;
   public int label;
   public final StartupInitializer this$0;

   public ResumeB(StartupInitializer owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed so the suspend function picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      return StartupInitializer.requestNotificationPermission(this.this$0, this);
   }
}
