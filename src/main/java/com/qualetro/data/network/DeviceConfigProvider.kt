/*
 * Supplies a device id persisted through SharedPrefManager, plus a fixed device type string.
 */
package com.qualetro.data.network

import com.qualetro.data.cache.pref.SharedPrefManager
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigProvider @Inject constructor(private val sharedPrefManager: SharedPrefManager) {


    val deviceType: String = "android"
    fun generateRandomUUID() : String {
        var uuid = sharedPrefManager.udid;
        // When no id is stored, a random UUID is generated and saved, so later calls return that
        // same value.
        if(uuid.isEmpty()){
            uuid = UUID.randomUUID().toString()
            sharedPrefManager.udid = uuid
        }

        return uuid
    }

}
