// Stand-in for libphonenumber's RegexCache under its shrunk name: e(regex) is getPatternForRegex.
package f9;

import com.google.i18n.phonenumbers.internal.RegexCache;

import java.util.regex.Pattern;

public class j_2 extends RegexCache {
    public j_2(int size) {
        super(size);
    }

    public Pattern e(String regex) {
        return getPatternForRegex(regex);
    }
}
