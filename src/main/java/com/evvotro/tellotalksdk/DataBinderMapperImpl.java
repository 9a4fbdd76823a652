/*
 * Turns an inflated chat layout's root view into its generated binding. A static table, filled
 * once when the class loads, says whether a layout id belongs here. Unknown ids give null; for a
 * known id, the root view's tag string picks the binding class. The view-array overload only
 * checks the first view's tag.
 */
package com.evvotro.tellotalksdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.databinding.ActivityAttacmentConfirmationBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityConversationBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityConversationLeftBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityConversationRightBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityImageViewerBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityMainListBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityMessageInfoBindingImpl;
import com.evvotro.tellotalksdk.databinding.ActivityOpenGalleryBindingImpl;
import com.evvotro.tellotalksdk.databinding.CustomDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat module's data binding mapper: it binds custom_dialog and the chat screens (conversation list,
 * conversation, message info, image viewer, gallery, attachment confirmation).
 */
public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
    /**
     * A missing key reads back from the lookup as 0, so any positive code marks a layout of this
     * module.
     */
    private static final int LAYOUT_CUSTOMDIALOG = 1;

    /**
     * All eight screen layouts share this code; it only has to be positive, because the tag, not
     * this value, picks the binding.
     */
    private static final int LAYOUT_SCREEN = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attacment_confirmation, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_left, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_right, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_list, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_info, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_gallery, LAYOUT_SCREEN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_conversation reads 2 and goes on, while a layout of
        // another module reads 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched to a binding, so this
            // fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each tag is the layout name plus _0, so a root tagged layout/activity_conversation_0
            // yields an ActivityConversationBindingImpl.
            switch (String.valueOf(tag)) {
                case "layout/custom_dialog_0": return new CustomDialogBindingImpl(component, view);
                case "layout/activity_attacment_confirmation_0": return new ActivityAttacmentConfirmationBindingImpl(component, view);
                case "layout/activity_conversation_0": return new ActivityConversationBindingImpl(component, view);
                case "layout/activity_conversation_left_0": return new ActivityConversationLeftBindingImpl(component, view);
                case "layout/activity_conversation_right_0": return new ActivityConversationRightBindingImpl(component, view);
                case "layout/activity_image_viewer_0": return new ActivityImageViewerBindingImpl(component, view);
                case "layout/activity_main_list_0": return new ActivityMainListBindingImpl(component, view);
                case "layout/activity_message_info_0": return new ActivityMessageInfoBindingImpl(component, view);
                case "layout/activity_open_gallery_0": return new ActivityOpenGalleryBindingImpl(component, view);
            }
            // Reached when the layout is known but its tag matches none of the nine cases; the
            // message gives the layout's resource entry name and the tag received.
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                    + " is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view is checked, and every path that does not throw returns null.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call, holding only the base adapters mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
