/*
 * Suspend fetch of one page by index, returning an untyped list response.
 */
package app.config2

import com.brisaza.network.model.BaseResponse

typealias FetchPageLambda = suspend (Int) -> BaseResponse<List<*>>
