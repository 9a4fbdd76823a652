package com.brisaza.base

/**
 * The result of a data call: its data, or the error it failed with. A [ResourceError.GenericError]
 * carries the backend's error body when there is one.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    open class ResourceError<out T>(val throwable: Throwable) : Resource<T>() {

        class GenericError<out T>(val error: ErrorResponse?, throwable: Throwable) : ResourceError<T>(throwable)
    }
}
