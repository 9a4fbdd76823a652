// Stands for okhttp3.Address (shrunk eo.a_2): a its URL (eo.w_2), k its proxy selector.
package eo

import java.net.ProxySelector

class a_2(address: okhttp3.Address) {
    val a = w_2(address.url)
    val k: ProxySelector = address.proxySelector
}
