/*
 * Wraps suspend network calls into Resource results. Success carries the data. A thrown failure or
 * absent data is passed to errorMapper.mapError, and the ResourceError it returns goes through
 * reportError before being returned, so callers get an error value instead of an exception.
 */
package app.config2

import app.analytics.CrashlyticsLogger
import preferences.PreferencesSource
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.brisaza.base.Resource
import com.brisaza.base.Resource.ResourceError
import com.brisaza.network.model.BaseResponse
import kotlin.coroutines.cancellation.CancellationException

class CoreHelper(
    val errorMapper: PreferencesSource,
    private val crashLogger: CrashlyticsLogger
) {

    /**
     * GenericError fields become Crashlytics custom keys, and its message becomes the log line.
     * Any other error logs the throwable's localized message, or an empty line when there is none.
     */
    fun reportError(e: ResourceError<*>) {
        val customKeysAndValues = CustomKeysAndValues.Builder()
        var message = ""
        when (e) {
            is ResourceError.GenericError -> {
                e.error?.code?.let { customKeysAndValues.putString("code", it) }
                e.error?.message?.let {
                    customKeysAndValues.putString("message", it)
                    message = it
                }
                e.error?.result?.let { customKeysAndValues.putString("result", it) }
                e.error?.status?.let { customKeysAndValues.putBoolean("status", it) }
            }

            else -> message = e.throwable.localizedMessage ?: ""
        }

        val keysAndValues = customKeysAndValues.build()
        // Keys and the log line are set before recordException so they are attached to that
        // recorded exception.
        crashLogger.crashlytics.apply {
            setCustomKeys(keysAndValues)
            log(message)
            recordException(e.throwable)
        }
    }

    // Missing data and any failure but cancellation are mapped to an error, reported and returned.
    suspend fun <T : Any> fetchResponseData(call: suspend () -> BaseResponse<T>): Resource<T> {
        return try {
            val response = call()
            val data = response.data
            if (data != null) {
                Resource.Success(data)
            } else {
                // A blank Exception stands for a response without data, so mapError still gets a
                // throwable to map.
                val ex = Exception()
                errorMapper.mapError(ex).also { reportError(it) }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported
            // and returned as an error.
            if (e is CancellationException) throw e
            errorMapper.mapError(e).also { reportError(it) }
        }
    }

    /** A gateway call job run as fetchResponseData, the name the customer use cases call. */
    suspend fun <T : Any> execute(call: suspend () -> BaseResponse<T>): Resource<T> = fetchResponseData(call)

    /**
     * Same mapping as fetchResponseData, but for calls that return the data itself rather than a
     * BaseResponse.
     */
    suspend fun <T : Any> fetchRawData(call: suspend () -> T): Resource<T> {
        return try {
            val data = call()
            if (data != null) {
                Resource.Success(data)
            } else {
                val ex = Exception()
                errorMapper.mapError(ex).also { reportError(it) }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            errorMapper.mapError(e).also { reportError(it) }
        }
    }

}
