/*
 * A coroutine body that takes a user and asks UserDocumentsViewModel to download that user's CNIC
 * file. create copies the view model and stores the user in currentUser. invoke runs invokeSuspend
 * at once on that fresh copy.
 */
package app.menu.userdocs;

import kotlin.collections.CollectionsKt;
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel;
import com.brisaza.preferences.auth.UserModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import stdlib.StringUtils;

public final class CnicDocumentRequest extends SuspendLambda implements Function2 {

    public Object currentUser;

    public final UserDocumentsViewModel viewModel;

    public CnicDocumentRequest(UserDocumentsViewModel userDocumentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userDocumentsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CnicDocumentRequest cnicDocumentRequest = new CnicDocumentRequest(this.viewModel, continuation);
        cnicDocumentRequest.currentUser = obj;
        return cnicDocumentRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance, so calls never share currentUser. Whatever invokeSuspend
        // returns is dropped, and Unit is returned.
        CnicDocumentRequest cnicDocumentRequest = (CnicDocumentRequest) create((UserModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cnicDocumentRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String cnicS3FileUrl;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        UserModel userModel = (UserModel) this.currentUser;
        // Nothing is downloaded when the user or its URL is null.
        if (userModel != null && (cnicS3FileUrl = userModel.getCnicS3FileUrl()) != null) {
            String firstSegment = (String) CollectionsKt.first(StringUtils.split(cnicS3FileUrl, new String[]{"/"}, 0, 6));
            Integer cnicDocumentId = userModel.getCnicDocumentId();
            // Only the text before the first slash is passed, and a missing id becomes 0. For
            // example, "abc/scan.jpg" with no id calls downloadDocument(0, "abc").
            this.viewModel.downloadDocument(cnicDocumentId != null ? cnicDocumentId.intValue() : 0, firstSegment);
        }
        return Unit.INSTANCE;
    }
}
