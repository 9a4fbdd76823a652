// Stand-in for okhttp3.RequestBody.Companion's create functions under a shrunk name: b(content, type)
// and e(companion, content) make a request body of a string.
package eo

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object m0_2 {
    /** RequestBody.create(content, contentType) */
    @JvmStatic fun b(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)

    /** RequestBody.Companion.create(content) */
    @JvmStatic fun e(companion: RequestBody.Companion, content: String): RequestBody = content.toRequestBody(null)
}
