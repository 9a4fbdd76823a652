// Stand-in for okhttp3.RequestBody under its shrunk name.
package eo

typealias n0_2 = okhttp3.RequestBody
