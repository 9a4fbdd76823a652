/*
 * Binds a news card message into a RecyclerView row through its data-binding layout. The
 * constructor saves the heading's and detail's starting typefaces. bind may return early for a
 * time-refresh payload; otherwise it loads the card image, sets the layout variables and picks
 * either an asset font or the saved defaults based on the caption. recycle clears the image and
 * every text field before reuse.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.MessageNewsItemLayoutBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.util.List;

public class NewsMsgViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

    public MessageNewsItemLayoutBinding binding;
    private Context mContext;
    /**
     * Saved before any bind changes the fonts, so an English caption can restore the layout's own
     * typefaces.
     */
    private Typeface mDefaultHeadingTypeface;
    private Typeface mDefaultDetailTypeface;

    public NewsMsgViewHolder(MessageNewsItemLayoutBinding viewDataBinding, Context mContext) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
        this.mContext = mContext;
        this.mDefaultHeadingTypeface = viewDataBinding.newsHeading.getTypeface();
        this.mDefaultDetailTypeface = viewDataBinding.newsDetail.getTypeface();
    }

    public void bind(TTMessage message, BaseMessageAdapter adapter, List<Object> partialBinds) {
        // Local copy of the field; it refers to the same binding object.
        MessageNewsItemLayoutBinding binding = this.binding;
        // A time-refresh payload needs no full rebind
        if (partialBinds != null && !partialBinds.isEmpty()
                && ((Bundle) partialBinds.get(0)).getBoolean("refreshTime", false)) {
            // Only the first payload is read, and it must be a Bundle; when the key is missing it
            // counts as false and the full bind proceeds.
            return;
        }
        // A message containing "http" anywhere is used as the image address unchanged; any other
        // text is treated as a path and appended to the fixed base address, so "/img/a.jpg"
        // becomes that base followed by "/img/a.jpg".
        if(message.getMessage().contains("http")){
           binding.newsImage.setImageURI(message.getMessage());
        }else{
           binding.newsImage.setImageURI("https://www.newsfeed.example" + message.getMessage());
        }

        binding.setMessage(message);
        binding.setAdapter(adapter);
        // The same message object goes into both the message and the news variables of the layout.
        binding.setNews(message);
        // This branch is decided by the caption alone, even though both the heading and the detail
        // views change font.
        if(!ApplicationUtils.isEnglish(message.getCaption())) {
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/mehr_nastaleeq.ttf");
            TextView senderNameTv = binding.getRoot().findViewById(R.id.news_heading);
            TextView newsDetailTv = binding.getRoot().findViewById(R.id.news_detail);
            senderNameTv.setTypeface(font);
            newsDetailTv.setTypeface(font);
        } else {
            // The defaults are restored on the English branch so a reused row does not keep the
            // asset font from an earlier item.
            binding.newsHeading.setTypeface(mDefaultHeadingTypeface);
            binding.newsDetail.setTypeface(mDefaultDetailTypeface);
        }
        binding.executePendingBindings();
    }

    public void recycle() {
        // All four views are cleared, so nothing from the previous card shows while the next bind
        // fills them.
        binding.newsImage.setImageURI("");
        binding.senderName.setText("");
        binding.newsDetail.setText("");
        binding.newsHeading.setText("");
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }
}
