/*
 * Builds Handlers whose messages are marked asynchronous, so a synchronization barrier in the
 * looper's queue does not hold them back. On API 28 and above it reflectively calls the static
 * createAsync factory. Below that it reflectively invokes the (Looper, Callback, boolean)
 * constructor with the flag set to true. If that constructor does not exist, it returns an
 * ordinary Handler.
 */
package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {

    @JvmField
    val IMMEDIATE_ON_API28: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs once, on first access to the object; runCatching turns any exception while building the
     * main-looper dispatcher into null instead of failing initialization.
     */
    init {
        val dispatcher: HandlerDispatcherBase? = runCatching {
            AndroidHandlerDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val handler = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper)

            return handler as Handler
        }

        // Handler を async 指定でインスタンス化します
        return try {
            // constructor(Looper looper, Handler.Callback callback, boolean async) の
            // 構築を試みます
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )

            // async の構築フラグを true にして呼び出します
            val callback: Handler.Callback? = null
            constructor.newInstance(
                looper,
                callback,
                true
            )
        } catch (noSuchMethodException: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
