/*
 * Writes the file the user has just picked onto whichever document card is currently selected in
 * the attachment state, as a single coroutine step that returns Unit and never suspends. The
 * ledger view model supplies both the cards and the selected card id, and the common view model
 * supplies the picked File. When the matching card already holds an entity document, it is also
 * flagged for deletion.
 */
package app.brasatec;

import com.brisaza.common.viewmodel.CommonViewModel;
import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.model.DocumentCardData;
import app.di2.ComposeCoroutineUtils;
import gn.e_2;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import coroutine.context.g_2;
import zm.i_2;
import kotlin.Unit;

/**
 * One-shot coroutine body with two arguments; create copies both view models into a fresh
 * instance, and invoke runs that copy straight away.
 */
public final class DocumentCardUpdater extends i_2 implements e_2 {
   public final CommonViewModel $commonViewModel;
   public final LedgerCommonViewModel $viewModel;

   public DocumentCardUpdater(LedgerCommonViewModel viewModel, CommonViewModel commonViewModel, g_2 completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.$viewModel = viewModel;
      this.$commonViewModel = commonViewModel;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new DocumentCardUpdater(this.$viewModel, this.$commonViewModel, (g_2) completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((DocumentCardUpdater)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      Iterable cards = (List<DocumentCardData>)this.$viewModel.getDocumentCards();
      Iterator iterator = cards.iterator();

      while(iterator.hasNext()) {
         DocumentCardData card = (DocumentCardData)iterator.next();
         int id = card.getId();
         // The selected id is read again on every pass, so a change made during the loop is picked
         // up by later cards; if it is null, no card is touched.
         Integer selectedId = (Integer)(Object)this.$viewModel.getAttachmentState().getValue();
         // Every card whose id matches is updated, not only the first. For example, if cards 3 and
         // 7 exist and the selected id is 7, only card 7 receives the file.
         if (selectedId != null && id == selectedId.intValue()) {
            card.getDocument().setValue((java.io.File)this.$commonViewModel.getSelectedItem().getValue());
            // A card that is backed by an existing entity document keeps that reference but is
            // marked to be deleted, so the new file takes its place.
            if (card.getEntityDocument() != null) {
               card.isToBeDeleted().setValue(Boolean.TRUE);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
