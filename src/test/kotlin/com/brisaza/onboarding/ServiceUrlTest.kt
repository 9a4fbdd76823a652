/*
 * Builds OnBoardingViewModel around a real AppConfig and checks that updateServiceUrl stores what
 * getBaseUrl then returns, for a named choice and for a typed address.
 */
package com.brisaza.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config2.AppConfig
import app.flow2.AuthPreferenceStore
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import onboarding2.OnBoardingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.AppTestRunner

/** The onboarding URL dialog's choice (UrlDialogFragment -> OnBoardingViewModel.updateServiceUrl) is the base URL the app reads. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceUrlTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun thePickedAddressBecomesTheBaseUrl() {
        val config = AppConfig(context)
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // Allocated through Unsafe without running a constructor, so none of the repository's
        // fields are set.
        val repository = unsafe.allocateInstance(OnBoardingRepository::class.java) as OnBoardingRepository
        val viewModel = OnBoardingViewModel(config, AuthPreferenceStore(context), repository)

        // The name Prod maps to a fixed address, while a full URL is stored as it is given.
        viewModel.updateServiceUrl("Prod")
        assertEquals("https://api.app.example", config.getBaseUrl())
        viewModel.updateServiceUrl("http://127.0.0.1:8090")
        assertEquals("http://127.0.0.1:8090", config.getBaseUrl())
    }
}
