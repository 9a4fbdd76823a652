/*
 * Abstract base of the call card binding, holding the call icon, chevron icon and label views plus
 * the three observable fields that CallCardBinding registers and reads when it binds.
 */
package app.databinding.progress;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.databinding.m_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class CallCardBindingBase extends ViewDataBinding {
    public final AppCompatImageView callIcon;
    public final MaterialTextView callLabel;
    public final AppCompatImageView chevronIcon;
    public l_2 enabledLive;
    public l_2 statusLive;
    public m_2 textLive;

    public CallCardBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView) {
        // Three matches the registration slots 0 to 2 used by CallCardBinding.
        super(obj, view, 3);
        this.callIcon = appCompatImageView;
        this.chevronIcon = appCompatImageView2;
        this.callLabel = materialTextView;
    }
}
