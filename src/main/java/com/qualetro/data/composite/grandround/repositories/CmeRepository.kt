/*
 * Abstracts fetching CME detail for a lesson, so callers depend on a Flow of Resource values
 * instead of on the network service.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.CmeDetailRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface CmeRepository {
    fun getCmeDetail(param: CmeDetailRequestParam): Flow<Resource<GRCmeDetailCourseResponse>>
}
