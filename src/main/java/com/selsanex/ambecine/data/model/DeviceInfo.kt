/*
 * Mutable holder of device id, type, name and OS, each nullable.
 */
package com.selsanex.ambecine.data.model

data class DeviceInfo(
    var deviceID: String?,
    var deviceType: String?,
    var deviceName: String?,
    var deviceOS: String?,
)
