package network.auth;

import app.ledger.ui.LedgerScreens;
import encoding.ByteEncoder;
import httpchain.RequestChain;
import httpcore.HttpResponse;
import httpcore.NotifyFailureTask3;
import httpcore.OutputStrategy;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Adds a Basic authorization header to every outgoing request.
public final class BasicAuthInterceptor implements NotifyFailureTask3 {
    @Override
    public final HttpResponse intercept(RequestChain chain) {
        OutputStrategy proceedConsumer = chain.request.newBuilder();
        Charset iSO_8859_1 = StandardCharsets.ISO_8859_1;
        LedgerScreens.checkParameterNotNullWithMessage(iSO_8859_1, "ISO_8859_1");
        // ISO-8859-1 maps each character to exactly one byte, so the encoded value depends only on
        // these characters.
        byte[] bytes = "API_USERNAME:API_PASSWORD".getBytes(iSO_8859_1);
        LedgerScreens.checkParameterNotNullWithMessage(bytes, "this as java.lang.String).getBytes(charset)");
        // The same fixed credential pair is attached to every request. Nothing here varies per
        // user or per call.
        proceedConsumer.header("authorization", "Basic ".concat(new ByteEncoder(bytes).encode()));
        return chain.proceed(proceedConsumer.build());
    }
}
