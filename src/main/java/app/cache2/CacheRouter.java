/*
 * Splits incoming records between two ConcurrentStore instances: one keyed by record.U, the other
 * keyed by record.T. Routing reads the key with the standard store's kind (14, so T), sending
 * records whose key equals "001" to code001Store.
 */
package app.cache2;

import jc.k_2;

import selectors.SwitchingKeySelector;

public final class CacheRouter implements CacheHandler {

    public final ConcurrentStore standardStore;
    public final ConcurrentStore code001Store;

    public CacheRouter() {
        this.code001Store = new ConcurrentStore(new SwitchingKeySelector(15));
        this.standardStore = new ConcurrentStore(new SwitchingKeySelector(14));
    }

    @Override
    public void handle(k_2 record) {
        ConcurrentStore standardStore = this.standardStore;
        // the standard store's selector decides which field is the key
        Object key;
        switch (((SwitchingKeySelector) standardStore.keySelector).kind) {
            case 14:
                key = record.T;
                break;
            default:
                key = record.U;
                break;
        }
        // The key is cast to String, so a non-String value throws ClassCastException and a null
        // one throws NullPointerException.
        if (((String) key).equals("001")) {
            code001Store.handle(record);
        } else {
            standardStore.handle(record);
        }
    }
}
