// Stand-in for androidx.databinding.DataBindingUtil (not served). Layouts are bound by the app's mapper,
// com.brisaza.trucker.DataBinderMapperImpl, and the mappers it names, as the generated merged mapper does.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    public static DataBindingComponent sDefaultComponent = null;
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() { }

    public static DataBindingComponent getDefaultComponent() { return sDefaultComponent; }

    public static void setDefaultComponent(DataBindingComponent component) { sDefaultComponent = component; }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            Set<Class<?>> seen = new LinkedHashSet<>();
            List<DataBinderMapper> all = new ArrayList<>();
            try {
                add((DataBinderMapper) Class.forName("com.brisaza.trucker.DataBinderMapperImpl").getDeclaredConstructor().newInstance(), all, seen);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's DataBinderMapperImpl is missing", e);
            }
            sMappers = all;
        }
        return sMappers;
    }

    private static void add(DataBinderMapper mapper, List<DataBinderMapper> all, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) return;
        all.add(mapper);
        for (DataBinderMapper dep : mapper.collectDependencies()) add(dep, all, seen);
    }

    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper m : mappers()) {
            ViewDataBinding b = m.getDataBinder(component, root, layoutId);
            if (b != null) return (T) b;
        }
        return null;
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) return (T) existing;
        Object tag = root.getTag();
        if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        return bind(sDefaultComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int count = parent.getChildCount() - startChildren;
            if (count == 1) return bind(component, parent.getChildAt(startChildren), layoutId);
            View[] children = new View[count];
            for (int i = 0; i < count; i++) children[i] = parent.getChildAt(i + startChildren);
            for (DataBinderMapper m : mappers()) {
                ViewDataBinding b = m.getDataBinder(component, children, layoutId);
                if (b != null) return (T) b;
            }
            return null;
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(component, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding b = ViewDataBinding.getBinding(view);
            if (b != null) return (T) b;
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return null;
    }
}
