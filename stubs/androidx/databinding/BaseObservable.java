// Stand-in for androidx.databinding.BaseObservable (not served): notifies the bindings that watch it.
package androidx.databinding;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseObservable {
    private final Map<ViewDataBinding, Integer> watchers = new LinkedHashMap<>();

    synchronized void addWatcher(ViewDataBinding binding, int localFieldId) { watchers.put(binding, localFieldId); }

    synchronized void removeWatcher(ViewDataBinding binding) { watchers.remove(binding); }

    public void notifyChange() { notifyPropertyChanged(0); }

    public void notifyPropertyChanged(int fieldId) {
        Map<ViewDataBinding, Integer> copy;
        synchronized (this) { copy = new LinkedHashMap<>(watchers); }
        for (Map.Entry<ViewDataBinding, Integer> e : copy.entrySet()) e.getKey().handleFieldChange(e.getValue(), this, fieldId);
    }
}
