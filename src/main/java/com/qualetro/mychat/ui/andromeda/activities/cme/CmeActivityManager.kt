package com.qualetro.mychat.ui.andromeda.activities.cme

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Global manager that tracks CME activities so they can be finished together
 */
object CmeActivityManager {

    // Use CopyOnWriteArrayList for thread-safe operations with strong references
    private val detailActivities = CopyOnWriteArrayList<CMEDetailActivity>()
    /**
     * All three lists hold strong references, so an activity stays reachable until it is
     * unregistered or cleared. Each register call needs a matching unregister in onDestroy.
     */
    private val videoActivities = CopyOnWriteArrayList<CmeVideoActivity>()
    private val cmeDashboardHostActivities = CopyOnWriteArrayList<Activity>()

    /**
     * Register a CME detail activity for tracking
     */
    fun registerDetailActivity(activity: CMEDetailActivity) {
        // Duplicates are skipped, so a single remove always drops the instance from tracking.
        if (!detailActivities.contains(activity)) {
            detailActivities.add(activity)
        }
    }
    
    /**
     * Unregister a CME detail activity
     */
    fun unregisterDetailActivity(activity: CMEDetailActivity) {
        detailActivities.remove(activity)
    }
    
    /**
     * Register a CME video activity for tracking
     */
    fun registerVideoActivity(activity: CmeVideoActivity) {
        if (!videoActivities.contains(activity)) {
            videoActivities.add(activity)
        }
    }
    
    /**
     * Unregister a CME video activity
     */
    fun unregisterVideoActivity(activity: CmeVideoActivity) {
        videoActivities.remove(activity)
    }

    fun registerCmeDashboardHost(activity: Activity) {
        // Only the two dashboard host types are tracked. Any other activity passed in is ignored
        // without notice.
        if ((activity is CMEParentDashboardActivity || activity is CMEDashboardActivity) &&
            !cmeDashboardHostActivities.contains(activity)
        ) {
            cmeDashboardHostActivities.add(activity)
        }
    }

    fun unregisterCmeDashboardHost(activity: Activity) {
        cmeDashboardHostActivities.remove(activity)
    }
    
    /**
     * Finish all tracked CME detail and video activities.
     * Dashboard hosts are left untouched.
     */
    fun finishAllCmeActivities() {
        // Detail activities are finished before video ones. Dashboard hosts need
        // finishRegisteredCmeDashboardHosts.
        finishAllDetailActivities()
        finishAllVideoActivities()
    }
    
    /**
     * Finish all active CME detail activities
     */
    fun finishAllDetailActivities() {
        // The iterator walks a snapshot, so removals made while finishing do not affect the loop.
        detailActivities.forEach { activity ->
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // Cleared at once instead of waiting for each onDestroy. The later unregister call then
        // finds nothing to remove.
        detailActivities.clear()
    }
    
    /**
     * Finish all active CME video activities
     */
    fun finishAllVideoActivities() {
        videoActivities.forEach { activity ->
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        videoActivities.clear()
    }

    /**
     * Finish all registered CME dashboard hosts, most recently registered first
     */
    fun finishRegisteredCmeDashboardHosts() {
        // asReversed is a view over the list, so the most recently registered host finishes first.
        cmeDashboardHostActivities.asReversed().forEach { activity ->
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // Hosts are dropped from tracking here even though their onDestroy has not run yet.
        cmeDashboardHostActivities.clear()
    }
    
    /**
     * Get count of active detail activities
     */
    fun getDetailActivityCount(): Int {
        return detailActivities.size
    }
    
    /**
     * Get count of active video activities
     */
    fun getVideoActivityCount(): Int {
        return videoActivities.size
    }
    
    /**
     * Get total count of active CME activities
     */
    fun getTotalCmeActivityCount(): Int {
        // Dashboard hosts are excluded from this total.
        return detailActivities.size + videoActivities.size
    }
    
    /**
     * Get all currently tracked CME detail activities
     */
    fun getDetailActivities(): List<CMEDetailActivity> {
        // Returns a copy, so later registrations or clears do not change it.
        return detailActivities.toList()
    }
    
    /**
     * Get all currently tracked CME video activities
     */
    fun getVideoActivities(): List<CmeVideoActivity> {
        return videoActivities.toList()
    }
    
    /**
     * Get all currently tracked CME activities
     */
    fun getAllCmeActivities(): List<Activity> {
        // The result lists detail activities first, then video ones, and leaves out dashboard
        // hosts. It is a fresh list on every call.
        val allActivities = mutableListOf<Activity>()
        allActivities.addAll(detailActivities)
        allActivities.addAll(videoActivities)
        return allActivities
    }
    
    /**
     * Check if any CME activities are currently active
     */
    fun hasActiveCmeActivities(): Boolean {
        return detailActivities.isNotEmpty() || videoActivities.isNotEmpty()
    }
    
    /**
     * Clear all tracked activities
     */
    fun clearAll() {
        // Forgets every tracked activity without finishing any of them.
        detailActivities.clear()
        videoActivities.clear()
        cmeDashboardHostActivities.clear()
    }
}
