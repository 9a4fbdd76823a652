// Stand-in for libphonenumber's PhoneNumberUtil under its shrunk name: hands on to PhoneNumberUtil.getInstance().
// b maps calling codes to their regions, e_3 is the regex cache, t and l are the library's first-group and
// separator patterns; e(code, region) gives the region's metadata (the calling code's for "001").
package jc;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2(PhoneNumberUtil.getInstance());
    public static final Pattern t = libraryPattern("FIRST_GROUP_PATTERN");
    public static final Pattern l = libraryPattern("SEPARATOR_PATTERN");

    public final PhoneNumberUtil util;
    public final Map<Integer, List<String>> b = new HashMap<>();
    public final f9.j_2 e_3 = new f9.j_2(100);

    private i_2(PhoneNumberUtil util) {
        this.util = util;
        for (Integer code : util.getSupportedCallingCodes()) {
            b.put(code, util.getRegionCodesForCountryCode(code));
        }
    }

    public static i_2 c() {
        return INSTANCE;
    }

    public o_2 o(String number, String region) throws NumberParseException {
        return new o_2(util.parse(number, region));
    }

    public static String f(o_2 number) {
        return INSTANCE.util.getNationalSignificantNumber(number.number);
    }

    public k_2 e(int countryCode, String region) {
        try {
            Method method = PhoneNumberUtil.class.getDeclaredMethod("getMetadataForRegionOrCallingCode", int.class, String.class);
            method.setAccessible(true);
            return new k_2((Phonemetadata.PhoneMetadata) method.invoke(util, countryCode, region));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the country calling code in front of the formatted number, as the format asks. */
    public static void p(int countryCode, f_2 format, StringBuilder builder) {
        switch (format) {
            case E164:
                builder.insert(0, countryCode).insert(0, '+');
                break;
            case INTERNATIONAL:
                builder.insert(0, " ").insert(0, countryCode).insert(0, '+');
                break;
            case RFC3966:
                builder.insert(0, "-").insert(0, countryCode).insert(0, '+').insert(0, "tel:");
                break;
            default:
                break;
        }
    }

    private static Pattern libraryPattern(String name) {
        try {
            Field field = PhoneNumberUtil.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
