// Stand-in for libphonenumber's Phonenumber.PhoneNumber under its shrunk name: the parsed number with its
// country code (l), whether it has an extension (n) and the extension (o) as fields.
package jc;

import com.google.i18n.phonenumbers.Phonenumber;

public final class o_2 {
    public final Phonenumber.PhoneNumber number;
    public final int l;
    public final boolean n;
    public final String o;

    public o_2(Phonenumber.PhoneNumber number) {
        this.number = number;
        this.l = number.getCountryCode();
        this.n = number.hasExtension();
        this.o = number.getExtension();
    }
}
