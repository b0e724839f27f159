/*
 * Reads a "&&"-separated tag string from the intent's data URI, finds the id paired with the
 * clicked name, opens the "profile" screen for that id, and finishes the current activity. Only
 * initData does work, and initDataFromLink is empty. Any exception is caught and printed, and no
 * navigation then happens.
 */
package com.qualetro.mychat.ui.feed.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCTagFeedListPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCTagUserListVM: DCTagFeedListPVM(){
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(intent: Intent?) {
        intent?.let {
            try{
                TAG
                it.data.toString()
                val url = it.data!!.toString()
                val urlDecoded = GlobalSetting.getHTmlfromStringforWebview(url.replace("&#160;","")).toString()
                TAG
                val inputArr = urlDecoded.split("&&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Segment 1 holds comma-separated ids. Segment 2 holds "@"-separated names, and
                // the last of those is the clicked name.
                val inputArr2 = inputArr[1].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val productInfo = inputArr[2].split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val myKit = productInfo[productInfo.size - 1]
                var myKitId = ""
                // Only the names before the last one are compared with it. Example:
                // "x&&11,22&&Ann@Bob@Bob" matches at index 1, so myKitId is "22". When nothing
                // matches, navigation still runs with an empty id.
                cycleLoop@ for (n in 0 until productInfo.size - 1) {
                    if (productInfo[n].lowercase().trim({ it <= ' ' }).equals(myKit.lowercase().trim({ it <= ' ' }), ignoreCase = true)) {
                        myKitId = inputArr2[n]
                        break@cycleLoop
                    }
                }
                TAG
                TAG
                mToolBarTitle = myKit
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile",
                    myKitId
                )
                // The activity is finished right after navigation is requested.
                ApplicationLifecycleManager.mActivity.finish()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

    }

    override fun initDataFromLink(intent: Intent?) {

    }

    /**
     * After the parent handling, the back press is also forwarded to the current activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

}
