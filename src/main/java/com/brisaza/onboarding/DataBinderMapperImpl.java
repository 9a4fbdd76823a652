/*
 * Turns inflated onboarding views into binding objects: getDataBinder maps the framework's layout
 * id to a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected layout/<name>_0 string and builds the matching binding class. Ids missing
 * from the table return null. The multi-view overload only validates the tag and never builds a
 * binding.
 */
package com.brisaza.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding3.MainActivityBinding;
import app.onboarding3.NavHostLayoutBinding;
import app.onboarding3.OtpVerifyBinding;

import java.util.ArrayList;
import java.util.List;

import screens.ComposeLayoutHelper;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get yields 0 for a missing key, and 0 is how
     * getDataBinder recognizes an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYONBOARDING = 1;
    
    private static final int LAYOUT_ACTIVITYONBOARDINGNEW = 2;
    
    private static final int LAYOUT_FRAGMENTOTP = 3;
    
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        // Filled once when the class loads; these three entries are the only layouts this mapper
        // can bind.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_new, LAYOUT_ACTIVITYONBOARDINGNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the fragment_otp layout id maps to 3, so the tag must equal
        // layout/fragment_otp_0, and an OtpVerifyBinding is returned; an unlisted id gives 0 and
        // falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout inflated without a tag is a hard error, raised before the
            // per-layout check.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYONBOARDING) {
                // equals is called on the literal, so a tag that is not the expected String fails
                // the match and ends in the IllegalArgumentException that reports the received
                // value.
                if (!"layout/activity_onboarding_0".equals(tag)) {
                    throw new IllegalArgumentException(ComposeLayoutHelper.concat(
                            "The tag for activity_onboarding is invalid. Received: ", tag));
                }
                return new MainActivityBinding(component, view);
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYONBOARDINGNEW) {
                if (!"layout/activity_onboarding_new_0".equals(tag)) {
                    throw new IllegalArgumentException(ComposeLayoutHelper.concat(
                            "The tag for activity_onboarding_new is invalid. Received: ", tag));
                }
                return new NavHostLayoutBinding(component, view);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTOTP) {
                if (!"layout/fragment_otp_0".equals(tag)) {
                    throw new IllegalArgumentException(ComposeLayoutHelper.concat(
                            "The tag for fragment_otp is invalid. Received: ", tag));
                }
                return new OtpVerifyBinding(component, view);
            }
        }
        return null;
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // Even for a registered layout, this overload returns null after the tag check, because no
        // multi-root bindings are defined here.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public final List collectDependencies() {
        // Thirteen mappers from other modules and libraries, with capacity sized exactly; the list
        // is rebuilt on every call.
        ArrayList list = new ArrayList<>(13);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        list.add(new com.brisaza.auth.DataBinderMapperImpl());
        list.add(new com.brisaza.common.DataBinderMapperImpl());
        list.add(new com.brisaza.core.DataBinderMapperImpl());
        list.add(new com.brisaza.fcmpushnotification.DataBinderMapperImpl());
        list.add(new com.brisaza.fleet.DataBinderMapperImpl());
        list.add(new com.brisaza.forgotpassword.DataBinderMapperImpl());
        list.add(new com.brisaza.ledgercommon.DataBinderMapperImpl());
        list.add(new com.brisaza.menu.DataBinderMapperImpl());
        list.add(new com.brisaza.navigation.DataBinderMapperImpl());
        list.add(new com.brisaza.network.DataBinderMapperImpl());
        list.add(new com.brisaza.transactionmanagment.DataBinderMapperImpl());
        return list;
    }
}
