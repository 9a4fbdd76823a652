// The TTMessage row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

import androidx.databinding.BaseObservable;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk.ui.linkpreview.SourceContent;

import java.util.ArrayList;
import java.util.Date;

// Observable: the message bindings redraw when a bound field changes.
public class TTMessage extends BaseObservable {
    // Stored by ordinal (MsgStatusConverter): the order of the constants is part of the schema.
    public enum MsgStatus {
        /**
         * setMessageStatus uses the ordinal as the image level of the status tick, so the order
         * also picks the icon: PENDING 0, SENT 1, DELIVERED 2, READ 3. Unless the transfer was
         * cancelled, PENDING and COMPRESSING show the transfer ring even when no Transferable is
         * attached.
         */
        PENDING, SENT, DELIVERED, READ, RECEIVED, ERROR, COMPRESSING, UNCOMPRESSED, UNSEND_LOCATION
    }

    /**
     * The key of the row: updateCaption and TTMessageRepository look a message up by it, and
     * TransferableManager holds running transfers under the message id.
     */
    private String messageId;
    private String contactId;
    /**
     * The long constructor does not set this. getConversationMessages selects rows with
     * conversationId = ?, so a message stored with null here never appears in any conversation's
     * list.
     */
    private String conversationId;
    /**
     * The message text. onTertiaryMessageClick puts it into the address book as a phone number,
     * onDefaultMessageClick copies it, and the reply preview shows it when caption is empty.
     */
    private String message;
    /**
     * setReplyAudioIcon compares this with "audio", ignoring case, to show the audio icon of the
     * reply preview.
     */
    private String msgType;
    private MsgStatus msgStatus;
    private boolean isDeleted;
    private boolean isEdited;
    /**
     * When this is non-empty, setMinWidth widens the body to half the screen width.
     * getReplyMessageFromUid loads the stored message it names.
     */
    private String replyMsgId;
    /**
     * getConversationMessages orders rows by this, oldest first. messageTime formats it as hh:mm
     * a, so 14:05 shows as 02:05 PM in an English locale, and a null date shows empty text.
     */
    private Date msgDate;
    private Date systemDate;
    /**
     * updateCaption rewrites this in the table by messageId. A non-empty caption replaces the
     * message text in the reply preview.
     */
    private String caption;
    private String customData;
    private String receiverId;
    private String profileId;
    private String chatId;
    private String departmentid;
    /**
     * Shown as the sender name. setSenderName hides the name view when this is null or empty.
     */
    private String departmentName;
    private String viewId;
    private String viewDet;
    private String viewOptionId;
    /**
     * A name ending in .pdf, in any case, gives the file icon level 1, and any other name gives
     * level 0: Report.PDF gives 1, notes.txt gives 0.
     */
    private String originalFileName;
    private String msgHeading;
    /**
     * onPrimaryMessageClick appends this to MEDIA_URL when there is no downloaded copy.
     * onSecondaryMessageClick parses it as it stands when there is no link preview.
     */
    private String msgURL;
    /**
     * A path appended to MEDIA_URL for the image and reply previews. loadImage uses it only when
     * there is no downloaded local file.
     */
    private String thumbnail;
    /**
     * deleteMessagesByTypeBefore deletes by this value together with a date.
     */
    private String dptType;
    /**
     * When this is null or empty, the list of FAQ answers is hidden.
     */
    private ArrayList<ButtonDet> button_det;
    private boolean isFeedback;
    private String departmentName_u;
    private String dptImage;
    /**
     * Shown as stored, or as empty text when null.
     */
    private String audio_Length;
    private boolean read_count;
    private int displayStatus;
    /**
     * Only when this is true and relativeFilePath is non-empty do loadImage and the primary click
     * use the local file instead of the server copy.
     */
    private boolean isDownloaded;
    private String relativeFilePath;
    /**
     * When true, the transfer ring is hidden whatever the status or the attached transfer.
     */
    private boolean transmissionCancelled;
    private boolean isRead;

    /**
     * Leaves every field at its default. msgStatus stays null, which hides the status tick.
     */
    public TTMessage() {
    }

