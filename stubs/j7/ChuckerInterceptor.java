// Stand-in for com.chuckerteam.chucker.api.ChuckerInterceptor (shrunk j7; the Chucker HTTP inspector,
// a debugging tool that is not served): it records nothing and hands each request on unchanged.
package j7;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ChuckerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
