/*
 * Resume and pause callbacks for detail visits, split into main and staging variants.
 */
package com.app.agorautil

interface OnAnalyticListener {
    fun callMainDetailVisitResume(id: Int?)
    fun callStagingDetailVisitResume(id: Int?)
    fun callMainDetailVisitPause(id: Int?)
    fun callStagingDetailVisitPause(id: Int?)
}
