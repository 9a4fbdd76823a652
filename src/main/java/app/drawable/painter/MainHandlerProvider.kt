/*
 * Holds one main-looper Handler, created lazily on first access.
 */
package app.drawable.painter

import android.os.Handler
import android.os.Looper

internal val MainHandlerProvider by lazy { Handler(Looper.getMainLooper()) }
