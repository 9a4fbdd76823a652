/*
 * Binds a shared-location message, sent or received, into a RecyclerView row through a
 * data-binding layout. bind loads the quoted reply when only its id is known, then sets the
 * message, adapter, the msgFileTag text view as the body and the reply side view on the wrapped
 * layout. recycle clears the image and the text so a reused row shows nothing of the previous
 * location.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.databinding.LocationMessageReceivedItemBinding;
import com.evvotro.tellotalksdk.databinding.LocationMessageSentItemBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.util.List;

public class LocationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Either the sent or the received location layout; any type other than the sent one is cast to
     * the received one.
     */
    public ViewDataBinding binding;

    public LocationViewHolder(ViewDataBinding binding){
        super(binding.getRoot());
        this.binding=binding;
    }


    public void bind(TTMessage chat, BaseMessageAdapter adapter, TTMessageRepository messageRepository, List<Object> payloads){
        // The lookup runs only while the message has a reply id but no reply object; a null result
        // leaves the reply unset, so the query repeats on the next bind.
        if(!ApplicationUtils.isEmptyString(chat.getReplyMsgId()) && chat.getReplyMessage()==null){
            TTMessage replyTTMessage = messageRepository.getReplyMessageFromUid(chat.getReplyMsgId());
            chat.setReplyMessage(replyTTMessage);
        }
        // The body variable is the layout's own msgFileTag view, handed to the layout as a
        // variable so its expressions can act on that view directly.
        if(binding instanceof LocationMessageSentItemBinding){
            ((LocationMessageSentItemBinding) binding).setMessage(chat);
            ((LocationMessageSentItemBinding) binding).setBody(((LocationMessageSentItemBinding) binding).msgFileTag);

            ((LocationMessageSentItemBinding) binding).setAdapter(adapter);
            ((LocationMessageSentItemBinding) binding).setView(((LocationMessageSentItemBinding) binding).replyContainer.leftView);
        }else{
            ((LocationMessageReceivedItemBinding) binding).setMessage(chat);
            ((LocationMessageReceivedItemBinding) binding).setAdapter(adapter);
            ((LocationMessageReceivedItemBinding) binding).setBody(((LocationMessageReceivedItemBinding) binding).msgFileTag);
            ((LocationMessageReceivedItemBinding) binding).setView(((LocationMessageReceivedItemBinding) binding).replyContainer.leftView);

        }

        // Applies the layout variables now so the row shows this location before it is drawn.
        binding.executePendingBindings();
    }

    /**
     * Passing an empty string to setImageURI drops the previous map image, so a reused row shows
     * no stale location while the new one loads.
     */
    public void recycle(){
        if(binding instanceof LocationMessageSentItemBinding){
            ((LocationMessageSentItemBinding) binding).messageImage.setImageURI("");
            ((LocationMessageSentItemBinding) binding).msgFileTag.setText("");
        }else{
            ((LocationMessageReceivedItemBinding) binding).messageImage.setImageURI("");
            ((LocationMessageReceivedItemBinding) binding).msgFileTag.setText("");
        }
    }

}
