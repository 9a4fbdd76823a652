/*
 * Builds prefixed keys, with an underscore after the prefix, accepting only keys whose text is one
 * or more Unicode letters or digits.
 */
package app.cache2;

import screens.ComposeLayoutHelper;

import java.util.regex.Pattern;

public final class PrefixedKeyFactory implements KeyProvider {

    public static final Pattern VALID_KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

    public final String prefix;

    public PrefixedKeyFactory(String str) {
        this.prefix = str.concat("_");
    }

    public final String buildKey(Object key) {
        String keyStr = key.toString();
        if (!VALID_KEY_PATTERN
                .matcher(keyStr).matches()) {
            throw new IllegalArgumentException(ComposeLayoutHelper.concat("Invalid key: ", keyStr));
        }
        // Example: prefix "trip" with key 42 gives "trip_42"; "a-b" or an empty string throws, and
        // a null key throws NullPointerException.
        return this.prefix + key;
    }
}
