// Chat SDK: the transfers in progress, by message id.
package com.evvotro.tellotalksdk.managers.http;

import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import java.util.concurrent.ConcurrentHashMap;

public final class TransferableManager {
    private static final TransferableManager INSTANCE = new TransferableManager();
    private final ConcurrentHashMap<String, Transferable> transfers = new ConcurrentHashMap<>();

    public static TransferableManager getInstance() {
        return INSTANCE;
    }

    public void add(Transferable transferable) {
        transfers.put(transferable.getMessageId(), transferable);
    }

    public void remove(String messageId) {
        transfers.remove(messageId);
    }

    /** Null when no transfer of this message is running. */
    public Transferable getTransferable(String messageId) {
        return messageId == null ? null : transfers.get(messageId);
    }
}
