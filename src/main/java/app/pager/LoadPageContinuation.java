/*
 * Holds the resume state for a suspended DocumentUploadService.uploadDocument call: result, label
 * and one saved Integer in L$0.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public Integer L$0;
    public Object result;
    public int label;
    public final DocumentUploadService this$0;

    public LoadPageContinuation(DocumentUploadService documentUploadService, Continuation continuation) {
        super(continuation);
        this.this$0 = documentUploadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // After the sign bit of label flags a resumption, uploadDocument is re-entered with zeros
        // and nulls for its regular arguments and this continuation.
        return this.this$0.uploadDocument(0, null, null, null, 0, null, 0, this);
    }
}
