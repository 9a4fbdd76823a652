/*
 * Shows the profile layout with a titled toolbar and observes the stored user through the
 * activity-scoped menu view model.
 */
package com.brisaza.menu.view

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import app.menu.binding.ProfileInputBindingBase
import com.brisaza.menu.R
import com.brisaza.menu.viewmodel.MenuViewModel
import app.fragments2.ProfileHiltBase

class ProfileFragment : ProfileHiltBase<ProfileInputBindingBase>() {

    private val menuViewModel by activityViewModels<MenuViewModel>()

    override fun getTitleResId(): Int {
        return R.string.profile
    }

    override fun isPasswordResetSuccess(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_profile
    }

    override fun setupViews() {
        getToolbarEventsObserver().setTitle(getString(R.string.profile))
        // asLiveData collects the user flow only while this observer is active on the view
        // lifecycle.
        menuViewModel.preferenceManager.getUserFlow().asLiveData().observe(viewLifecycleOwner) {

        }
    }
}
