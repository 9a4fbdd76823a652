package app.auth.session;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Puts the same two fixed JSON header values on every request that passes through (an upload keeps its
 * multipart type).
 */
public final class JsonHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A multipart upload keeps its own type, which carries the parts' boundary.
        if (!(chain.request().body() instanceof okhttp3.MultipartBody)) builder.header("Content-Type", "application/json");
        builder.header("Accept", "application/json");
        return chain.proceed(builder.build());
    }
}
