/*
 * Filters user documents against verification configs, with mode choosing the filter. Mode 0 keeps
 * documents that some attachment config names. Any other mode keeps the attachment configs that no
 * document title matches. invoke passes both lists to filterDocuments, which builds a fresh
 * instance holding them and runs invokeSuspend on it synchronously to return the filtered
 * ArrayList.
 */
package app.menu.userdocs;

import kotlin.collections.CollectionsKt;
import com.brisaza.menu.userdocuments.model.UserDocumentModel;
import com.brisaza.menu.userdocuments.model.VerificationConfigResponse;
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import com.brisaza.bookings.enums.DocumentClickType;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ledger.ui.LedgerScreens;

public final class DocumentFilterCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * 0 selects the document filter; every other value behaves as the config filter.
     */
    public final int mode;

    /**
     * documents and configs are set by filterDocuments on the fresh instance just before
     * invokeSuspend reads them.
     */
    public List documents;

    public List configs;

    public final UserDocumentsViewModel viewModel;

    public DocumentFilterCoroutine(UserDocumentsViewModel userDocumentsViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.viewModel = userDocumentsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches make the same call, because filterDocuments chooses the filter from mode
        // itself.
        switch (this.mode) {
            case 0:
                return filterDocuments((List) obj, (List) obj2, (Continuation) obj3);
            default:
                return filterDocuments((List) obj, (List) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentMode = this.mode;
        UserDocumentsViewModel userDocumentsViewModel = this.viewModel;
        switch (currentMode) {
            case 0:
                // Keeps the documents that have a matching attachment config
                ResultKt.throwOnFailure(obj);
                List list = this.documents;
                List list2 = this.configs;
                // Throws NullPointerException if the view model is null, before any filtering.
                userDocumentsViewModel.getClass();
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    UserDocumentModel userDocumentModel = (UserDocumentModel) next;
                    Iterable iterable2 = (Iterable) list2;
                    // An empty config collection skips the scan, so with no configs this mode
                    // returns an empty list.
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it = iterable2.iterator();
                        while (it.hasNext()) {
                            VerificationConfigResponse verificationConfigResponse = (VerificationConfigResponse) it.next();
                            // The break adds each document at most once even when several configs
                            // match, and document order is kept. For example, titles "A" and "B"
                            // with configs ("A", attachment), ("B", another type) and ("C",
                            // attachment) keep only document A.
                            if (LedgerScreens.equalsNullSafe(userDocumentModel.getDocumentTitle(), verificationConfigResponse.getConfigValue())
                                    && verificationConfigResponse.getConfigType() == DocumentClickType.ATTACHMENT.getType()) {
                                arrayList.add(next);
                                break;
                            }
                        }
                    }
                }
                return arrayList;
            default:
                // Keeps the attachment configs that no document covers yet
                ResultKt.throwOnFailure(obj);
                List list3 = this.documents;
                List list4 = this.configs;
                userDocumentsViewModel.getClass();
                Iterable iterable3 = (Iterable) list3;
                // Presized to the document count, or 10 when the iterable is not a Collection.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it2 = iterable3.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((UserDocumentModel) it2.next()).getDocumentTitle());
                }
                // The set makes each config check one lookup, and duplicate titles collapse into
                // one entry.
                Set set = CollectionsKt.toSet(arrayList2);
                Iterable iterable4 = (Iterable) list4;
                ArrayList arrayList3 = new ArrayList();
                for (Object next2 : iterable4) {
                    VerificationConfigResponse verificationConfigResponse2 = (VerificationConfigResponse) next2;
                    // With the same example input, only config "C" is kept: "A" is named by a
                    // document and "B" is not an attachment.
                    if (verificationConfigResponse2.getConfigType() == DocumentClickType.ATTACHMENT.getType() && !set.contains(verificationConfigResponse2.getConfigValue())) {
                        arrayList3.add(next2);
                    }
                }
                return arrayList3;
        }
    }

    public final ArrayList filterDocuments(List list, List list2, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        UserDocumentsViewModel userDocumentsViewModel = this.viewModel;
        switch (currentMode) {
            case 0:
                // A fresh instance per call keeps the inputs of separate calls apart. The mode
                // passed on is only ever 0 or 1.
                DocumentFilterCoroutine documentFilterCoroutine = new DocumentFilterCoroutine(userDocumentsViewModel, continuation, 0);
                documentFilterCoroutine.documents = list;
                documentFilterCoroutine.configs = list2;
                return (ArrayList) documentFilterCoroutine.invokeSuspend(unit);
            default:
                DocumentFilterCoroutine documentFilterCoroutine2 = new DocumentFilterCoroutine(userDocumentsViewModel, continuation, 1);
                documentFilterCoroutine2.documents = list;
                documentFilterCoroutine2.configs = list2;
                return (ArrayList) documentFilterCoroutine2.invokeSuspend(unit);
        }
    }
}
