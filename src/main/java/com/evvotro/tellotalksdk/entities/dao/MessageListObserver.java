/*
 * A Room invalidation observer that tells its MessageListLiveData owner to invalidate. The owner
 * then recomputes its list on its executor whenever the watched messages table changes.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

class MessageListObserver extends InvalidationTracker.Observer {
    final MessageListLiveData owner;

    public MessageListObserver(MessageListLiveData owner, String tableName,
                               String... observedTables) {
        super(tableName, observedTables);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
