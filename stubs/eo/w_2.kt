// Stands for okhttp3.HttpUrl (shrunk eo.w_2): e its host, h() the URL as a java.net.URI.
package eo

import java.net.URI

class w_2(private val url: okhttp3.HttpUrl) {
    val e: String get() = url.host
    fun h(): URI = url.toUri()
}
