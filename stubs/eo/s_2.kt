// Stands for okhttp3.Handshake (shrunk eo.s_2): a() its peer's certificates.
package eo

import java.security.cert.Certificate

class s_2(private val handshake: okhttp3.Handshake) {
    fun a(): List<Certificate> = handshake.peerCertificates
}
