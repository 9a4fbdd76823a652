// Stand-in for a shrunk OkHttp request logging interceptor: hands on to okhttp3's
// HttpLoggingInterceptor at its default level, which logs nothing and passes each request on.
package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RequestInterceptor implements Interceptor {
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return logging.intercept(chain);
    }
}
