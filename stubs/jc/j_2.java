// Stand-in for libphonenumber's Phonemetadata.NumberFormat under its shrunk name: leading digit patterns (n),
// pattern (l), format (m) and national prefix formatting rule (p) as fields.
package jc;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.List;

public final class j_2 {
    public final List<String> n;
    public final String l;
    public final String m;
    public final String p;

    public j_2(Phonemetadata.NumberFormat format) {
        this.n = format.leadingDigitPatterns();
        this.l = format.getPattern();
        this.m = format.getFormat();
        this.p = format.getNationalPrefixFormattingRule();
    }
}
