// Chat SDK: the stored message a reply points at, for the reply preview of
// the message rows (read from the SDK's Room database, messages table).
package com.evvotro.tellotalksdk.entities.repository;

import android.database.Cursor;
import com.evvotro.tellotalksdk.entities.TTMessage;

public class TTMessageRepository {
    private static TTMessageRepository instance;

    public static TTMessageRepository getInstance() {
        if (instance == null) {
            instance = new TTMessageRepository();
        }
        return instance;
    }

    /** Null when no stored message has this id. */
    public TTMessage getReplyMessageFromUid(String messageId) {
        if (messageId == null) return null;
        try (Cursor c = DaoManager.getInstance().getDatabase().query(
                "SELECT messageId, contactId, message, msgType, caption, relativeFilePath, thumbnail FROM messages WHERE messageId = ?",
                new Object[] {messageId})) {
            if (!c.moveToFirst()) return null;
            return new TTMessage(c.getString(0), c.getString(1), c.getString(2), c.getString(3), null, false, false, null,
                    null, null, c.getString(4), false, c.getString(5), false, false, c.getString(6));
        }
    }
}
