// Stand-in for com.facebook.drawee.drawable.ScaleTypeDrawable (shrunk y8.p_2).
package y8

typealias p_2 = com.facebook.drawee.drawable.ScaleTypeDrawable
