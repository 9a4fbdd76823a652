/*
 * Turns a TTMessage into one row of the messages table for Room inserts. Room takes the SQL from
 * createQuery and then calls bind once for each entity, so the bind indexes must follow the column
 * list exactly. Date columns go through the date converter held by the owning DAO. Status and
 * button lists use static converters. The dao field must therefore be set before any insert runs,
 * because bind reads its converter on every row.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.converters.ListConverter;
import com.evvotro.tellotalksdk.entities.converters.MsgStatusConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

class MessageInsertionAdapter extends EntityInsertionAdapter<TTMessage> {
    final TTMessageDao_Impl dao;

    public MessageInsertionAdapter(TTMessageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        LedgerScreens.requireNotNullParam(database, "database");
    }

    @Override
    public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key is deleted and written
        // again instead of failing. The 37 columns map one to one, in order, onto bind indexes 1
        // to 37, from messageId to isRead.
        return "INSERT OR REPLACE INTO `messages`(`messageId`,`contactId`,`conversationId`,`message`,`msgType`,`msgStatus`,`isDeleted`,`isEdited`,`replyMsgId`,`msgDate`,`systemDate`,`caption`,`customData`,`receiverId`,`profileId`,`chatId`,`departmentid`,`departmentName`,`viewId`,`viewDet`,`viewOptionId`,`originalFileName`,`msgHeading`,`msgURL`,`thumbnail`,`dptType`,`button_det`,`isFeedback`,`departmentName_u`,`dptImage`,`audio_Length`,`read_count`,`displayStatus`,`isDownloaded`,`relativeFilePath`,`transmissionCancelled`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TTMessage value) {
        if (value.getMessageId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getMessageId());
        }
        if (value.getContactId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getContactId());
        }
        if (value.getConversationId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getConversationId());
        }
        if (value.getMessage() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getMessage());
        }
        if (value.getMsgType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getMsgType());
        }
        // msgStatus has no null branch. The converter's number is bound directly, so this path
        // always writes a value into column 6.
        statement.bindLong(6, MsgStatusConverter.toInteger(value.getMsgStatus()));
        // Booleans are stored as 1 or 0. The list reader turns any nonzero value back into true.
        statement.bindLong(7, value.isDeleted() ? 1L : 0L);
        statement.bindLong(8, value.isEdited() ? 1L : 0L);
        if (value.getReplyMsgId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getReplyMsgId());
        }
        final Long _tmp;
        // The msgDate and systemDate dates become timestamps through the DAO's shared converter. A
        // null result leaves the column NULL, and the list reader turns that back into a null
        // Date.
        _tmp = this.dao.__dateConverter.dateToTimeStamp(value.getMsgDate());
        if (_tmp == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = this.dao.__dateConverter.dateToTimeStamp(value.getSystemDate());
        if (_tmp_1 == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, _tmp_1);
        }
        if (value.getCaption() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getCaption());
        }
        if (value.getCustomData() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, value.getCustomData());
        }
        if (value.getReceiverId() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, value.getReceiverId());
        }
        if (value.getProfileId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, value.getProfileId());
        }
        if (value.getChatId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.getChatId());
        }
        if (value.getDepartmentid() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, value.getDepartmentid());
        }
        if (value.getDepartmentName() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, value.getDepartmentName());
        }
        if (value.getViewId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, value.getViewId());
        }
        if (value.getViewDet() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, value.getViewDet());
        }
        if (value.getViewOptionId() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, value.getViewOptionId());
        }
        if (value.getOriginalFileName() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, value.getOriginalFileName());
        }
        if (value.getMsgHeading() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, value.getMsgHeading());
        }
        if (value.getMsgURL() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, value.getMsgURL());
        }
        if (value.getThumbnail() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, value.getThumbnail());
        }
        if (value.getDptType() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, value.getDptType());
        }
        final String _tmp_2;
        // button_det is turned into a single string by ListConverter. The list query reads it back
        // with ListConverter.fromString.
        _tmp_2 = ListConverter.fromArrayList(value.getButton_det());
        if (_tmp_2 == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, _tmp_2);
        }
        statement.bindLong(28, value.isFeedback() ? 1L : 0L);
        if (value.getDepartmentName_u() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, value.getDepartmentName_u());
        }
        if (value.getDptImage() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, value.getDptImage());
        }
        if (value.getAudio_Length() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, value.getAudio_Length());
        }
        // read_count holds a boolean here, so it is stored as 1 or 0 like the other flags.
        statement.bindLong(32, value.isRead_count() ? 1L : 0L);
        // displayStatus is a plain int and is bound with no conversion.
        statement.bindLong(33, value.getDisplayStatus());
        statement.bindLong(34, value.isDownloaded() ? 1L : 0L);
        if (value.getRelativeFilePath() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, value.getRelativeFilePath());
        }
        statement.bindLong(36, value.isTransmissionCancelled() ? 1L : 0L);
        statement.bindLong(37, value.isRead() ? 1L : 0L);
    }
}
