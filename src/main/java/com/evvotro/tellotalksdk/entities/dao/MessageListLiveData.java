/*
 * Runs a prepared Room query on the messages table and turns each cursor row into a TTMessage,
 * publishing the list as LiveData. ComputableLiveData calls compute on the given executor. The
 * first call registers an invalidation observer. When the messages table changes, that observer
 * invalidates this object, so compute runs again with the same statement. The statement is owned
 * here for the object's whole life and is released in finalize.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.InvalidationTracker;

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.converters.ListConverter;
import com.evvotro.tellotalksdk.entities.converters.MsgStatusConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

class MessageListLiveData extends ComputableLiveData<List<TTMessage>> implements MessageQueryLiveData {
    /**
     * Kept in a field because the tracker holds only a weak reference to it. Without this strong
     * reference the observer could be collected, and updates would stop.
     */
    private InvalidationTracker.Observer _observer;

    final TTMessageDao_Impl dao;

    /**
     * The prepared query, with its arguments already bound. It is reused on every recompute.
     */
    final RoomSQLiteQuery statement;

    public MessageListLiveData(TTMessageDao_Impl dao, Executor executor,
                               RoomSQLiteQuery statement) {
        super(executor);
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<TTMessage> compute() {
        // The null check means registration happens only once, on the first compute, so later
        // recomputes do not add duplicate observers.
        if (_observer == null) {
            _observer = new MessageListObserver(this, "messages");
            // Watch the messages table so changes recompute this data.
            dao.__db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block, even if mapping a row throws.
        final Cursor _cursor = dao.__db.query(statement);
        try {
            // Column positions are looked up by name once per compute. getColumnIndexOrThrow fails
            // if the statement's SELECT leaves out any of these 37 columns, so the query must
            // return all of them.
            final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
            final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
            final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
            final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
            final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
            final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
            final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
            final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
            final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
            final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
            final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
            final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
            final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
            final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
            final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
            final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
            final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
            final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
            final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
            final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
            final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
            final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
            final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
            final int _cursorIndexOfIsFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
            final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
            final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
            final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
            final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
            final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
            final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
            final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
            final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
            final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
            // The list is sized to the row count so it does not grow while filling. An empty
            // result gives an empty list, not null.
            final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TTMessage _item;
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final String _tmpContactId;
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final String _tmpMsgType;
                _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
                final TTMessage.MsgStatus _tmpMsgStatus;
                final int _tmp;
                // msgStatus is read as an int and mapped by MsgStatusConverter.toStatus, the
                // reverse of the toInteger used on insert.
                _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
                _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
                final boolean _tmpIsDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                // Any nonzero value reads as true. For example, a stored 1 gives true and 0 gives
                // false.
                _tmpIsDeleted = _tmp_1 != 0;
                final boolean _tmpIsEdited;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
                _tmpIsEdited = _tmp_2 != 0;
                final String _tmpReplyMsgId;
                _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
                final Date _tmpMsgDate;
                final Long _tmp_3;
                // getLong cannot signal NULL, so the null check comes first. This keeps a missing
                // date as a null Date instead of a zero timestamp.
                if (_cursor.isNull(_cursorIndexOfMsgDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
                }
                _tmpMsgDate = dao.__dateConverter.fromTimeStamp(_tmp_3);
                final Date _tmpSystemDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSystemDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
                }
                _tmpSystemDate = dao.__dateConverter.fromTimeStamp(_tmp_4);
                final String _tmpCaption;
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                final String _tmpThumbnail;
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                final boolean _tmpIsDownloaded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp_5 != 0;
                final String _tmpRelativeFilePath;
                _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
                final boolean _tmpTransmissionCancelled;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
                _tmpTransmissionCancelled = _tmp_6 != 0;
                final boolean _tmpIsRead;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_7 != 0;
                // The constructor takes only sixteen values, in its own order with thumbnail last.
                // Every other column is set through the setters below, so a new column needs a
                // matching setter call here.
                _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
                final String _tmpConversationId;
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
                _item.setConversationId(_tmpConversationId);
                final String _tmpCustomData;
                _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
                _item.setCustomData(_tmpCustomData);
                final String _tmpReceiverId;
                _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
                _item.setReceiverId(_tmpReceiverId);
                final String _tmpProfileId;
                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                _item.setProfileId(_tmpProfileId);
                final String _tmpChatId;
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpDepartmentid;
                _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
                _item.setDepartmentid(_tmpDepartmentid);
                final String _tmpDepartmentName;
                _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
                _item.setDepartmentName(_tmpDepartmentName);
                final String _tmpViewId;
                _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
                _item.setViewId(_tmpViewId);
                final String _tmpViewDet;
                _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
                _item.setViewDet(_tmpViewDet);
                final String _tmpViewOptionId;
                _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
                _item.setViewOptionId(_tmpViewOptionId);
                final String _tmpOriginalFileName;
                _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
                _item.setOriginalFileName(_tmpOriginalFileName);
                final String _tmpMsgHeading;
                _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
                _item.setMsgHeading(_tmpMsgHeading);
                final String _tmpMsgURL;
                _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
                _item.setMsgURL(_tmpMsgURL);
                final String _tmpDptType;
                _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
                _item.setDptType(_tmpDptType);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfButtonDet);
                // The button_det text is parsed back into a list by the same converter that turned
                // it into a string on insert.
                _item.setButton_det(ListConverter.fromString(_tmp_8));
                final boolean _tmpIsFeedback;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsFeedback);
                // isFeedback, like the other flags, is true for any nonzero stored value.
                _tmpIsFeedback = _tmp_9 != 0;
                _item.setFeedback(_tmpIsFeedback);
                final String _tmpDepartmentName_u;
                _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
                _item.setDepartmentName_u(_tmpDepartmentName_u);
                final String _tmpDptImage;
                _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
                _item.setDptImage(_tmpDptImage);
                final String _tmpAudio_Length;
                _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
                _item.setAudio_Length(_tmpAudio_Length);
                final boolean _tmpRead_count;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfReadCount);
                // read_count is stored as 1 or 0, so any nonzero value gives true.
                _tmpRead_count = _tmp_10 != 0;
                _item.setRead_count(_tmpRead_count);
                final int _tmpDisplayStatus;
                _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
                _item.setDisplayStatus(_tmpDisplayStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor both on success and when an exception is thrown.
            _cursor.close();
        }
    }
}
