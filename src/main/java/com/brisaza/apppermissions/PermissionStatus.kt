package com.brisaza.apppermissions

import androidx.annotation.Keep

/**
 * Subclasses must be declared in this package and module, which lets a when over them be
 * exhaustive.
 */
@Keep
sealed class PermissionStatus
