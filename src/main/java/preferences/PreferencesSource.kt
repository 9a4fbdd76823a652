package preferences

import com.brisaza.base.ErrorResponse
import com.brisaza.base.Resource
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Maps a failed call to a [Resource.ResourceError]: an HTTP error whose body parses as an
 * [ErrorResponse] becomes a GenericError carrying it; anything else a GenericError without one.
 */
class PreferencesSource(private val gson: Gson) {

    fun mapError(throwable: Throwable): Resource.ResourceError.GenericError<Nothing> {
        val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
        val error = body?.let { runCatching { gson.fromJson(it, ErrorResponse::class.java) }.getOrNull() }
        return Resource.ResourceError.GenericError(error, throwable)
    }
}
