package app.auth.session;

import eo.i0_2;
import eo.p0_2;
import eo.y_2;

/**
 * Puts the same two fixed JSON header values on every request that passes through.
 */
public final class JsonHeaderInterceptor implements y_2 {

    @Override
    public final p0_2 a(okhttp3.Interceptor.Chain chain) {
        i0_2 builder = chain.f.b();
        builder.a("Content-Type", "application/json");
        builder.a("Accept", "application/json");
        return chain.b(builder.b());
    }
}
