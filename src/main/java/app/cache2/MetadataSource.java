package app.cache2;

/**
 * A source of phone number metadata records (ConcurrentStore).
 */
public interface MetadataSource {
}
