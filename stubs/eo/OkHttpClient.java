// Stand-in for okhttp3.OkHttpClient under the name the decompiled DI code imports from eo: a real OkHttp
// client built from the shrunk builder d0_2; a() gives a builder holding this client's settings.
package eo;

import java.util.concurrent.TimeUnit;

public class OkHttpClient extends okhttp3.OkHttpClient {
    private final Object pinner;

    public OkHttpClient(d0_2 builder) {
        super(builder.b());
        this.pinner = builder.u;
    }

    public d0_2 a() {
        d0_2 builder = new d0_2();
        builder.c.addAll(interceptors());
        builder.d.addAll(networkInterceptors());
        builder.g = authenticator();
        builder.u = pinner;
        builder.x = connectTimeoutMillis();
        builder.y = writeTimeoutMillis();
        builder.z = readTimeoutMillis();
        return builder;
    }
}
