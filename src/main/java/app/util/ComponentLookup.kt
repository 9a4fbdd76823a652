package app.util

/** The main thread, looked up once by the first caller that checks it runs there (MainThreadCloseables.closeAll). */
object ComponentLookup {
    @JvmField
    var mainThread: Thread? = null
}
