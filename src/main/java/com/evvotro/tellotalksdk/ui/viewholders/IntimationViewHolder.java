/*
 * Binds a system notice row in a RecyclerView, wrapping either the intimation layout or the
 * unread-count layout. bind sets the message and adapter on whichever layout is present. recycle
 * removes any compound drawables from the message text before the row is reused.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.databinding.IntimationMessageLayoutBinding;
import com.evvotro.tellotalksdk.databinding.UnreadCountMessageLayoutBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;

public class IntimationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Either the intimation or the unread-count layout; anything not of the intimation type is
     * cast to the unread-count one.
     */
    public final ViewDataBinding binding;

    public IntimationViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;



    }

    public void bind(TTMessage chat, BaseMessageAdapter adapter) {
        if(binding instanceof IntimationMessageLayoutBinding){
            ((IntimationMessageLayoutBinding) binding).setMessage(chat);
            ((IntimationMessageLayoutBinding) binding).setAdapter(adapter);
        }else{
            ((UnreadCountMessageLayoutBinding) binding).setMessage(chat);
            ((UnreadCountMessageLayoutBinding) binding).setAdapter(adapter);
        }
       // Applies the variables immediately so the notice text is current when the row is measured.
       binding.executePendingBindings();
    }


    public void recycle(){
        // Clears the drawables on all four sides of the text, so an icon shown for one notice does
        // not appear next to the next one bound here.
        if(binding instanceof IntimationMessageLayoutBinding){
            ((IntimationMessageLayoutBinding) binding).messageBody.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else{
            ((UnreadCountMessageLayoutBinding) binding).messageBody.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
}
