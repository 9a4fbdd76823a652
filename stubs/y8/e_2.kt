// Stand-in for com.facebook.drawee.drawable.ArrayDrawable (shrunk y8.e_2).
package y8

typealias e_2 = com.facebook.drawee.drawable.ArrayDrawable
