package com.brisaza.apppermissions

import androidx.annotation.Keep

/**
 * The outcome of a permission request; its kinds (granted, denied, rationale, default) live in
 * app.permissions.
 */
@Keep
abstract class PermissionStatus
