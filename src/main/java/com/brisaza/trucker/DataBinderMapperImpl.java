/*
 * Resolves data-binding layouts for the app module: a table maps three layout resource ids to
 * local case numbers, and getDataBinder checks the view's layout tag before building the matching
 * binding class. collectDependencies returns the mappers of the other modules, so layouts those
 * modules declare are looked up there rather than here. A layout missing from the table gives 0
 * and returns null. A layout in the table whose view has no tag throws a RuntimeException. A tag
 * that does not match the expected name throws an IllegalArgumentException.
 */
package com.brisaza.trucker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.toolbar.SearchBarBinding;

import app.ui.bindings.DashboardBindingImpl;
import app.ui.bindings.HeaderLayoutBindingImpl;
import app.ui.bindings.MotionScreenBindingImpl;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
    /**
     * Maps each layout resource id to a case number from 1 to 3; the keys must stay in step with
     * the cases in the single-view getDataBinder switch.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // The values start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is
        // what marks a layout this module does not own.
        layoutIds.put(R.layout.activity_dashboard, 1);
        layoutIds.put(R.layout.activity_splash, 2);
        layoutIds.put(R.layout.header_layout, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 26 matches the 26 module mappers added below, one per module whose layouts this
        // app can inflate.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        result.add(new com.brisaza.account.DataBinderMapperImpl());
        result.add(new com.brisaza.apppermissions.DataBinderMapperImpl());
        result.add(new com.brisaza.auth.DataBinderMapperImpl());
        result.add(new com.brisaza.banking.DataBinderMapperImpl());
        result.add(new com.brisaza.bookings.DataBinderMapperImpl());
        result.add(new com.brisaza.cashbook.DataBinderMapperImpl());
        result.add(new com.brisaza.common.DataBinderMapperImpl());
        result.add(new com.brisaza.core.DataBinderMapperImpl());
        result.add(new com.brisaza.customer.DataBinderMapperImpl());
        result.add(new com.brisaza.digitize.DataBinderMapperImpl());
        result.add(new com.brisaza.fcmpushnotification.DataBinderMapperImpl());
        result.add(new com.brisaza.fleet.DataBinderMapperImpl());
        result.add(new com.brisaza.forgotpassword.DataBinderMapperImpl());
        result.add(new com.brisaza.taltarix.DataBinderMapperImpl());
        result.add(new com.brisaza.ledger.DataBinderMapperImpl());
        result.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
        result.add(new com.brisaza.maps.DataBinderMapperImpl());
        result.add(new com.brisaza.menu.DataBinderMapperImpl());
        result.add(new com.brisaza.navigation.DataBinderMapperImpl());
        result.add(new com.brisaza.network.DataBinderMapperImpl());
        result.add(new com.brisaza.onboarding.DataBinderMapperImpl());
        result.add(new com.brisaza.transactionmanagment.DataBinderMapperImpl());
        result.add(new com.brisaza.translationapi.DataBinderMapperImpl());
        result.add(new com.brisaza.tyres.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.header_layout gives 3, while a layout from another module gives 0
        // and goes straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag holds the layout name and variant, such as "layout/header_layout_0", and the
            // cases below compare it with the exact expected string.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the _0 variant is accepted; any other tag for this layout reaches the
                    // exception below.
                    if("layout/activity_dashboard_0".equals(tag)) {
                        // Collect the dashboard's views and attach the included layout to the new binding
                        Object[] bindings = DashboardBindingImpl.mapBindings(component, view, 7, DashboardBindingImpl.sIncludes, DashboardBindingImpl.sViewsWithIds);
                        // The indexes match the slot order mapBindings filled into the 7-element
                        // array: 0 is the drawer, 1 the toolbar, 2 the included search bar, then
                        // the container, navigation view and two text views.
                        MaterialTextView firstTextView = (MaterialTextView) bindings[5];
                        SearchBarBinding searchBar = (SearchBarBinding) bindings[2];
                        DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
                        MaterialTextView secondTextView = (MaterialTextView) bindings[6];
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[3];
                        NavigationView navigationView = (NavigationView) bindings[4];
                        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
                        // The constructor takes the views in its own parameter order, which
                        // differs from the array index order, so the arguments are passed by their
                        // named locals.
                        DashboardBindingImpl binding = new DashboardBindingImpl(component, view, firstTextView, searchBar, drawerLayout, secondTextView, navigationView, toolbar);
                        // Sets all 64 dirty bits, so the first executePendingBindings treats every
                        // bound expression as changed.
                        binding.mDirtyFlags = -1L;
                        // Registers the included layout's binding as a child of this one, so it is
                        // refreshed along with the parent.
                        binding.setContainedBinding(binding.toolbarBinding);
                        // Clears the tags that mapBindings used to find these views, since the
                        // binding now holds direct references to them.
                        binding.drawerLayout.setTag(null);
                        binding.toolbar.setTag(null);
                        // Stores the binding on the root view, so it can later be looked up again
                        // from that view.
                        binding.setRootTag(view);
                        // Schedules the first full rebind, which uses the dirty flags set above.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the layout is known but its tag differs, and the message
                    // includes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_splash_0".equals(tag)) {
                        // The splash and header layouts need no view mapping in this mapper; their
                        // binding classes take only the component and root view.
                        return new MotionScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/header_layout_0".equals(tag)) {
                        return new HeaderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from layoutIds, meaning layouts that belong to another
        // module's mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for an empty array before views[0] is read below.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag check runs on the first root view only, and throws when it has no tag.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This overload has no switch, so even a layout found in layoutIds returns null here once
        // the tag check passes.
        return null;
    }
}
