/*
 * Binds an image message, sent or received, with an optional caption, into a RecyclerView row
 * through a data-binding layout. The constructor remembers the caption view's starting typeface.
 * bind attaches any tracked transfer, loads a missing reply, sets the layout variables and
 * switches the caption between a font loaded from the app's assets and that saved default,
 * depending on the caption text. recycle clears the image and caption, resets the image to a
 * square two-thirds of the screen width and hides the progress bar.
 */
package com.evvotro.tellotalksdk.ui.viewholders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextMenu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.ImageMessageReceivedItemBinding;
import com.evvotro.tellotalksdk.databinding.ImageMessageSentItemBinding;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.managers.http.TransferableManager;
import com.evvotro.tellotalksdk.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;
import com.evvotro.tellotalksdk.utils.AndroidUtilities;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.util.List;

public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

    public ViewDataBinding binding;
    /**
     * Used only to reach the app's assets when a caption needs the asset font.
     */
    private Context mContext;
    /**
     * Captured in the constructor, before any bind can change the font, so a later bind can
     * restore the layout's original caption typeface.
     */
    private Typeface mDefaultCaptionTypeface;


    public ImageViewHolder(ViewDataBinding binding, Context mContext){
        super(binding.getRoot());
        this.binding=binding;
        this.mContext = mContext;
        // Requires the inflated layout to contain a msg_file_tag view that is a WhatsAppTextView;
        // otherwise construction fails with a cast or null-pointer exception.
        this.mDefaultCaptionTypeface = ((WhatsAppTextView) binding.getRoot().findViewById(R.id.msg_file_tag)).getTypeface();
    }


    public void bind(final TTMessage chat, BaseMessageAdapter adapter, TTMessageRepository messageRepository, List<Object> payloads){
        // A transfer registered for this message id replaces the message's own; with none the
        // message keeps its current one.
        final Transferable transferable = TransferableManager.getInstance().getTransferable(chat.getMessageId());
        if (transferable != null)
            chat.setTransferable(transferable);
        // Queries the repository only while a reply id exists but no reply object does; a null
        // result means the query runs again next bind.
        if(!ApplicationUtils.isEmptyString(chat.getReplyMsgId()) && chat.getReplyMessage()==null) {
            TTMessage replyTTMessage = messageRepository.getReplyMessageFromUid(chat.getReplyMsgId());
            chat.setReplyMessage(replyTTMessage);
        }
        // Any binding that is not the sent layout is cast to the received one.
        if(binding instanceof ImageMessageSentItemBinding){
            ((ImageMessageSentItemBinding) binding).setMessage(chat);
            ((ImageMessageSentItemBinding) binding).setBody(((ImageMessageSentItemBinding) binding).msgFileTag);

            ((ImageMessageSentItemBinding) binding).setAdapter(adapter);

            ((ImageMessageSentItemBinding) binding).setView(((ImageMessageSentItemBinding) binding).replyContainer.leftView);
        }else{
            ((ImageMessageReceivedItemBinding) binding).setMessage(chat);
            ((ImageMessageReceivedItemBinding) binding).setAdapter(adapter);
            ((ImageMessageReceivedItemBinding) binding).setBody(((ImageMessageReceivedItemBinding) binding).msgFileTag);

            ((ImageMessageReceivedItemBinding) binding).setView(((ImageMessageReceivedItemBinding) binding).replyContainer.leftView);

        }
        // Non-English captions are rendered with the Nastaleeq font
        if(chat.getCaption() != null && chat.getCaption().length() > 0 && !ApplicationUtils.isEnglish(chat.getCaption())) {
            // The typeface is read from the assets on each bind that takes this branch. A null or
            // empty caption goes to the else branch, which puts back the saved default, so a
            // reused row never keeps the font chosen for a previous caption.
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/mehr_nastaleeq.ttf");
            WhatsAppTextView filenameTv = binding.getRoot().findViewById(R.id.msg_file_tag);
            filenameTv.setTypeface(font);
        } else {
            ((WhatsAppTextView) binding.getRoot().findViewById(R.id.msg_file_tag)).setTypeface(mDefaultCaptionTypeface);
        }

        // Applies the layout variables now so the row shows the new image and caption before it is
        // measured.
        binding.executePendingBindings();
    }


    /**
     * Both branches set height and width to widthPixels*2/3 in integer arithmetic, so a
     * 1080-pixel-wide screen gives a 720 by 720 box and a 1000-pixel one gives 666 by 666. Because
     * of this, a reused row starts from the same size whatever dimensions the previous image had.
     */
    public void recycle(){
        if(binding instanceof ImageMessageSentItemBinding){
            ((ImageMessageSentItemBinding) binding).messageImage.setImageURI("");
            ((ImageMessageSentItemBinding) binding).msgFileTag.setText("");
            ((ImageMessageSentItemBinding) binding).messageImage.getLayoutParams().height =
                    AndroidUtilities.displayMetrics.widthPixels*2/3;
            ((ImageMessageSentItemBinding) binding).messageImage.getLayoutParams().width =
                    AndroidUtilities.displayMetrics.widthPixels*2/3;
            ((ImageMessageSentItemBinding) binding).messageProgressBar.setVisibility(View.GONE);

        }else{
            ((ImageMessageReceivedItemBinding) binding).messageImage.setImageURI("");
            ((ImageMessageReceivedItemBinding) binding).messageImage.getLayoutParams().height =
                    AndroidUtilities.displayMetrics.widthPixels*2/3;
            ((ImageMessageReceivedItemBinding) binding).messageImage.getLayoutParams().width =
                    AndroidUtilities.displayMetrics.widthPixels*2/3;
            ((ImageMessageReceivedItemBinding) binding).msgFileTag.setText("");
            ((ImageMessageReceivedItemBinding) binding).messageProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

    }

}
