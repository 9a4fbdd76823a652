/*
 * Queries the device contacts provider and builds a list of ContactData, optionally filtered by
 * display name and optionally paged, inside a coroutine body that never suspends. Each row gets
 * its phone numbers only when the provider reports it has one, and a photo URI only when loadPhoto
 * is set; both lookups go through ContactSearchKt helpers with the contact id. All rows are read
 * before the cursor is closed, and the list is returned in display-name order.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import com.brisaza.ledgercommon.model.ContactData;
import java.util.ArrayList;
import app.di2.ComposeCoroutineUtils;
import app.ledger.ui.LedgerScreens;
import app.ui3.UiUtils;
import gn.e_2;
import kotlinx.coroutines.CoroutineScope;
import text.StringUtils;
import zm.i_2;
import kotlin.Unit;

/**
 * One-shot coroutine body; create copies limit, offset, context, query and loadPhoto into a fresh
 * instance, and invoke runs that copy.
 */
public final class ContactLoader extends i_2 implements e_2 {
   public final Context $context;
   public final int $limit;
   public final boolean $loadPhoto;
   public final int $offset;
   public final String $query;

   public ContactLoader(int limit, int offset, Context context, String query, kotlin.coroutines.Continuation completion, boolean loadPhoto) {
      super(2, completion);
      this.$limit = limit;
      this.$offset = offset;
      this.$context = context;
      this.$query = query;
      this.$loadPhoto = loadPhoto;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      Context context = this.$context;
      String query = this.$query;
      return (new ContactLoader(this.$limit, this.$offset, context, query, completion, this.$loadPhoto));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ContactLoader)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      ArrayList contacts = new ArrayList();
      Context context = this.$context;
      ContentResolver resolver = context.getContentResolver();
      Uri uri = ContactsContract.Contacts.CONTENT_URI;
      String[] projection = ContactSearchKt.PROJECTION;
      String query = this.$query;
      String selection;
      // A null or empty query leaves both the selection and its arguments null, so every contact
      // is returned.
      if (!StringUtils.isNullOrEmpty(query)) {
         selection = "display_name LIKE ?";
      } else {
         selection = null;
      }

      String[] selectionArgs;
      if (!StringUtils.isNullOrEmpty(query)) {
         // The query is wrapped in wildcards for a substring match; for example, the query "ann"
         // becomes "%ann%" and matches any display name containing ann.
         selectionArgs = new String[]{"%" + query + "%"};
      } else {
         selectionArgs = null;
      }

      int limit = this.$limit;
      int offset;
      String sortOrder;
      // Paging is applied only when the limit is positive and the offset is zero or more. For
      // example, limit 20 and offset 40 pass "display_name ASC LIMIT ", 20, " OFFSET ", 40 to
      // joinParts, while limit 0 gives plain name order with no limit.
      if (limit > 0 && (offset = this.$offset) > -1) {
         sortOrder = UiUtils.joinParts("display_name ASC LIMIT ", limit, " OFFSET ", offset);
      } else {
         sortOrder = "display_name ASC";
      }

      Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder);
      // A null cursor skips the loop, and an empty list is returned.
      if (cursor != null) {
         Throwable failure = null;
         try {
            if (cursor.moveToFirst()) {
               do {
                  // Columns are looked up by position in PROJECTION: index 0 for the id, 2 for the
                  // name and 3 for the has-phone flag.
                  long contactId = cursor.getLong(cursor.getColumnIndex(projection[0]));
                  String name = cursor.getString(cursor.getColumnIndex(projection[2]));
                  if (name == null) {
                     name = "";
                  }

                  String hasPhoneNumber = cursor.getString(cursor.getColumnIndex(projection[3]));
                  LedgerScreens.checkParameterNotNullWithMessage(hasPhoneNumber, "getString(...)");
                  ArrayList phoneNumbers;
                  // The flag is parsed as an integer, so a non-numeric value throws
                  // NumberFormatException and aborts the whole load. Only a positive value
                  // triggers the phone-number lookup for this contact.
                  if (Integer.parseInt(hasPhoneNumber) > 0) {
                     phoneNumbers = ContactSearchKt.getContactPhoneNumbers(context, contactId);
                  } else {
                     phoneNumbers = new ArrayList();
                  }

                  Uri photoUri;
                  if (this.$loadPhoto) {
                     photoUri = ContactSearchKt.getContactPhotoUri(context, contactId);
                  } else {
                     photoUri = null;
                  }

                  // The empty string and the null are fixed values for the last two fields of
                  // every contact built here.
                  contacts.add(new ContactData(contactId, name, phoneNumbers, photoUri, "", null));
               } while (cursor.moveToNext());
            }
         } catch (Throwable error) {
            failure = error;
            throw error;
         } finally {
            // closes the cursor, keeping the first failure as the primary exception
            ComposeCoroutineUtils.closeFinally(cursor, failure);
         }
      }

      return contacts;
   }
}
