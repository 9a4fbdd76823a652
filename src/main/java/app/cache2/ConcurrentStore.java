/*
 * A record store whose two Object fields hold different things depending on the constructor. The
 * selector constructor stores a ConcurrentHashMap and a SwitchingKeySelector, and only that shape
 * works with handle, which casts both fields. The other constructors store a PrefixedKeyFactory
 * and a LoadingGuard wrapping a selector store or a CacheRouter.
 */
package app.cache2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import jc.k_2;

import app.resources.MetadataParser;
import app.resources.ResourceLoader;

import loading.LoadingGuard;

import selectors.SwitchingKeySelector;

public final class ConcurrentStore implements MetadataSource, CacheHandler {

    public final Object map;
    public final Object keySelector;

    public ConcurrentStore(PrefixedKeyFactory keyFactory, LoadingGuard loadingGuard) {
        this.map = keyFactory;
        this.keySelector = loadingGuard;
    }

    // mode 1 and 2 load into a single store, any other mode into a router
    public ConcurrentStore(PrefixedKeyFactory keyFactory, ResourceLoader loader, MetadataParser parser, int mode) {
        // Example: mode 2 gives a store keyed by record.T, mode 1 one keyed by record.U, and mode
        // 3 a CacheRouter.
        this(keyFactory, new LoadingGuard(loader, parser,
                mode == 1 ? new ConcurrentStore(new SwitchingKeySelector(15))
                        : mode == 2 ? new ConcurrentStore(new SwitchingKeySelector(14))
                        : new CacheRouter()));
    }

    public ConcurrentStore(SwitchingKeySelector keySelector) {
        this.map = new ConcurrentHashMap<>();
        this.keySelector = keySelector;
    }

    @Override
    public final void handle(k_2 record) {
        Map map = (ConcurrentMap) this.map;
        // the selector's kind decides which field is the key
        Object key;
        switch (((SwitchingKeySelector) this.keySelector).kind) {
            case 14:
                key = record.T;
                break;
            default:
                key = record.U;
                break;
        }
        // A later record with an equal key replaces the earlier one; ConcurrentHashMap rejects
        // null, so a null key field throws NullPointerException.
        map.put(key, record);
    }
}
