package helpers

import com.brisaza.base.Resource

/** Reads a result's data as the result handlers take it: a nested success gives its own data. */
object ResourceData {
    @JvmStatic
    fun unwrap(data: Any?): Any? = if (data is Resource.Success<*>) data.data else data
}
