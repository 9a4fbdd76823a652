/*
 * An invalidation observer that passes any change in its watched tables to its
 * MessageQueryLiveData owner by calling invalidate, whatever set of tables is reported.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

class MessageQueryObserver extends InvalidationTracker.Observer {
    final MessageQueryLiveData owner;

    public MessageQueryObserver(MessageQueryLiveData owner, String tableName,
                                String... observedTables) {
        super(tableName, observedTables);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
