package app.sheets;

import b2.h0_2;

import com.brisaza.core.R$font;

import g2.d0_2;
import g2.q_2;
import g2.v_2;

import app.ui.l8_2;

import p5.n0_2;

import r7.l_2;

/**
 * All fields are built once in the class initializer. An exception there leaves the class unusable
 * for the rest of the process.
 */
public abstract class AppTypography {

    /**
     * Each Inter resource is paired with a d0_2 weight constant: bold with u, semibold with t,
     * medium with s, light with q and regular with r.
     */
    public static final v_2 interFontFamily;

    /**
     * Uses the same five weight pairings as Inter, with regular listed before light.
     */
    public static final v_2 hindFontFamily;

    /**
     * Thirteen styles go to l8_2 by position, so reordering entries moves a size into a different
     * slot. The sizes in order are 96, 60, 48, 24, 20, 18, 16, 14, 14, 12, 14, 10 and 10.
     */
    public static final l8_2 interTextStyles;

    /**
     * Built from hindFontFamily with the same thirteen positional slots as interTextStyles.
     */
    public static final l8_2 hindTextStyles;

    static {
        // Inter Font Family
        interFontFamily = new v_2(on.l_2.i0(new q_2[]{
            l_2.b(R$font.inter_bold, d0_2.u),
            l_2.b(R$font.inter_semibold, d0_2.t),
            l_2.b(R$font.inter_medium, d0_2.s),
            l_2.b(R$font.inter_light, d0_2.q),
            l_2.b(R$font.inter_regular, d0_2.r)
        }));

        // Hind Font Family
        hindFontFamily = new v_2(on.l_2.i0(new q_2[]{
            l_2.b(R$font.hind_bold, d0_2.u),
            l_2.b(R$font.hind_semibold, d0_2.t),
            l_2.b(R$font.hind_medium, d0_2.s),
            l_2.b(R$font.hind_regular, d0_2.r),
            l_2.b(R$font.hind_light, d0_2.q)
        }));

        // Inter TextStyles
        d0_2 interDisplayWeight = d0_2.q;
        // The first two entries take interDisplayWeight, which is q, the constant paired with
        // inter_light above. Zero spacing is passed as n0_2.t(0), while nonzero values go through
        // n0_2.s. The ninth and eleventh entries are both 14 with 0.14 but differ in weight, r
        // against s. The last entry is the only one with a null weight, and it passes 16777085
        // where all the others pass 16777081.
        interTextStyles = new l8_2(interFontFamily,
            new h0_2(
                0L,
                n0_2.t(96),
                interDisplayWeight,
                null,
                null,
                null,
                null,
                n0_2.s(-1.5d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
        ),
        new h0_2(
                0L,
                n0_2.t(60),
                interDisplayWeight,
                null,
                null,
                null,
                null,
                n0_2.s(-0.5d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
        ),
        new h0_2(
                 0L,
                n0_2.t(48),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.t(0),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
        new h0_2(
                0L,
                n0_2.t(24),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.25d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
        new h0_2(
                0L,
                n0_2.t(20),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.t(0),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081),
            new h0_2(
                0L,
                n0_2.t(18),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.t(0),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(16),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.t(0),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(14),
                d0_2.s,
                null,
                null,
                null,
                null,
                n0_2.s(0.1d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(14),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.14d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(12),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.12d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(14),
                d0_2.s,
                null,
                null,
                null,
                null,
                n0_2.s(0.14d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(10),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.1d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(10),
                null,
                null,
                null,
                null,
                null,
                n0_2.s(1.5d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777085
            )
        );

        // Hind TextStyles
        d0_2 hindDisplayWeight = d0_2.q;
        // The slots match the Inter set one for one, with sizes 100, 64, 52, 24, 22, 20, 18, 16,
        // 16, 14, 16, 12 and 12. The ninth, eleventh and twelfth entries pass 0L as the eighth
        // argument instead of an n0_2 value, and these same three entries pass 16777209 as the
        // final int. The eleventh entry uses u, the weight paired with hind_bold, and the last
        // entry again leaves the weight null and passes 16777085.
        hindTextStyles = new l8_2(hindFontFamily,
            new h0_2(
                0L,
                n0_2.t(100),
                hindDisplayWeight,
                null,
                null,
                null,
                null,
                n0_2.s(-1.5d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(64),
                hindDisplayWeight,
                null,
                null,
                null,
                null,
                n0_2.s(-0.5d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(52),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.t(0),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(24),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.25d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(22),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.t(0),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(20),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.15d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(18),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.15d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(16),
                d0_2.s,
                null,
                null,
                null,
                null,
                n0_2.s(0.1d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(16),
                d0_2.r,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777209
            ),
            new h0_2(
                0L,
                n0_2.t(14),
                d0_2.r,
                null,
                null,
                null,
                null,
                n0_2.s(0.25d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777081
            ),
            new h0_2(
                0L,
                n0_2.t(16),
                d0_2.u,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777209
            ),
            new h0_2(
                0L,
                n0_2.t(12),
                d0_2.r,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777209
            ),
            new h0_2(
                0L,
                n0_2.t(12),
                null,
                null,
                null,
                null,
                null,
                n0_2.s(1.5d),
                null,
                null,
                null,
                0L,
                null,
                null,
                0,
                0,
                0L,
                null,
                16777085
            )
        );
    }
}
