/*
 * Binds a file attachment message, sent or received, into a RecyclerView row through a
 * data-binding layout. bind first picks up any transfer that TransferableManager tracks for the
 * message id, so the row can reflect a transfer in progress, then loads the quoted reply when only
 * its id is known. It then sets the message, adapter and reply side view on the wrapped layout.
 * recycle hides the progress bar, restores the generic file icon and clears the length text before
 * the row is reused.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import android.view.ContextMenu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.FileMessageReceivedItemBinding;
import com.evvotro.tellotalksdk.databinding.FileMessageSentItemBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.managers.http.TransferableManager;
import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.util.List;

public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

    /**
     * Either the sent or the received file layout; anything not of the sent type is cast to the
     * received one.
     */
    public ViewDataBinding binding;

    public FileViewHolder(ViewDataBinding binding){
        super(binding.getRoot());
        this.binding=binding;
    }


    public void bind(TTMessage chat, BaseMessageAdapter adapter, TTMessageRepository messageRepository, List<Object> payloads){
        // Only a non-null transfer replaces the message's own; with nothing registered under the
        // id the message keeps its current transferable.
        final Transferable transferable = TransferableManager.getInstance().getTransferable(chat.getMessageId());
        if (transferable != null)
            chat.setTransferable(transferable);
        // The reply is fetched only once per message object: after a non-null reply is stored,
        // later binds skip the query.
        if(!ApplicationUtils.isEmptyString(chat.getReplyMsgId()) && chat.getReplyMessage()==null) {
            TTMessage replyTTMessage = messageRepository.getReplyMessageFromUid(chat.getReplyMsgId());
            chat.setReplyMessage(replyTTMessage);
        }
        if(binding instanceof FileMessageSentItemBinding){
            ((FileMessageSentItemBinding) binding).setMessage(chat);
            ((FileMessageSentItemBinding) binding).setAdapter(adapter);
            ((FileMessageSentItemBinding) binding).setView(((FileMessageSentItemBinding) binding).replyContainer.leftView);

        }else{
            ((FileMessageReceivedItemBinding) binding).setMessage(chat);
            ((FileMessageReceivedItemBinding) binding).setAdapter(adapter);
            ((FileMessageReceivedItemBinding) binding).setView(((FileMessageReceivedItemBinding) binding).replyContainer.leftView);

        }

        // Runs pending layout expressions immediately so the row shows the new file before it is
        // drawn.
        binding.executePendingBindings();
    }

    /**
     * Hides the progress bar explicitly because a reused row may still show it from a previous
     * transfer, and the next bind may not reset it itself.
     */
    public void recycle(){
        if(binding instanceof FileMessageSentItemBinding){
            ((FileMessageSentItemBinding) binding).downloadProgressBar.setVisibility(View.GONE);
            ((FileMessageSentItemBinding) binding).fileIcon.setImageResource(R.drawable.simple_file_icon);
           ((FileMessageSentItemBinding) binding).audioLengthTxt.setText("");
        }else{
            ((FileMessageReceivedItemBinding) binding).downloadProgressBar.setVisibility(View.GONE);
            ((FileMessageReceivedItemBinding) binding).fileIcon.setImageResource(R.drawable.simple_file_icon);
            ((FileMessageReceivedItemBinding) binding).audioLengthTxt.setText("");
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

}
