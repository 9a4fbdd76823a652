/*
 * Continuation for AuthTokenAuthenticator.refreshAuthToken: on resume it stores the result, marks
 * stateFlags, and calls refreshAuthToken again with itself.
 */
package app.auth.session;

public final class SuspendingRequest extends zm.c_2 {
    public Object body;
    public final AuthTokenAuthenticator service;
    public Object result;
    public kotlinx.coroutines.sync.Mutex request;
    public int stateFlags;

    public SuspendingRequest(AuthTokenAuthenticator authTokenAuthenticator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = authTokenAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object body) {
        this.result = body;
        // Sets only the sign bit and leaves the other bits of stateFlags as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.refreshAuthToken(this);
    }
}
