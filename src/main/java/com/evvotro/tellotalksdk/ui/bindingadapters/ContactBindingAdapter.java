/*
 * Provides data-binding helpers for contacts. The constructor installs this instance as the
 * process-wide default binding component, so it must run before any binding that relies on it is
 * inflated. The avatar setter builds a full image address from the contact's avatar path and
 * applies a placeholder and circular rounding. The visibility setter hides a status view when
 * there is no contact.
 */
package com.evvotro.tellotalksdk.ui.bindingadapters;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.Contact;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import com.facebook.drawee.generic.RoundingParams;

public class ContactBindingAdapter implements DataBindingComponent {

    public ContactBindingAdapter() {
        DataBindingUtil.setDefaultComponent(this);
    }

    public void setContactAvatar(SimpleDraweeView contactAvatar, Contact contact) {
        if (contact != null) {
            String serverUrl = contact.getAvatar();
            if (!ApplicationUtils.isEmptyString(serverUrl)) {
                // The stored avatar is a path appended to a fixed media prefix, so a path "/x.png"
                // becomes the prefix followed by "/x.png".
                String uri = "https://media.chat.example/chatsdk" + contact.getAvatar();
                contactAvatar.setImageURI(uri);
            } else {
                // A null contact or empty path clears the image, so the placeholder set below is
                // what shows.
                contactAvatar.setImageURI("");
            }
        } else {
            contactAvatar.setImageURI("");
        }
        ((com.facebook.drawee.generic.GenericDraweeHierarchy) contactAvatar.getHierarchy()).setPlaceholderImage(R.drawable.contact_default_pic);
        // Show the avatar as a circle
        com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = (com.facebook.drawee.generic.GenericDraweeHierarchy) contactAvatar.getHierarchy();
        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        hierarchy.setRoundingParams(params);
    }

    public void setUpVisibility(TextView contactStatus, Contact contact) {
        // Only a null contact changes visibility; a non-null contact leaves the view's current
        // visibility as it is.
        if (contact == null)
            contactStatus.setVisibility(View.GONE);
    }

    @Override
    public ContactBindingAdapter getContactBindingAdapter() {
        return this;
    }

    @Override
    public MessageBindingAdapter getMessageBindingAdapter() {
        return null;
    }
}
