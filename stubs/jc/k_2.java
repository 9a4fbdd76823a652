// Stand-in for libphonenumber's Phonemetadata.PhoneMetadata under its shrunk name: the international (i0) and
// national (h0) number formats, and the preferred extension prefix (b0, set when a0); the region id (T) and
// country calling code (U) that the metadata stores key records by.
package jc;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final List<j_2> i0 = new ArrayList<>();
    public final List<j_2> h0 = new ArrayList<>();
    public final boolean a0;
    public final String b0;
    public final String T;
    public final int U;

    public k_2(Phonemetadata.PhoneMetadata metadata) {
        for (Phonemetadata.NumberFormat format : metadata.intlNumberFormats()) {
            i0.add(new j_2(format));
        }
        for (Phonemetadata.NumberFormat format : metadata.numberFormats()) {
            h0.add(new j_2(format));
        }
        this.a0 = metadata.hasPreferredExtnPrefix();
        this.b0 = metadata.getPreferredExtnPrefix();
        this.T = metadata.getId();
        this.U = metadata.getCountryCode();
    }
}
