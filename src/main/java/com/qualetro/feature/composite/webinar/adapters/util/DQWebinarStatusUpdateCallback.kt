/*
 * Single-method listener that receives a non-null webinar status.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData

interface DQWebinarStatusUpdateCallback {
    fun onWebinarStatusUpdate(data: DQWebinarStatusData)
}