    /**
     * Sets the sixteen stored fields a row needs. conversationId, the department, view and button
     * fields and the display state keep their defaults. TTMessageRepository builds reply previews
     * with it, passing null for the status and both dates.
     */
    public TTMessage(String messageId, String contactId, String message, String msgType, MsgStatus msgStatus, boolean isDeleted, boolean isEdited, String replyMsgId, Date msgDate, Date systemDate, String caption, boolean isDownloaded, String relativeFilePath, boolean transmissionCancelled, boolean isRead, String thumbnail) {
        this.messageId = messageId;
        this.contactId = contactId;
        this.message = message;
        this.msgType = msgType;
        this.msgStatus = msgStatus;
        this.isDeleted = isDeleted;
        this.isEdited = isEdited;
        this.replyMsgId = replyMsgId;
        this.msgDate = msgDate;
        this.systemDate = systemDate;
        this.caption = caption;
        this.isDownloaded = isDownloaded;
        this.relativeFilePath = relativeFilePath;
        this.transmissionCancelled = transmissionCancelled;
        this.isRead = isRead;
        this.thumbnail = thumbnail;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        // Only setters that call notifyPropertyChanged redraw a bound row. Setters such as
        // setThumbnail, setDownloaded or setRelativeFilePath change the field silently, so their
        // new value shows only after the next notifying change or a rebind.
        notifyPropertyChanged(BR.message);
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public MsgStatus getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(MsgStatus msgStatus) {
        this.msgStatus = msgStatus;
        notifyPropertyChanged(BR.msgStatus);
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
        // The BR id follows the getter isDeleted, so it is deleted, not isDeleted. The binding
        // then draws the row at alpha 0.5 and hides the status tick.
        notifyPropertyChanged(BR.deleted);
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean isEdited) {
        this.isEdited = isEdited;
        notifyPropertyChanged(BR.edited);
    }

    public String getReplyMsgId() {
        return replyMsgId;
    }

    public void setReplyMsgId(String replyMsgId) {
        this.replyMsgId = replyMsgId;
        notifyPropertyChanged(BR.replyMsgId);
    }

    public Date getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(Date msgDate) {
        this.msgDate = msgDate;
        notifyPropertyChanged(BR.msgDate);
    }

    public Date getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(Date systemDate) {
        this.systemDate = systemDate;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(BR.caption);
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getViewDet() {
        return viewDet;
    }

    public void setViewDet(String viewDet) {
        this.viewDet = viewDet;
    }

    public String getViewOptionId() {
        return viewOptionId;
    }

    public void setViewOptionId(String viewOptionId) {
        this.viewOptionId = viewOptionId;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getMsgHeading() {
        return msgHeading;
    }

    public void setMsgHeading(String msgHeading) {
        this.msgHeading = msgHeading;
    }

    public String getMsgURL() {
        return msgURL;
    }

    public void setMsgURL(String msgURL) {
        this.msgURL = msgURL;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDptType() {
        return dptType;
    }

    public void setDptType(String dptType) {
        this.dptType = dptType;
    }

    public ArrayList<ButtonDet> getButton_det() {
        return button_det;
    }

    public void setButton_det(ArrayList<ButtonDet> button_det) {
        this.button_det = button_det;
    }

    public boolean isFeedback() {
        return isFeedback;
    }

    public void setFeedback(boolean isFeedback) {
        this.isFeedback = isFeedback;
    }

    public String getDepartmentName_u() {
        return departmentName_u;
    }

    public void setDepartmentName_u(String departmentName_u) {
        this.departmentName_u = departmentName_u;
    }

    public String getDptImage() {
        return dptImage;
    }

    public void setDptImage(String dptImage) {
        this.dptImage = dptImage;
    }

    public String getAudio_Length() {
        return audio_Length;
    }

    public void setAudio_Length(String audio_Length) {
        this.audio_Length = audio_Length;
    }

    public boolean isRead_count() {
        return read_count;
    }

    public void setRead_count(boolean read_count) {
        this.read_count = read_count;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public String getRelativeFilePath() {
        return relativeFilePath;
    }

    public void setRelativeFilePath(String relativeFilePath) {
        this.relativeFilePath = relativeFilePath;
    }

    public boolean isTransmissionCancelled() {
        return transmissionCancelled;
    }

    public void setTransmissionCancelled(boolean transmissionCancelled) {
        this.transmissionCancelled = transmissionCancelled;
        // The notification hides the transfer ring as soon as a transfer is cancelled.
        notifyPropertyChanged(BR.transmissionCancelled);
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    // Not stored: the state of the message's row (transfer, audio playback, link preview, reply preview).
    private Transferable transferable;
    /**
     * The progress of the file transfer. When a Transferable is attached, the transfer ring shows
     * that transfer's getProgress() instead of this value.
     */
    private int progress;
    /**
     * This is set without notification, so a bound view picks up a new maximum only when another
     * property redraws the row.
     */
    private int maxProgress;
    private int audioProgress;
    /**
     * When true, the seek bar is enabled and the button shows pause. When false, seeking is
     * disabled and the button shows play.
     */
    private boolean playing;
    /**
     * A non-null preview widens the body the same way a reply does, and the secondary click opens
     * its final URL instead of msgURL.
     */
    private SourceContent sourceContent;
    /**
     * The message replied to, shown in the reply preview. When this is null, the sender name and
     * its container are hidden and the preview text is empty.
     */
    private TTMessage replyMessage;

    public Transferable getTransferable() {
        return transferable;
    }

    public void setTransferable(Transferable transferable) {
        this.transferable = transferable;
        // The notification lets attaching or clearing a transfer show or hide the ring.
        // TransferableManager holds running transfers by message id.
        notifyPropertyChanged(BR.transferable);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getAudioProgress() {
        return audioProgress;
    }

    public void setAudioProgress(int audioProgress) {
        this.audioProgress = audioProgress;
        notifyPropertyChanged(BR.audioProgress);
    }

    /** The player's position in this voice message. */
    public void updateProgress(int position) {
        // Goes through setAudioProgress so that a new player position also notifies the bound row.
        setAudioProgress(position);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(BR.playing);
    }

    public SourceContent getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(SourceContent sourceContent) {
        this.sourceContent = sourceContent;
        notifyPropertyChanged(BR.sourceContent);
    }

    public TTMessage getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(TTMessage replyMessage) {
        this.replyMessage = replyMessage;
        notifyPropertyChanged(BR.replyMessage);
    }
}
