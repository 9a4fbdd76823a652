// Stands for okhttp3.CertificatePinner (shrunk eo.i_2) as the shipment callbacks' merged lambda reads it: b, its
// certificate chain cleaner (OkHttp's own), whose D1(hostname, chain) cleans a server's chain.
package eo

import java.security.cert.Certificate

class i_2(val b: Cleaner?) {
    class Cleaner(private val cleaner: okhttp3.internal.tls.CertificateChainCleaner) {
        fun D1(hostname: String, chain: List<Certificate>): List<Certificate> = cleaner.clean(chain, hostname)
    }
}
