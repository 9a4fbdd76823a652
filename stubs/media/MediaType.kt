// Stands for OkHttp's MediaType (its constructor and its two patterns are internal to the library): the media
// type that ledger.ui's String.toMediaType() parses into its type and its parameters' names and values.
package media

import java.util.regex.Pattern

class MediaType(val mediaType: String, val type: String, val parameterNamesAndValues: Array<String>) {
    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""
        @JvmField val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")
        @JvmField val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
