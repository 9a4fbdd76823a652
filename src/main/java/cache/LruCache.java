/*
 * Access-ordered map that drops its least recently used entry whenever an insertion pushes its
 * size past config.kind.
 */
package cache;

import app.util.MultiHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<K, V> extends LinkedHashMap<K, V> {
  public final MultiHandler config;

  public LruCache(MultiHandler config, int initialCapacity) {
    // The true argument orders entries by access, so a get moves an entry to the newest end and
    // keeps it from eviction.
    super(initialCapacity, 0.75f, true);
    this.config = config;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
    return size() > config.kind;
  }
}
