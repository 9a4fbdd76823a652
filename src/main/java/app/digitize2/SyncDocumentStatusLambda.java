/*
 * Copies the common view model's selected File into the document of each ledger card whose id
 * matches the ledger model's attachment state. The suspend body never suspends: it makes one pass
 * over the cards and returns Unit.
 */
package app.digitize2;

import com.brisaza.common.viewmodel.CommonViewModel;
import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.model.DocumentCardData;
import java.util.List;
import app.di2.ComposeCoroutineUtils;

/**
 * Suspend lambda that copies the common view model's selected item into the document of the matching card.
 */
public final class SyncDocumentStatusLambda extends zm.i_2 implements gn.e_2 {
    // Associated view models
    public final LedgerCommonViewModel ledgerModel;
    public final CommonViewModel commonModel;

    public SyncDocumentStatusLambda(LedgerCommonViewModel ledgerModel, CommonViewModel commonModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.ledgerModel = ledgerModel;
        this.commonModel = commonModel;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Builds a new instance over the same two view models for each run. The value argument is
        // not used.
        return new SyncDocumentStatusLambda(ledgerModel, commonModel, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        // Runs the body right away on a fresh instance, discards its result and returns Unit.
        SyncDocumentStatusLambda lambda = (SyncDocumentStatusLambda) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        LedgerCommonViewModel fragment = this.ledgerModel;
        for (DocumentCardData card : (List<DocumentCardData>) fragment.getDocumentCards()) {
            int id = card.getId();
            // The attachment state is read again for each card, and while it is null no card is
            // changed.
            Integer selectedId = (Integer) (Object) fragment.getAttachmentState().getValue();
            // Example: with cards whose ids are 3, 7 and 7 and a state of 7, both cards with id 7
            // get the file and the card with id 3 is skipped.
            if (selectedId == null || id != selectedId) {
                continue;
            }
            // The selected item's current value is written as is, so a null selection sets the
            // document to null.
            card.getDocument().setValue((java.io.File) this.commonModel.getSelectedItem().getValue());
        }

        return kotlin.Unit.INSTANCE;
    }
}
