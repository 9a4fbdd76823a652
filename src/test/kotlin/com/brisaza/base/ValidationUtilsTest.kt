/*
 * Checks ValidationUtilsKt's rules: a complete e-mail address passes while one without a domain or
 * null fails; a name with accent, hyphen and apostrophe passes but one with digits fails; an empty
 * argument makes isNullOrEmpty true, while null beside "x" does not.
 */
package com.brisaza.base

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationUtilsTest {
    @Test fun emailAndUsernameRules() {
        assertTrue(ValidationUtilsKt.isValidEmail("driver@fleet.example"))
        assertFalse(ValidationUtilsKt.isValidEmail("driver@"))
        assertFalse(ValidationUtilsKt.isValidEmail(null))
        assertTrue(ValidationUtilsKt.isValidUsername("Ana-María O'Neil"))
        assertFalse(ValidationUtilsKt.isValidUsername("r2d2"))
        assertTrue(ValidationUtilsKt.isNullOrEmpty("ignored", ""))
        assertFalse(ValidationUtilsKt.isNullOrEmpty(null, "x"))
    }
}
