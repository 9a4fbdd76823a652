// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts under its shrunk name: a(index,
// indexes, layoutIds, layouts) records the layouts included at a position.
package androidx.databinding;

public class v_2 extends ViewDataBinding.IncludedLayouts {
    public v_2(int bindingCount) {
        super(bindingCount);
    }

    public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
