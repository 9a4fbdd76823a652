/*
 * Binds a deleted-message placeholder, sent or received, into a RecyclerView row by setting the
 * message and adapter on its data-binding layout. The sent layout also has its footer time text
 * set to black on every bind.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.databinding.DeletedMessageReceivedItemBinding;
import com.evvotro.tellotalksdk.databinding.DeletedMessageSentItemBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

import java.util.List;

public class DeleteViewHolder extends RecyclerView.ViewHolder {

    ViewDataBinding binding;

    public DeleteViewHolder(final ViewDataBinding binding){
        super(binding.getRoot());
        this.binding=binding;
    }

    public void bind(final TTMessage chat, BaseMessageAdapter adapter, List<Object> payloads){
        // Any binding that is not the received layout is cast to the sent one. Only the sent
        // branch sets the time colour, and it does so on every bind, so a reused row cannot carry
        // another colour over.
        if(binding instanceof DeletedMessageReceivedItemBinding){
            ((DeletedMessageReceivedItemBinding) this.binding).setMessage(chat);
            ((DeletedMessageReceivedItemBinding) this.binding).setAdapter(adapter);
        }else{
            ((DeletedMessageSentItemBinding) binding).msgSentFooter.messageTime.setTextColor(Color.parseColor("#000000"));
            ((DeletedMessageSentItemBinding) this.binding).setMessage(chat);
            ((DeletedMessageSentItemBinding) this.binding).setAdapter(adapter);

        }
        // Applies the variables at once so the row is correct when it is measured.
        binding.executePendingBindings();
    }

}
