/*
 * Hosts the cashbook screens. On view setup it takes the navigation controller from the fragment
 * in the nav host container, then gives the bound compose view an empty content block. Its view
 * model is scoped to the activity, so fragments that ask for CashbookViewmodel through
 * activityViewModels get this same instance.
 */
package com.brisaza.cashbook.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.activity.HiltActivityBase
import com.brisaza.cashbook.R
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NavHostBinding as ActivityCashbookBinding
import javax.inject.Inject
import app.ui5.TextFieldState as ToolbarEventsState
import androidx.navigation.NavHostController
import app.view.c2_2

@AndroidEntryPoint
internal class CashbookActivity : HiltActivityBase<ActivityCashbookBinding>(0) {
    lateinit var navController: NavHostController

    @Inject
    lateinit var toolbarEventsState: ToolbarEventsState
    private val viewModel: CashbookViewmodel by viewModels()

    override fun getLayoutId() = R.layout.activity_cashbook

    override fun initView(savedInstanceState: Bundle?) {
        // The controller is only looked up once, even if the view is set up again
        if (!::navController.isInitialized) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            // The fragment in nav_host_container must already exist when initView runs, and its
            // controller must be a NavHostController, or the casts throw.
            navController = navHostFragment.navController as NavHostController
        }
        binding.composeView.apply {
            setViewCompositionStrategy(c2_2.m)
            setContent { }
        }

        navController.b { _, _, _ ->
        }
    }
}
