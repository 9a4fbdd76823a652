/*
 * Writes one TTMessage as a new row of the messages table, and skips it when the insert would
 * break a table constraint. createQuery gives the SQL with 37 placeholders. bind fills them from
 * the entity's getters in the same column order: booleans as 1 or 0, dates as longs via the outer
 * DAO's date converter, the status via MsgStatusConverter and the button list as a string via
 * ListConverter. The EntityInsertionAdapter base compiles the SQL and calls bind once for each
 * entity it inserts.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.converters.ListConverter;
import com.evvotro.tellotalksdk.entities.converters.MsgStatusConverter;

class TTMessageDao_Impl$2 extends EntityInsertionAdapter<TTMessage> {
    /**
     * Used only for its date converter, so that both write adapters encode dates in the same way.
     */
    final TTMessageDao_Impl dao;

    public TTMessageDao_Impl$2(final TTMessageDao_Impl t, final RoomDatabase database) {
        super(database);
        dao = t;
    }

    @Override
    public String createQuery() {
        // OR IGNORE means a row that would violate a constraint, such as a duplicate key, is
        // dropped without an error and the stored row keeps its old values. The column list and
        // the placeholder order must stay in step with the bind indexes below.
        return "INSERT OR IGNORE INTO `messages`(`messageId`,`contactId`,`conversationId`,`message`,`msgType`,`msgStatus`,`isDeleted`,`isEdited`,`replyMsgId`,`msgDate`,`systemDate`,`caption`,`customData`,`receiverId`,`profileId`,`chatId`,`departmentid`,`departmentName`,`viewId`,`viewDet`,`viewOptionId`,`originalFileName`,`msgHeading`,`msgURL`,`thumbnail`,`dptType`,`button_det`,`isFeedback`,`departmentName_u`,`dptImage`,`audio_Length`,`read_count`,`displayStatus`,`isDownloaded`,`relativeFilePath`,`transmissionCancelled`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final TTMessage value) {
        // Placeholder numbers are 1-based and follow the column list: 1 is messageId and 37 is
        // isRead. Nullable strings bind NULL instead of calling bindString, which does not accept
        // null.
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
        // The status enum is stored as its integer code; the reading side maps it back with
        // MsgStatusConverter.toStatus.
        final Integer _tmp = MsgStatusConverter.toInteger(value.getMsgStatus());
        stmt.bindLong(6, _tmp);
        // Booleans become 1 or 0; for example, a deleted message binds 1 at index 7.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isEdited() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getReplyMsgId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getReplyMsgId());
        }
        // The converter turns the Date into a long; a null result binds NULL, so the reading
        // side's isNull check gives back a null date.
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
        // The button list is stored as one string; if the converter yields null, the column is
        // NULL.
        final String _tmp_5 = ListConverter.fromArrayList(value.getButton_det());
        if (_tmp_5 == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, _tmp_5);
        }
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
        // read_count is a flag here: true binds 1 and false binds 0.
        final int _tmp_7 = value.isRead_count() ? 1 : 0;
        stmt.bindLong(32, _tmp_7);
        // displayStatus is an int and binds as it is, without conversion.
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
        // Worked example: a message with isEdited true and isRead false binds 1 at index 8 and 0
        // at index 37.
        final int _tmp_10 = value.isRead() ? 1 : 0;
        stmt.bindLong(37, _tmp_10);
    }
}
