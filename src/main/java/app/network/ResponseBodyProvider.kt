/*
 * Kind 0 returns b_2.W1 of the headers; other kinds parse the Content-Type header, giving null
 * when it is absent.
 */
package app.network

import app.ledger.ui.parseMediaTypeOrNull
import com.facebook.imagepipeline.nativecode.b_2

class ResponseBodyProvider(private val response: ResponseHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> b_2.W1(response.headers)
        else -> response.headers.get("Content-Type")?.let { parseMediaTypeOrNull(it) }
    }
}
