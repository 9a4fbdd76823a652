// Chat SDK: the owner type MessageQueryObserver serves. MessageListLiveData
// (the messages query's ComputableLiveData, "the same role") is one: an invalidation schedules its recompute.
package com.evvotro.tellotalksdk.entities.dao;

interface MessageQueryLiveData {
    void invalidate();
}
