// Stand-in for the HTTP traffic inspector's interceptor (a debug tool that records calls for a
// notification screen; not served): hands each request on unchanged and records nothing.
package inspector;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class InspectorInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
