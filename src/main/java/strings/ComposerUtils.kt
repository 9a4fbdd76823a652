package strings

/** The message helpers the decompiled providers call for their errors. */
object ComposerUtils {
    /** The three parts of a message in order, e.g. "Fragment " + fragment + " has null arguments". */
    @JvmStatic fun concatMessage(start: String, value: Any?, end: String): String = start + value + end
}
