/*
 * Turns the outcome of an image pick into a file and hands it to the owner's registry. The kind
 * chosen at construction decides how b reads its value: as a Uri, or as a result object whose code
 * and intent carry the Uri. A null Uri, a missing intent or a result code other than -1 delivers
 * nothing.
 */
package app.activityresult;

import android.content.Intent;
import android.net.Uri;

import app.ledger.ui.LedgerScreens;
import app.util2.BankingUtils;

public final class ImagePickerResultCallback implements e.b_2 {
   public final int kind;
   public final ImagePickerObserver owner;

   public ImagePickerResultCallback(ImagePickerObserver owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // Kind 0 receives a picked Uri directly; any other kind receives an activity result whose intent carries the Uri.
   @Override
   public final void b(Object value) {
      switch (this.kind) {
         case 0: {
            Uri it = (Uri) value;
            ImagePickerObserver this$0 = this.owner;
            LedgerScreens.requireNotNullParam(this$0, "this$0");
            if (it != null) {
               this$0.registry.deliver(BankingUtils.getFileFromUri(this$0.host, it));
            }

            return;
         }
         default: {
            e.a_2 result = (e.a_2) value;
            ImagePickerObserver this$0 = this.owner;
            LedgerScreens.requireNotNullParam(this$0, "this$0");
            LedgerScreens.requireNotNullParam(result, "result");
            // -1 is the value of Activity.RESULT_OK, so only a successful result reaches the
            // registry.
            if (result.l == -1) {
               Intent intent = result.m;
               if (intent != null) {
                  Uri data = intent.getData();
                  if (data != null) {
                     this$0.registry.deliver(BankingUtils.getFileFromUri(this$0.host, data));
                  }
               }
            }
            return;
         }
      }
   }
}
