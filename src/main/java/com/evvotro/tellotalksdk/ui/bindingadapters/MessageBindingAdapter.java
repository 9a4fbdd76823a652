// Chat SDK: the binding adapter of the message rows, with the calls that the
// message bindings (databinding/*BindingImpl) make through DataBindingComponent.getMessageBindingAdapter().
package com.evvotro.tellotalksdk.ui.bindingadapters;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk.ui.linkpreview.SourceContent;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.Date;
import java.util.List;

public class MessageBindingAdapter implements androidx.databinding.DataBindingComponent {
    private final ContactBindingAdapter contactBindingAdapter = new ContactBindingAdapter();

    /** As ContactBindingAdapter does, registers itself as the default binding component, after the contact adapter it carries. */
    public MessageBindingAdapter() {
        androidx.databinding.DataBindingUtil.setDefaultComponent(this);
    }

    @Override
    public ContactBindingAdapter getContactBindingAdapter() {
        return contactBindingAdapter;
    }

    @Override
    public MessageBindingAdapter getMessageBindingAdapter() {
        return this;
    }

    /** Media of the chat server: stored paths are relative to it (as ContactBindingAdapter's avatars). */
    static final String MEDIA_URL = "https://media.chat.example/chatsdk";

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A deleted message is drawn faded. */
    public void setMessageForeGround(View container, TTMessage message) {
        container.setAlpha(message != null && message.isDeleted() ? 0.5f : 1f);
    }

    /** The answer buttons of a FAQ message; none when it has no buttons. */
    public void setFaqOptions(RecyclerView questions, TTMessage message) {
        show(questions, message != null && message.getButton_det() != null && !message.getButton_det().isEmpty());
    }

    public void messageTime(TextView view, Date date) {
        view.setText(date == null ? "" : DateFormat.format("hh:mm a", date));
    }

    /** The status tick: its image level is the status's ordinal; hidden for a deleted message. */
    public void setMessageStatus(ImageView view, TTMessage.MsgStatus status, boolean deleted) {
        show(view, !deleted && status != null);
        if (status != null) view.setImageLevel(status.ordinal());
    }

    public void setLinkImage(SimpleDraweeView view, List<String> images) {
        boolean any = images != null && !images.isEmpty();
        show(view, any);
        if (any) view.setImageURI(images.get(0));
    }

    public void setSenderName(TextView view, TTMessage message) {
        String name = message == null ? null : message.getDepartmentName();
        show(view, !ApplicationUtils.isEmptyString(name));
        view.setText(name);
    }

    /** The reply preview names the sender of the message replied to; hidden, with its container, without one. */
    public void setSenderName(TextView view, TTMessage replyMessage, View container) {
        setSenderName(view, replyMessage);
        if (container != null) show(container, replyMessage != null);
    }

    /** A body with a reply or a link preview above it spans the row's width. */
    public void setMinWidth(TextView view, String replyMsgId, SourceContent sourceContent) {
        boolean wide = !ApplicationUtils.isEmptyString(replyMsgId) || sourceContent != null;
        view.setMinWidth(wide ? view.getResources().getDisplayMetrics().widthPixels / 2 : 0);
    }

    public void changeAudioStatus(ImageButton playButton, SeekBar seekBar, TTMessage message) {
        seekBar.setEnabled(message != null && message.isPlaying());
        updateBtnSrc(playButton, message != null && message.isPlaying());
    }

