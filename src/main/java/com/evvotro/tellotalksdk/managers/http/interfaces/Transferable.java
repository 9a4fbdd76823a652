// Chat SDK: an upload or download of a message's file in progress.
package com.evvotro.tellotalksdk.managers.http.interfaces;

public interface Transferable {
    String getMessageId();

    int getProgress();

    void cancel();
}
