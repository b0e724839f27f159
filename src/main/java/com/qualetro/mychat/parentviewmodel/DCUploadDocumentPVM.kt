/*
 * Abstract screen-level base for a document-upload flow, built on DCToolBarPVM. It holds the
 * selected position and type, the pager and button texts, a LiveData list of uploading items, and
 * lists of skipped documents and positions. Subclasses supply data setup, permission handling,
 * gallery picking, activity results and request processing. The open hooks for skipping, lifecycle
 * and final processing do nothing here.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCUploadDocumentPVM : DCToolBarPVM() {

    var bData: Any = Any()
    var mSelectedPosition: Int = -1
    /**
     * Both selection fields start at -1 until a subclass assigns them.
     */
    var mSelectedType: Int = -1

    /**
     * Has no initial value, so observers receive nothing until a list is set or posted.
     */
    val listUploadingData: MutableLiveData<List<Any>> = MutableLiveData()

    var permissionChkObj: Any = Any()
    /**
     * The default array has one element, not zero.
     */
    var requiredPermissions: Array<String> = arrayOf("")
    var mPagerTitle: String? = ""
    var textNextButton: String? = ""

    /**
     * Declared nullable but initialised to empty lists, and as vals their references never change.
     */
    val listSkippedDocs: MutableList<Any>? = ArrayList()
    val listSkippedPosition: MutableList<Int>? = ArrayList()

    val analytic: Any? = null



    var mTxtProgressProfile: String? = ""

    var mTxtProgressVerification: String? = ""


    init {
        TAG = "DCUploadDocumentPVM"
    }
    var mIsToSkipThisStep: Boolean = false


    abstract fun initData(data: Any, bundleData: Any)

    abstract fun getRecyclerList(): List<Any>?

    abstract fun getPagerList(): List<Any>

    abstract fun onRequestPermissionsResultVM(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    /**
     * Overrides cannot redeclare defaults in Kotlin, so callers omitting photoTypeGallery always
     * pass -1.
     */
    abstract fun openGallery(position: Int, photoTypeGallery: Int = -1)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun updateRecyclerData(position: Int, data: Any)

    open fun addToSkipDoc(position: Int?, model: Any?) {

    }
    /**
     * The base answer is false; a subclass may also return null.
     */
    open fun isOneCardFullySatisfied(): Boolean?{
        return false
    }

    open fun removeFromSkipDoc(position: Int?, model: Any?) {

    }

    open fun finalProcessRequest() {

    }


    open fun onResume() {

    }

    open fun onPause() {

    }
    abstract fun uploadingList(): LiveData<List<Any>>

    abstract fun accessPermission(): Boolean
    var isToShowProgress: Boolean = false
    abstract fun processRequest()
    /**
     * Callers may omit the argument, which then arrives as null.
     */
    abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null)
}
