// Stands for the null content type that LazyListScope.items passes when the caller gives none.
package lazylist

object NullContentType {
    @JvmField val INSTANCE: Any? = null
}
