/*
 * Keeps at most one detail model in a process-wide map: each update clears it before storing, and
 * a read converts the model stored under that code or returns null.
 */
package com.qualetro.feature.composite.cme.utils

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.model.CmeVideoDetailUiModel

object CmeVideoDataManager {
    private val videoDataCache = mutableMapOf<String, CmeDetailUiModel>()
    
    fun updateVideoData(cmeCode: String, detailData: CmeDetailUiModel) {
        videoDataCache.clear()
        videoDataCache[cmeCode] = detailData
    }
    
    fun getAndRemoveVideoData(cmeCode: String): CmeVideoDetailUiModel? {
        return videoDataCache[cmeCode]?.let { 
            CmeVideoDetailUiModel.fromCmeDetailUiModel(it)
        }
    }
}
