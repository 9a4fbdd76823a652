// Stand-in for okhttp3.RequestBody under the name its callers import its companion's toRequestBody from:
// the companion makes OkHttp request bodies.
package eo

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody as okhttpToRequestBody

class RequestBody private constructor() {
    companion object {
        /** String.toRequestBody(contentType) */
        fun String.toRequestBody(contentType: MediaType?): okhttp3.RequestBody = okhttpToRequestBody(contentType)
    }
}
