/*
 * Binds a contact-card chat message, sent or received, into a RecyclerView row through a
 * data-binding layout. bind fills in the quoted reply from the repository when only its id is
 * known, then sets the message, adapter and reply side view on whichever layout this holder wraps.
 * It also tags the main container with the holder itself. recycle blanks the text and puts back
 * the default contact picture so a reused row shows nothing of the previous contact.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import android.view.ContextMenu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.ContactMessageReceivedItemBinding;
import com.evvotro.tellotalksdk.databinding.ContactMessageSentItemBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.util.List;

public class ContactMsgViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

    /**
     * Either the received or the sent contact layout; any type other than the received one is cast
     * to the sent one.
     */
    public ViewDataBinding binding;

    public ContactMsgViewHolder(ViewDataBinding binding){
        super(binding.getRoot());
        this.binding=binding;
    }


    public void bind(TTMessage chat, BaseMessageAdapter adapter, TTMessageRepository messageRepository, List<Object> payloads){
        // Runs the repository query only when a reply id exists and no reply object is attached
        // yet; a null result leaves the reply unset, so the lookup repeats on the next bind.
        if(!ApplicationUtils.isEmptyString(chat.getReplyMsgId()) && chat.getReplyMessage()==null){
            TTMessage replyTTMessage = messageRepository.getReplyMessageFromUid(chat.getReplyMsgId());
            chat.setReplyMessage(replyTTMessage);
        }

        // Each branch tags the main container with this holder, which lets code that is handed
        // only that view get back to the holder through getTag.
        if(binding instanceof ContactMessageReceivedItemBinding){
            ((ContactMessageReceivedItemBinding) binding).setMessage(chat);
            ((ContactMessageReceivedItemBinding) binding).setAdapter(adapter);
            ((ContactMessageReceivedItemBinding) binding).setView(((ContactMessageReceivedItemBinding) binding).replyContainer.leftView);
            ((ContactMessageReceivedItemBinding) binding).mainContainer.setTag(this);
        }else{
            ((ContactMessageSentItemBinding) binding).setMessage(chat);
            ((ContactMessageSentItemBinding) binding).setAdapter(adapter);
            ((ContactMessageSentItemBinding) binding).setView(((ContactMessageSentItemBinding) binding).replyContainer.leftView);
            ((ContactMessageSentItemBinding) binding).mainContainer.setTag(this);
        }

        binding.executePendingBindings();
    }

    public void recycle(){
        // Restores the placeholder picture before the row is reused, so a slow image load for the
        // new contact does not briefly show the old one.
        if(binding instanceof ContactMessageReceivedItemBinding){
            ((ContactMessageReceivedItemBinding) binding).audioLengthTxt.setText("");
            ((ContactMessageReceivedItemBinding) binding).contactImg.setImageResource(R.drawable.contact_default_pic);

        }else{
            ((ContactMessageSentItemBinding) binding).audioLengthTxt.setText("");
            ((ContactMessageSentItemBinding) binding).contactImg.setImageResource(R.drawable.contact_default_pic);

        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

}
