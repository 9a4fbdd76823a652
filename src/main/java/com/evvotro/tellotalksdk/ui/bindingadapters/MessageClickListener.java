/*
 * Lets one listener class serve several message actions. Each instance holds an adapter, a message
 * and an integer action code. On click it passes the adapter, the message and the clicked view to
 * one of four static handlers on MessageBindingAdapter.
 */
package com.evvotro.tellotalksdk.ui.bindingadapters;

import android.view.View;

import com.evvotro.tellotalksdk.entities.TTMessage;

public final class MessageClickListener implements View.OnClickListener {
    public final int action;
    public final MessageBindingAdapter adapter;
    public final TTMessage message;

    public MessageClickListener(MessageBindingAdapter adapter, TTMessage message, int action) {
        this.action = action;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TTMessage message = this.message;
        MessageBindingAdapter adapter = this.adapter;

        // Codes 0, 1 and 2 choose the primary, secondary and tertiary handlers; any other code,
        // such as 3 or -1, goes to the default handler.
        switch(action) {
            case 0:
                MessageBindingAdapter.onPrimaryMessageClick(adapter, message, view);
                break;
            case 1:
                MessageBindingAdapter.onSecondaryMessageClick(adapter, message, view);
                break;
            case 2:
                MessageBindingAdapter.onTertiaryMessageClick(adapter, message, view);
                break;
            default:
                MessageBindingAdapter.onDefaultMessageClick(adapter, message, view);
                break;
        }

    }
}