    /** The play button shows pause while its message plays. */
    public void updateBtnSrc(ImageButton button, boolean playing) {
        button.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** The add button of a shared contact shows only for a contact with a number. */
    public void checkContactExists(ImageButton button, String contact) {
        show(button, !ApplicationUtils.isEmptyString(contact));
    }

    public void loadImage(SimpleDraweeView view, TTMessage message) {
        if (message == null) return;
        String local = message.getRelativeFilePath();
        if (message.isDownloaded() && !ApplicationUtils.isEmptyString(local)) {
            view.setImageURI("file://" + local);
        } else if (!ApplicationUtils.isEmptyString(message.getThumbnail())) {
            view.setImageURI(MEDIA_URL + message.getThumbnail());
        }
    }

    public void setAudioLength(TextView view, TTMessage message) {
        view.setText(message == null || message.getAudio_Length() == null ? "" : message.getAudio_Length());
    }

    public void setFileIcon(ImageView view, TTMessage message) {
        String name = message == null ? null : message.getOriginalFileName();
        view.setImageLevel(name != null && name.toLowerCase().endsWith(".pdf") ? 1 : 0);
    }

    public void setFileName(TextView view, TTMessage message) {
        view.setText(message == null ? "" : message.getOriginalFileName());
    }

    public void setUpProgress(SeekBar seekBar, int progress, int max) {
        seekBar.setMax(max);
        seekBar.setProgress(progress);
    }

    /**
     * The transfer ring shows while the message's file is going up or down (a transfer runs, or a sent
     * message is still pending) and was not cancelled.
     */
    public void setUpProgress(ProgressBar bar, Transferable transferable, int progress, TTMessage.MsgStatus status,
            TTMessage message, boolean cancelled) {
        boolean running = !cancelled && (transferable != null || status == TTMessage.MsgStatus.PENDING
                || status == TTMessage.MsgStatus.COMPRESSING);
        show(bar, running);
        bar.setProgress(transferable != null ? transferable.getProgress() : progress);
    }

    public void setReplyAudioIcon(ImageView view, TTMessage replyMessage) {
        show(view, replyMessage != null && "audio".equalsIgnoreCase(replyMessage.getMsgType()));
    }

    public void setReplyMessageImage(SimpleDraweeView view, TTMessage replyMessage) {
        boolean image = replyMessage != null && !ApplicationUtils.isEmptyString(replyMessage.getThumbnail());
        show(view, image);
        if (image) view.setImageURI(MEDIA_URL + replyMessage.getThumbnail());
    }

    public void setReplyMessageText(TextView view, TTMessage replyMessage) {
        if (replyMessage == null) {
            view.setText("");
        } else {
            view.setText(ApplicationUtils.isEmptyString(replyMessage.getCaption()) ? replyMessage.getMessage() : replyMessage.getCaption());
        }
    }

    /** The caption under a file or location; hidden without one. */
    public void setUpFileTag(TextView view, String caption) {
        show(view, !ApplicationUtils.isEmptyString(caption));
        view.setText(caption);
    }

    /*
     * The message clicks that MessageClickListener forwards (codes 0-2 and any other). Nothing says which
     * view each is set on; each opens what the message holds with the system's apps.
     */
    /** Opens the message's picture or file: the downloaded copy, else its copy on the chat server. */
    public static void onPrimaryMessageClick(MessageBindingAdapter adapter, TTMessage message, View view) {
        String local = message.getRelativeFilePath();
        // Another app reads the downloaded copy through the app's FileProvider, which also gives its type.
        android.net.Uri uri = message.isDownloaded() && !ApplicationUtils.isEmptyString(local)
                ? androidx.core.content.FileProvider.getUriForFile(view.getContext(), "com.brisaza.trucker.provider", new java.io.File(local))
                : ApplicationUtils.isEmptyString(message.getMsgURL()) ? null : android.net.Uri.parse(MEDIA_URL + message.getMsgURL());
        open(view, uri == null ? null : new android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Opens the link the message carries. */
    public static void onSecondaryMessageClick(MessageBindingAdapter adapter, TTMessage message, View view) {
        String url = message.getSourceContent() != null ? message.getSourceContent().getFinalUrl() : message.getMsgURL();
        open(view, ApplicationUtils.isEmptyString(url) ? null : new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** Adds the shared contact's number to the address book. */
    public static void onTertiaryMessageClick(MessageBindingAdapter adapter, TTMessage message, View view) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_INSERT)
                .setType(android.provider.ContactsContract.Contacts.CONTENT_TYPE)
                .putExtra(android.provider.ContactsContract.Intents.Insert.PHONE, message.getMessage());
        open(view, ApplicationUtils.isEmptyString(message.getMessage()) ? null : intent);
    }

    /** Copies the message's text to the clipboard. */
    public static void onDefaultMessageClick(MessageBindingAdapter adapter, TTMessage message, View view) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                view.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", message.getMessage()));
    }

    /** Starts the intent, if there is one. */
    private static void open(View view, android.content.Intent intent) {
        if (intent != null) view.getContext().startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
