/*
 * Turns a raw phone string into a formatted one. format cleans the input and passes it to
 * parseNumber, then builds the output from the returned o_2 and the shared phoneUtil. It picks the
 * first j_2 entry in the country's metadata whose patterns fit nationalNumber and rewrites the
 * digits with that entry's template. When parseNumber returns null, format gives back its original
 * input, so the result is either the built string or the caller's text.
 */
package app.phone;

import com.brisaza.base.LoggerUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import jc.f_2;
import jc.i_2;
import jc.j_2;
import jc.k_2;
import jc.o_2;

import text.StringUtils;

public abstract class PhoneNumberFormatter {
    public static final i_2 phoneUtil = i_2.c();

    public static String format(String country, String phoneNumber) {
        // The input goes through StringUtils.trimStart with '+', and every space is replaced by an
        // empty string before parsing; only this cleaned copy is parsed, while the fallback at the
        // end returns the untouched original.
        o_2 parsedNumber = parseNumber(country, StringUtils.replace(StringUtils.trimStart(phoneNumber, '+'), " ", ""));
        j_2 chosenFormat = null;
        String formattedNumber = null;
        if (parsedNumber != null) {
            // formats the parsed number in international format
            f_2 targetFormat = f_2.INTERNATIONAL;
            i_2 util = PhoneNumberFormatter.phoneUtil;
            StringBuilder builder = new StringBuilder(20);
            builder.setLength(0);
            int countryCode = parsedNumber.l;
            String nationalNumber = i_2.f(parsedNumber);
            f_2 e164 = f_2.E164;
            // targetFormat is fixed to INTERNATIONAL, so this test is false and the else branch
            // runs for every parsed number.
            if (targetFormat == e164) {
                builder.append(nationalNumber);
                i_2.p(countryCode, e164, builder);
            } else {
                Integer countryCodeKey = countryCode;
                Map regionsByCode = util.b;
                // A country code with no key in util.b skips format selection and extensions; the
                // builder then holds only nationalNumber.
                if (regionsByCode.containsKey(countryCodeKey)) {
                    List regions = (List) regionsByCode.get(countryCode);
                    // The first region listed for the code selects the metadata; a null list falls
                    // back to the region string "ZZ".
                    k_2 metadata = util.e(countryCode, regions == null ? "ZZ" : (String) regions.get(0));
                    // For any format but NATIONAL, list i0 is scanned when it has entries,
                    // otherwise h0; with INTERNATIONAL that means i0 whenever it is non-empty.
                    Iterator iterator = (metadata.i0.size() != 0 && targetFormat != f_2.NATIONAL ? metadata.i0 : metadata.h0).iterator();
                    f9.j_2 regexCache;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        regexCache = util.e_3;
                        if (!hasNext) {
                            break;
                        }
                        j_2 candidate = (j_2) iterator.next();
                        // When a candidate's list n is non-empty, only its last entry is tested,
                        // and it need only match at the start of nationalNumber; a miss moves on
                        // to the next candidate.
                        int size = candidate.n.size();
                        if (size != 0) {
                            size--;
                            if (!regexCache.e((String) candidate.n.get(size)).matcher(nationalNumber).lookingAt()) {
                                continue;
                            }
                        }
                        // Pattern l must then match all of nationalNumber; the first candidate
                        // passing both tests wins, so list order sets priority.
                        if (regexCache.e(candidate.l).matcher(nationalNumber).matches()) {
                            chosenFormat = candidate;
                            break;
                        }
                    }
                    // With no winning candidate, nationalNumber is left as is but still appended,
                    // followed by any extension.
                    if (chosenFormat != null) {
                        String formatPattern = chosenFormat.m;
                        Matcher matcher = regexCache.e(chosenFormat.l).matcher(nationalNumber);
                        f_2 national = f_2.NATIONAL;
                        String prefixRule = chosenFormat.p;
                        // Only NATIONAL output with a non-empty rule p rewrites the template
                        // through i_2.t first; otherwise template m goes straight to replaceAll,
                        // where its $n references take the groups of pattern l.
                        if (targetFormat == national && prefixRule != null && prefixRule.length() > 0) {
                            nationalNumber = matcher.replaceAll(i_2.t.matcher(formatPattern).replaceFirst(prefixRule));
                        } else {
                            nationalNumber = matcher.replaceAll(formatPattern);
                        }
                        if (targetFormat == f_2.RFC3966) {
                            Matcher separatorMatcher = i_2.l.matcher(nationalNumber);
                            if (separatorMatcher.lookingAt()) {
                                nationalNumber = separatorMatcher.replaceFirst("");
                            }
                            nationalNumber = separatorMatcher.reset(nationalNumber).replaceAll("-");
                        }
                    }
                    builder.append(nationalNumber);
                    // An extension is added only when flag n is set and string o is non-empty. The
                    // separator is ";ext=" for RFC3966, metadata.b0 when metadata.a0 is set, and "
                    // ext. " otherwise; for example, extension "12" with neither gives a result
                    // ending in " ext. 12".
                    if (parsedNumber.n && parsedNumber.o.length() > 0) {
                        if (targetFormat == f_2.RFC3966) {
                            builder.append(";ext=");
                            builder.append(parsedNumber.o);
                        } else if (metadata.a0) {
                            builder.append(metadata.b0);
                            builder.append(parsedNumber.o);
                        } else {
                            builder.append(" ext. ");
                            builder.append(parsedNumber.o);
                        }
                    }
                    // i_2.p gets the builder only after the national part and any extension are
                    // already in it.
                    i_2.p(countryCode, targetFormat, builder);
                } else {
                    builder.append(nationalNumber);
                }
            }
            formattedNumber = builder.toString();
        }
        // A null parse result leaves formattedNumber null, so the caller's original text comes
        // back unchanged.
        return formattedNumber != null ? formattedNumber : phoneNumber;
    }

    /**
     * Parses number
     * @param country Code
     * @param phoneNumber for parsing
     * @return parsed phone number
     */
    public static o_2 parseNumber(String country, String phoneNumber) {
        o_2 parsedNumber = null;
        // Any exception from phoneUtil.o is caught and logged at debug level with its message, so
        // the method returns null instead of throwing.
        try {
            parsedNumber = phoneUtil.o(phoneNumber, country);
        } catch (Exception e) {
            LoggerUtil.INSTANCE.debug("[Truck] Number parsing exception" + e.getMessage());
        }
        return parsedNumber;
    }
}
