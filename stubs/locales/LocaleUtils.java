// Stand-in for the shrunk helper that reads a configuration's active locale: the first entry of its
// LocaleList (API 24+), as ConfigurationCompat.getLocales(config).get(0) gives it.
package locales;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static Locale firstLocale(LocaleList locales) {
        return locales.isEmpty() ? null : locales.get(0);
    }
}
