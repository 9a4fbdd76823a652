// Stand-in for okhttp3.CertificatePinner.Pin under its shrunk name: a host pattern (a) and its pin (b).
package eo;

public final class h_2 {
    public final String a;
    public final String b;

    public h_2(String pattern, String pin) {
        this.a = pattern;
        this.b = pin;
    }
}
