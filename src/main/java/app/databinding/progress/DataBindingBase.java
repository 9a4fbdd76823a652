/*
 * ViewDataBinding base that only reorders its constructor arguments as view, observable slot
 * count, component.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    public DataBindingBase(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
