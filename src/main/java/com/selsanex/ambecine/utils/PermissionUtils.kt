/*
 * Checks, without asking, whether the camera permission is already granted.
 */
package com.selsanex.ambecine.utils

import android.Manifest
import android.content.Context
import com.vmadalin.easypermissions.EasyPermissions

object PermissionUtils {
    fun hasCameraPermission(context: Context): Boolean =
        EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)
}
