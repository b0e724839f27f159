/*
 * Host-app hooks for opening live meetings, attachments and user profiles, plus a connect call
 * that reports its outcome through OnSuccessFailListener and a notification when model data
 * changes.
 */
package com.app.dcmrconnect.manager

import android.content.Context

import com.app.dcmrconnect.interfaces.OnSuccessFailListener
import com.quarero.kotlinmpform.shared.business.DCMediaModel

import java.util.ArrayList

interface OnMrNavigationListener {
    fun navigateToLiveMeeting(context: Context, type: String, speakerId: String, meetingId: String, meetingIntId: Int)
    fun navigateToAttachments(context: Context?, attachments: ArrayList<DCMediaModel>, position: Int)
    fun navigateToUserProfile(context: Context?, userId: String)
    fun connect(context: Context?,customerId:String,listner: OnSuccessFailListener)
    fun onDataUpdated(model: Any?)
}
