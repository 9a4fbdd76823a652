// Stand-in for okhttp3.CertificatePinner under the name the decompiled DI code imports from eo: the pins
// (eo.h_2) of hosts, c the pinner without pins; a() gives OkHttp's pinner.
package eo;

import java.util.Collections;
import java.util.Set;

public final class CertificatePinner {
    public static final CertificatePinner c = new CertificatePinner(Collections.emptySet(), null);

    private final Set<?> pins;

    public CertificatePinner(Set<?> pins, Object certificateChainCleaner) {
        this.pins = pins;
    }

    public okhttp3.CertificatePinner a() {
        okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();
        for (Object pin : pins) {
            h_2 hostPin = (h_2) pin;
            builder.add(hostPin.a, hostPin.b);
        }
        return builder.build();
    }
}
