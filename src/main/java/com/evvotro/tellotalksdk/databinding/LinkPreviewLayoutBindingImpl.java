/*
 * Fills a link preview card from a SourceContent and turns a tap on the card into a call on the
 * adapter. Setters OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, copies the description, title and canonical URL into the text views, and hands the
 * image list to the component's MessageBindingAdapter. The click listener is installed on a full
 * invalidation. It reads the adapter and source content only when tapped, so later setter calls
 * need no rebind to change its target.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.linkpreview.SourceContent;

import textbinding.TextBindingAdapter;

public class LinkPreviewLayoutBindingImpl extends LinkPreviewLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 is the adapter, 0x2 the source content and 0x4 a full invalidation; all bits start
     * set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * Routes clicks into _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback25;

    public LinkPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: 0 is the root container, 1 the icon, 2 the title, 3 the
        // description and 4 the URL, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,  root,  5, sIncludes, sViewsWithIds));
    }
    private LinkPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is reserved, slot 0 for the adapter; the source content is not
        // observed.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Fails at construction when no binding component was supplied, since executeBindings
        // needs its MessageBindingAdapter.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.linkDescription.setTag(null);
        this.linkIcon.setTag(null);
        this.linkTitle.setTag(null);
        this.linkUrl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener exists when the first binding pass
        // attaches it.
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else if (BR.sourceContent == variableId) {
            setSourceContent((SourceContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(BaseMessageAdapter Adapter) {
        // Observing the adapter in slot 0 sends its whole-object change notifications to
        // onChangeAdapter.
        updateRegistration(0, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setSourceContent(SourceContent SourceContent) {
        this.mSourceContent = SourceContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sourceContent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sourceContentDescription = null;
        java.lang.String sourceContentCannonicalUrl = null;
        java.util.List<java.lang.String> sourceContentImages = null;
        java.lang.String sourceContentTitle = null;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContent = mSourceContent;

        // Mask 0x6 fires on a new source content or a full invalidation; bit 0x1 alone updates
        // nothing, because the adapter is read only on click. A null source content pushes nulls
        // into all four views.
        if ((dirtyFlags & 0x6L) != 0) {


                if (sourceContent != null) {
                    // read sourceContent.description
                    sourceContentDescription = sourceContent.getDescription();
                    // read sourceContent.cannonicalUrl
                    sourceContentCannonicalUrl = sourceContent.getCannonicalUrl();
                    // read sourceContent.images
                    sourceContentImages = sourceContent.getImages();
                    // read sourceContent.title
                    sourceContentTitle = sourceContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.linkDescription, sourceContentDescription);
            this.mBindingComponent.getMessageBindingAdapter().setLinkImage(this.linkIcon, sourceContentImages);
            TextBindingAdapter.setText(this.linkTitle, sourceContentTitle);
            TextBindingAdapter.setText(this.linkUrl, sourceContentCannonicalUrl);
        }
        // Only a full invalidation reattaches the listener, so ordinary updates skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, is wired to this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sourceContent
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContent = mSourceContent;
        // adapter
        BaseMessageAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter != null && sourceContent != null
        boolean adapterJavaLangObjectNullSourceContentJavaLangObjectNull = false;
        // sourceContent != null
        boolean sourceContentJavaLangObjectNull = false;



        // Both values were read into locals first, so a concurrent setter cannot null them between
        // the check and the call; a tap with either one missing does nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            sourceContentJavaLangObjectNull = (sourceContent) != (null);
            adapterJavaLangObjectNullSourceContentJavaLangObjectNull = (adapterJavaLangObjectNull) && (sourceContentJavaLangObjectNull);
            if (adapterJavaLangObjectNullSourceContentJavaLangObjectNull) {

                adapter.onLinkClicked(sourceContent.getFinalUrl());
            }
        }
    }
}
