/*
 * Provides one shared PermissionStatus instance that adds no members of its own.
 */
package app.permissions

import com.brisaza.apppermissions.PermissionStatus

object DefaultPermissionStatus : PermissionStatus()
