package app.permissions;

import app.navigation.StartupInitializer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of one suspended requestReadStoragePermission call; resuming re-enters that method
 * with this object so it continues where it stopped.
 */
public final class ResumeI extends ContinuationImpl {
   public StartupInitializer L$0;
   public Object result;
   public int label;
   public final StartupInitializer this$0;

   public ResumeI(StartupInitializer owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed so the suspend function picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.requestReadStoragePermission(this);
   }
}
