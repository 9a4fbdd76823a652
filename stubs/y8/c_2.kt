// Stand-in for com.facebook.drawee.drawable.ForwardingDrawable (shrunk y8.c_2).
package y8

typealias c_2 = com.facebook.drawee.drawable.ForwardingDrawable
