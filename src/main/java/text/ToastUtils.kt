package text

/** The fleet search's match on the stored code: a query that starts with it is searched without it. */
object ToastUtils {
    @JvmStatic
    fun matchesQuery(query: String, code: String): Boolean = code.isNotEmpty() && query.startsWith(code)

    @JvmStatic
    fun stripQuery(query: String, code: String): String = query.removePrefix(code)
}
