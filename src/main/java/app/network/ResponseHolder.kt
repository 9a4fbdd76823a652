package app.network

import okhttp3.Headers

// The response whose headers ResponseBodyProvider reads.
class ResponseHolder(@JvmField val headers: Headers)
