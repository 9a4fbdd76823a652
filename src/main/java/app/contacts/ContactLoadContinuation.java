/*
 * Continuation that holds the suspended state of a contact search between resumptions. The context
 * and the query are kept in L$0 and L$1.
 */
package app.contacts;

import android.content.Context;

import coroutine.context.g_2;

import zm.c_2;

public final class ContactLoadContinuation extends c_2 {
   public Context L$0;
   public String L$1;
   public int label;
   public Object result;

   public ContactLoadContinuation(g_2 completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumption, so searchContacts continues from
      // its stored state and ignores the null arguments passed here.
      this.label |= Integer.MIN_VALUE;
      return ContactSearchKt.searchContacts((Context)null, (String)null, this);
   }
}
