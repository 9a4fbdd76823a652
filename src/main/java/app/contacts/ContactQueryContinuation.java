/*
 * Continuation that holds the suspended state of ContactsPagingSource.load; L$0 and I$0 keep the
 * source and an int across resumptions.
 */
package app.contacts;

import coroutine.context.g_2;

import zm.c_2;

public final class ContactQueryContinuation extends c_2 {
   public ContactsPagingSource L$0;
   public int I$0;
   public int label;
   public Object result;
   public final ContactsPagingSource this$0;

   public ContactQueryContinuation(ContactsPagingSource source, g_2 completion) {
      super(completion);
      this.this$0 = source;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so load continues from the state stored here and ignores
      // the null parameters.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, this);
   }
}
