// Stand-in for okhttp3.ResponseBody under the name its callers import from eo.
package eo

typealias ResponseBody = okhttp3.ResponseBody
