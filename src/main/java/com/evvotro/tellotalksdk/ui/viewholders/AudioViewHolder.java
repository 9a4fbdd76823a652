/*
 * Binds one audio chat message, sent or received, into a RecyclerView row through a data-binding
 * layout. bind attaches any transfer that TransferableManager holds for the message and loads the
 * quoted reply when only its id is known. When the shared TelloMediaPlayer holds this same
 * message, bind copies the player's progress, duration and playing flag onto the message before
 * the layout variables are set. recycle clears the length text and restores the play icon so a
 * reused row starts blank.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import android.view.ContextMenu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.AudioMessageReceivedItemBinding;
import com.evvotro.tellotalksdk.databinding.AudioMessageSentItemBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.managers.http.TransferableManager;
import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;
import com.evvotro.tellotalksdk.utils.TelloMediaPlayer;

import java.util.List;

public class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

    /**
     * Holds either the sent or the received audio layout; the casts below treat anything that is
     * not the sent type as the received one.
     */
    ViewDataBinding binding;

    public AudioViewHolder(ViewDataBinding binding){
        super(binding.getRoot());
        this.binding=binding;
    }

    public void bind(TTMessage chat, BaseMessageAdapter adapter, TTMessageRepository messageRepository, List<Object> payloads){
        // A transfer registered for this message id replaces the one on the message; with none
        // registered the message keeps what it had.
        final Transferable transferable = TransferableManager.getInstance().getTransferable(chat.getMessageId());
        if (transferable != null)
            chat.setTransferable(transferable);
        // Queries the repository only while the message has a reply id but no reply object, so
        // later binds of the same object skip it; a null result leaves the reply unset and the
        // query repeats on the next bind.
        if(!ApplicationUtils.isEmptyString(chat.getReplyMsgId()) && chat.getReplyMessage()==null) {
            TTMessage replyTTMessage = messageRepository.getReplyMessageFromUid(chat.getReplyMsgId());
            chat.setReplyMessage(replyTTMessage);
        }
        // Restore playback state if this message is the one currently loaded in the player
        final TelloMediaPlayer mediaPlayer=TelloMediaPlayer.getInstance();
        if(mediaPlayer.getMessgeId().equalsIgnoreCase(chat.getMessageId())) {
            try {
                // Points the player's callbacks at this message object, so its later progress
                // updates reach the object bound in this row.
                mediaPlayer.setListenerBack(chat);
                chat.updateProgress(mediaPlayer.getDoneProgress());
                chat.setMaxProgress(mediaPlayer.getDuration());
                chat.setPlaying(mediaPlayer.isPlaying());
            } catch (Exception w) {
                // If any sync call throws, playback is stopped rather than left running for a row
                // that could not take its state.
                mediaPlayer.stopMediaPlayer();
                w.printStackTrace();
            }

        }
        if(binding instanceof AudioMessageSentItemBinding){
            ((AudioMessageSentItemBinding) binding).setMessage(chat);
            ((AudioMessageSentItemBinding) binding).setAdapter(adapter);
            ((AudioMessageSentItemBinding) binding).setSeekBar(((AudioMessageSentItemBinding) binding).audioSeekBar);
            ((AudioMessageSentItemBinding) binding).setView(((AudioMessageSentItemBinding) binding).replyContainer.leftView);

        }else{
            ((AudioMessageReceivedItemBinding) binding).setMessage(chat);
            ((AudioMessageReceivedItemBinding) binding).setAdapter(adapter);
            ((AudioMessageReceivedItemBinding) binding).setSeekBar(((AudioMessageReceivedItemBinding) binding).audioSeekBar);
            ((AudioMessageReceivedItemBinding) binding).setView(((AudioMessageReceivedItemBinding) binding).replyContainer.leftView);

        }
        // Evaluates the pending layout expressions now instead of on the next frame, so the row
        // already shows this message when it is measured and drawn.
        binding.executePendingBindings();

    }

    public void recycle(){
        if(binding instanceof AudioMessageSentItemBinding){
            ((AudioMessageSentItemBinding) binding).audioLengthTxt.setText("");
            ((AudioMessageSentItemBinding) binding).playBtn.setImageResource(R.drawable.play_icon_sdk);
        }else{
            ((AudioMessageReceivedItemBinding) binding).audioLengthTxt.setText("");
            ((AudioMessageReceivedItemBinding) binding).playBtn.setImageResource(R.drawable.play_icon_sdk);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

}
