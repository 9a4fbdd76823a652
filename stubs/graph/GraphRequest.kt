// Stands for the Facebook SDK's GraphRequest (a sign-in service, not rebuilt): a request to a Graph path with
// its parameters, method and callback; nothing sends it.
package graph

import android.os.Bundle
import callback.RequestCallback

class GraphRequest(
    val accessToken: AccessToken?, val graphPath: String, val parameters: Bundle, val httpMethod: HttpMethod,
    val callback: RequestCallback?,
)
