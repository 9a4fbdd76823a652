/*
 * Overwrites a stored message row with every field of a TTMessage, finding the row by its
 * messageId. createQuery sets all 37 columns and adds a WHERE on messageId. bind fills
 * placeholders 1 to 37 in the same order and with the same conversions as the insert adapter, then
 * binds messageId again as placeholder 38. Dates and the status go through the outer DAO's date
 * converter and MsgStatusConverter, and the button list through ListConverter. The
 * EntityDeletionOrUpdateAdapter base compiles the SQL and calls bind for each entity it updates.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.converters.ListConverter;
import com.evvotro.tellotalksdk.entities.converters.MsgStatusConverter;

class TTMessageDao_Impl$4 extends EntityDeletionOrUpdateAdapter<TTMessage> {
    /**
     * Used only for its date converter.
     */
    final TTMessageDao_Impl dao;

    public TTMessageDao_Impl$4(final TTMessageDao_Impl t, final RoomDatabase database) {
        super(database);
        dao = t;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its change to the row
        // and raise an error. Because SET and WHERE both take the entity's messageId, the key is
        // rewritten to the value it already has.
        return "UPDATE OR ABORT `messages` SET `messageId` = ?,`contactId` = ?,`conversationId` = ?,`message` = ?,`msgType` = ?,`msgStatus` = ?,`isDeleted` = ?,`isEdited` = ?,`replyMsgId` = ?,`msgDate` = ?,`systemDate` = ?,`caption` = ?,`customData` = ?,`receiverId` = ?,`profileId` = ?,`chatId` = ?,`departmentid` = ?,`departmentName` = ?,`viewId` = ?,`viewDet` = ?,`viewOptionId` = ?,`originalFileName` = ?,`msgHeading` = ?,`msgURL` = ?,`thumbnail` = ?,`dptType` = ?,`button_det` = ?,`isFeedback` = ?,`departmentName_u` = ?,`dptImage` = ?,`audio_Length` = ?,`read_count` = ?,`displayStatus` = ?,`isDownloaded` = ?,`relativeFilePath` = ?,`transmissionCancelled` = ?,`isRead` = ? WHERE `messageId` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final TTMessage value) {
        // Indexes 1 to 37 match the SET list, so adding or moving a column means renumbering every
        // later bind here and in the insert adapter.
        if (value.getMessageId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getMessageId());
        }
        if (value.getContactId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getContactId());
        }
        if (value.getConversationId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getConversationId());
        }
        if (value.getMessage() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getMessage());
        }
        if (value.getMsgType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getMsgType());
        }
        // The status is written as its integer code and is read back elsewhere with
        // MsgStatusConverter.toStatus.
        final Integer _tmp = MsgStatusConverter.toInteger(value.getMsgStatus());
        stmt.bindLong(6, _tmp);
        // Flags are stored as 1 or 0; for example, an edited message binds 1 at index 8.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isEdited() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getReplyMsgId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getReplyMsgId());
        }
        // Dates become longs through the shared converter; a null result writes NULL, which the
        // reader turns back into a null Date.
        final Long _tmp_3 = dao.__dateConverter.dateToTimeStamp(value.getMsgDate());
        if (_tmp_3 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = dao.__dateConverter.dateToTimeStamp(value.getSystemDate());
        if (_tmp_4 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, _tmp_4);
        }
        if (value.getCaption() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getCaption());
        }
        if (value.getCustomData() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getCustomData());
        }
        if (value.getReceiverId() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getReceiverId());
        }
        if (value.getProfileId() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getProfileId());
        }
        if (value.getChatId() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getChatId());
        }
        if (value.getDepartmentid() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getDepartmentid());
        }
        if (value.getDepartmentName() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getDepartmentName());
        }
        if (value.getViewId() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getViewId());
        }
        if (value.getViewDet() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getViewDet());
        }
        if (value.getViewOptionId() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, value.getViewOptionId());
        }
        if (value.getOriginalFileName() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, value.getOriginalFileName());
        }
        if (value.getMsgHeading() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, value.getMsgHeading());
        }
        if (value.getMsgURL() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getMsgURL());
        }
        if (value.getThumbnail() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getThumbnail());
        }
        if (value.getDptType() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getDptType());
        }
        // The button list is flattened to one string; a null string leaves the column NULL.
        final String _tmp_5 = ListConverter.fromArrayList(value.getButton_det());
        if (_tmp_5 == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, _tmp_5);
        }
        // isFeedback follows the same 1-or-0 rule at index 28.
        final int _tmp_6 = value.isFeedback() ? 1 : 0;
        stmt.bindLong(28, _tmp_6);
        if (value.getDepartmentName_u() == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, value.getDepartmentName_u());
        }
        if (value.getDptImage() == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, value.getDptImage());
        }
        if (value.getAudio_Length() == null) {
            stmt.bindNull(31);
        } else {
            stmt.bindString(31, value.getAudio_Length());
        }
        // read_count is stored as a flag, 1 or 0, not as a number of reads.
        final int _tmp_7 = value.isRead_count() ? 1 : 0;
        stmt.bindLong(32, _tmp_7);
        stmt.bindLong(33, value.getDisplayStatus());
        final int _tmp_8 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(34, _tmp_8);
        if (value.getRelativeFilePath() == null) {
            stmt.bindNull(35);
        } else {
            stmt.bindString(35, value.getRelativeFilePath());
        }
        final int _tmp_9 = value.isTransmissionCancelled() ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        final int _tmp_10 = value.isRead() ? 1 : 0;
        stmt.bindLong(37, _tmp_10);
        // Placeholder 38 is the WHERE value. If messageId is null it binds NULL, messageId = NULL
        // matches no row, and nothing is updated.
        if (value.getMessageId() == null) {
            stmt.bindNull(38);
        } else {
            stmt.bindString(38, value.getMessageId());
        }
    }
}
