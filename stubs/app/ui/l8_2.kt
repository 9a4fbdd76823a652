// Stand-in for androidx.compose.material.Typography under its shrunk name, constructed from Java with
// the default font family and the thirteen styles h1..overline in Typography's order.
package app.ui

import androidx.compose.material.Typography
import b2.jvm.h0_2
import g2.v_2

class l8_2(
    family: v_2, h1: h0_2, h2: h0_2, h3: h0_2, h4: h0_2, h5: h0_2, h6: h0_2, subtitle1: h0_2, subtitle2: h0_2,
    body1: h0_2, body2: h0_2, button: h0_2, caption: h0_2, overline: h0_2,
) {
    @JvmField val typography = Typography(
        family.family, h1.style, h2.style, h3.style, h4.style, h5.style, h6.style, subtitle1.style,
        subtitle2.style, body1.style, body2.style, button.style, caption.style, overline.style,
    )
}
