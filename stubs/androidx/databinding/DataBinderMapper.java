// Stand-in for androidx.databinding.DataBinderMapper (not served): maps a layout id to its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public int getLayoutId(String tag) { return 0; }

    public String convertBrIdToString(int id) { return null; }

    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
