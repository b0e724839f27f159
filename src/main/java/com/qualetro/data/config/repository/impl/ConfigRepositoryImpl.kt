/*
 * Answers the notification query with a fixed false and needs no constructor dependencies.
 */
package com.qualetro.data.config.repository.impl

import com.qualetro.data.config.repository.ConfigRepository
import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor() : ConfigRepository {
    override fun isNotificationEnabled(): Boolean {
        return false
    }
}
