package app.network

import okhttp3.Headers

// Missing from the first commit: the response whose headers ResponseBodyProvider reads.
class ResponseHolder(@JvmField val headers: Headers)
