package app.cache2;

/**
 * Builds the storage key for a value (PrefixedKeyFactory: prefix, underscore, key).
 */
public interface KeyProvider {
    String buildKey(Object key);
}
