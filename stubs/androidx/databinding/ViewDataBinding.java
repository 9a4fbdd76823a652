// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served): the members the
// generated *Binding classes call. Views are found by id (SparseIntArray) and by "binding_N" tags.
package androidx.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final Object[] mLocalFields;
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) { mPendingRebind = false; }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFields = new Object[localFieldCount];
    }

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    public View getRoot() { return mRoot; }

    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }

    public void setLifecycleOwner(LifecycleOwner owner) { mLifecycleOwner = owner; }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() { executeBindings(); }

    public void unbind() { }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) MAIN.postAtFrontOfQueue(mRebindRunnable);
        else MAIN.post(mRebindRunnable);
    }

    protected void setRootTag(View view) { view.setTag(this); }

    protected void setRootTag(View[] views) { for (View v : views) v.setTag(this); }

    protected void setContainedBinding(ViewDataBinding binding) { }

    protected void ensureBindingComponentIsNotNull(Class<?> oneExample) {
        if (mBindingComponent == null) {
            throw new IllegalStateException("Required DataBindingComponent is null in class "
                    + getClass().getSimpleName() + ". A BindingAdapter in " + oneExample.getCanonicalName()
                    + " is not static and requires an object to use.");
        }
    }

    /** Watches a BaseObservable or LiveData held in slot localFieldId; a change runs onFieldChange. */
    protected boolean updateRegistration(int localFieldId, Object observable) {
        Object old = mLocalFields[localFieldId];
        if (old == observable) return false;
        if (old instanceof BaseObservable) ((BaseObservable) old).removeWatcher(this);
        mLocalFields[localFieldId] = observable;
        if (observable instanceof BaseObservable) {
            ((BaseObservable) observable).addWatcher(this, localFieldId);
        } else if (observable instanceof LiveData && mLifecycleOwner != null) {
            ((LiveData<Object>) observable).observe(mLifecycleOwner, (Observer<Object>) v -> handleFieldChange(localFieldId, observable, 0));
        }
        return true;
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    protected static int getBuildSdkInt() { return Build.VERSION.SDK_INT; }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    protected static void executeBindingsOn(ViewDataBinding other) { if (other != null) other.executePendingBindings(); }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    public static ViewDataBinding getBinding(View v) {
        Object tag = v == null ? null : v.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** Fills bindings[] from the view tree: slot 0 the root, tagged views by their "binding_N" tag, others by id. */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        boolean known = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = tag.lastIndexOf('_');
            if (index > 0 && isNumeric(tag, index + 1)) {
                int n = Integer.parseInt(tag.substring(index + 1));
                if (n < bindings.length && bindings[n] == null) bindings[n] = view;
                known = true;
            } else if (bindings.length > 0 && bindings[0] == null) {
                bindings[0] = view;
                known = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int n = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (n < bindings.length && bindings[n] == null) bindings[n] = view;
            known = true;
        } else if (isRoot && bindings.length > 0 && bindings[0] == null) {
            bindings[0] = view;
            known = true;
        }
        if (!known && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (includes != null && child.getTag() instanceof String && ((String) child.getTag()).endsWith("_0")
                        && ((String) child.getTag()).startsWith("layout")) {
                    int layoutId = includes.layoutIdFor((String) child.getTag(), i);
                    int slot = includes.slotFor((String) child.getTag());
                    if (layoutId != 0 && slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(component, child, layoutId);
                        continue;
                    }
                }
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) if (!Character.isDigit(s.charAt(i))) return false;
        return true;
    }

    /** Included layouts of one binding: their tags ("layout/name_0"), binding slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int layoutIdFor(String tag, int unused) {
            for (int g = 0; g < layouts.length; g++) {
                if (layouts[g] == null) continue;
                for (int i = 0; i < layouts[g].length; i++) if (tag.equals("layout/" + layouts[g][i] + "_0")) return layoutIds[g][i];
            }
            return 0;
        }

        int slotFor(String tag) {
            for (int g = 0; g < layouts.length; g++) {
                if (layouts[g] == null) continue;
                for (int i = 0; i < layouts[g].length; i++) if (tag.equals("layout/" + layouts[g][i] + "_0")) return indexes[g][i];
            }
            return -1;
        }
    }
}
