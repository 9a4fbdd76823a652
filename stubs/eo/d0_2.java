// Stand-in for okhttp3.OkHttpClient.Builder under its shrunk name, with the fields that the decompiled DI
// code sets: c interceptors, d network interceptors, g authenticator, u certificate pinner, C certificate
// chain cleaner, x connect, y write and z read timeout in milliseconds. b() builds OkHttp's own builder.
package eo;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.Authenticator;
import okhttp3.Interceptor;

public class d0_2 {
    public final ArrayList<Interceptor> c = new ArrayList<>();
    public final ArrayList<Interceptor> d = new ArrayList<>();
    public Authenticator g = Authenticator.NONE;
    public Object u = CertificatePinner.c;
    public Object C;
    public int x = 10_000;
    public int y = 10_000;
    public int z = 10_000;

    public okhttp3.OkHttpClient.Builder b() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        for (Interceptor interceptor : c) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : d) {
            builder.addNetworkInterceptor(interceptor);
        }
        builder.authenticator(g);
        if (u instanceof CertificatePinner) {
            builder.certificatePinner(((CertificatePinner) u).a());
        } else if (u instanceof okhttp3.CertificatePinner) {
            builder.certificatePinner((okhttp3.CertificatePinner) u);
        }
        builder.connectTimeout(x, TimeUnit.MILLISECONDS);
        builder.writeTimeout(y, TimeUnit.MILLISECONDS);
        builder.readTimeout(z, TimeUnit.MILLISECONDS);
        return builder;
    }
}
