/*
 * Returns a stable device id: on first use, or when the stored device_id is empty, a random UUID
 * is saved through PrefUtils and reused afterward.
 */
package com.zendetor.base.utils

import java.util.UUID

object DeviceUtils {

    fun getDeviceId(): String {
        val deviceID = PrefUtils.getSettingString("device_id", "")
        if (deviceID.isNullOrEmpty()) {
            val new_device_id = UUID.randomUUID().toString()
            PrefUtils.setSettingString("device_id", new_device_id)
            return new_device_id
        }
        return deviceID
    }
}
