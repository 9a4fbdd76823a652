/*
 * Copies each request and sets its authorization header to "Basic " followed by the Base64 of a
 * fixed credential string encoded as ISO-8859-1. The copy is then passed down the chain.
 */
package network.auth;

import app.ledger.ui.LedgerScreens;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

import java.io.IOException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Adds a Basic authorization header to every outgoing request.
public final class BasicAuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder proceedConsumer = chain.request().newBuilder();
        Charset iSO_8859_1 = StandardCharsets.ISO_8859_1;
        LedgerScreens.checkParameterNotNullWithMessage(iSO_8859_1, "ISO_8859_1");
        byte[] bytes = "API_USERNAME:API_PASSWORD".getBytes(iSO_8859_1);
        LedgerScreens.checkParameterNotNullWithMessage(bytes, "this as java.lang.String).getBytes(charset)");
        // header replaces any existing authorization value rather than adding a second one. The
        // 25-byte credential encodes to 36 Base64 characters.
        proceedConsumer.header("authorization", "Basic ".concat(ByteString.of(bytes).base64()));
        return chain.proceed(proceedConsumer.build());
    }
}
