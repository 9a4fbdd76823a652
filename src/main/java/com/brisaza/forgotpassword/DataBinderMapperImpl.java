/*
 * Maps this module's layout resource ids to their generated binding classes. getDataBinder turns
 * the global layout id into a local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag names the expected layout before it builds the binding. Unknown
 * ids give null. collectDependencies lists the mappers of seven other modules that this one
 * depends on.
 */
package com.brisaza.forgotpassword;

import screens.ComposeLayoutHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindings.ActivityForgotPasswordBinding;
import bindings.FragmentOtpForgotPwdBinding;
import bindings.FragmentResetPasswordSuccessBinding;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_FRAGMENTOTPFORGOTPWD = 2;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDSUCCESS = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_forgot_pwd, LAYOUT_FRAGMENTOTPFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_success, LAYOUT_FRAGMENTRESETPASSWORDSUCCESS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent componentRef, View view, int layoutId) {
    // For example, R.layout.fragment_otp_forgot_pwd maps to 2, while a layout id from another
    // module maps to the default 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Bound layouts carry a tag on their root view, and a null tag means the view was not
      // inflated from a data-binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          // The tag has to match exactly, including the "_0" suffix, otherwise the view is
          // rejected rather than bound to the wrong class.
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBinding(componentRef, view);
          }
          // Reaching here means the layout id is known but the view's tag names something else, so
          // the error message includes the received tag.
          throw new IllegalArgumentException(ComposeLayoutHelper.format("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOTPFORGOTPWD: {
          if("layout/fragment_otp_forgot_pwd_0".equals(tag)) {
            return new FragmentOtpForgotPwdBinding(componentRef, view);
          }
          throw new IllegalArgumentException(ComposeLayoutHelper.format("The tag for fragment_otp_forgot_pwd is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDSUCCESS: {
          if("layout/fragment_reset_password_success_0".equals(tag)) {
            return new FragmentResetPasswordSuccessBinding(componentRef, view);
          }
          throw new IllegalArgumentException(ComposeLayoutHelper.format("The tag for fragment_reset_password_success is invalid. Received: ", tag));
        }
      }
    }
    // Null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent componentRef, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below from throwing an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout it only checks that the tag is present, and it returns null in every
      // case, because none of this module's layouts is handled as a multi-view binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
    result.add(new com.brisaza.auth.DataBinderMapperImpl());
    result.add(new com.brisaza.common.DataBinderMapperImpl());
    result.add(new com.brisaza.core.DataBinderMapperImpl());
    result.add(new com.brisaza.navigation.DataBinderMapperImpl());
    result.add(new com.brisaza.network.DataBinderMapperImpl());
    return result;
  }
}
