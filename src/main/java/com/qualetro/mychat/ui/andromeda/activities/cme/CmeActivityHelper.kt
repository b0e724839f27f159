package com.qualetro.mychat.ui.andromeda.activities.cme

/**
 * Utility class to manage CME activities
 * Provides methods to close all CME-related activities at once
 */
object CmeActivityHelper {

    private const val TAG = "CmeActivityHelper"
    

    
    /**
     * Finish all CME-related activities
     */
    fun finishAllCmeActivities() {
        // Finishes only detail and video activities. Dashboard hosts stay open.
        CmeActivityManager.finishAllCmeActivities()
    }
    
    /**
     * Finish only CME detail activities
     */
    fun finishAllDetailActivities() {
        CmeActivityManager.finishAllDetailActivities()
    }
    
    /**
     * Finish only CME video activities
     */
    fun finishAllVideoActivities() {
        CmeActivityManager.finishAllVideoActivities()
    }
    

    
    /**
     * Get count of active CME activities
     */
    fun getActiveCmeActivityCount(): Int {
        // Counts detail plus video activities only, so dashboard hosts are never included.
        return CmeActivityManager.getTotalCmeActivityCount()
    }
    
    /**
     * Get count of active detail activities
     */
    fun getActiveDetailActivityCount(): Int {
        return CmeActivityManager.getDetailActivityCount()
    }
    
    /**
     * Get count of active video activities
     */
    fun getActiveVideoActivityCount(): Int {
        return CmeActivityManager.getVideoActivityCount()
    }
    

    
    /**
     * Check if any CME activities are currently active
     */
    fun hasActiveCmeActivities(): Boolean {
        // Same result as getActiveCmeActivityCount() > 0, and dashboard hosts again do not count.
        return CmeActivityManager.hasActiveCmeActivities()
    }
    
    /**
     * Reads the current CME activity status; nothing is logged
     */
    fun logCmeActivityStatus() {
        // These values are only read into locals, and nothing uses them afterwards.
        val totalCount = getActiveCmeActivityCount()
        val detailCount = getActiveDetailActivityCount()
        val videoCount = getActiveVideoActivityCount()
        val hasActive = hasActiveCmeActivities()
        

    }
}
