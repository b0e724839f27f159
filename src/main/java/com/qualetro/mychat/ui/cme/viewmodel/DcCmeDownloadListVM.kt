/*
 * Holds the list of downloaded CME courses read from Realm and keeps it in step with deletions.
 * initData loads and reverses the list, fills the no-data fields when it is empty, then registers
 * a local broadcast receiver. A matching broadcast removes that course from Realm, local storage
 * and the in-memory list, and asks the OnCmeDownloadListener to refresh. updateList re-reads Realm
 * for the same listener.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.mychat.parentviewmodel.DcCmeDownloadListPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDownloadListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace

import src.dcapputils.utilities.DCEnumAnnotation

class DcCmeDownloadListVM : DcCmeDownloadListPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(listener: Any?) {
        this.callBackListener=listener as OnCmeDownloadListener
        mToolBarTitle = DCLocale.getInstance().k344
        listData = DCRealmController.getCMEList(SingleInstace.getInstace().getRealm()) as MutableList<Any>
        if (listData!=null && !listData!!.isEmpty()){
            // Reversal puts the last entry returned by Realm first.
            listData!!.reverse()
        }else{
            noDataState.title = DCLocale.getInstance().k1037
            noDataState.msg = DCLocale.getInstance().k1038
            noDataState.image = R.drawable.download_empty_v1_5
            // In the empty case the progress state is also set through CallbackHelper with value
            // 4, alongside the no-data text and image.
            mProgressState?.let { CallbackHelper.setEnumValue(it, 4) }
        }
        // The receiver is registered on every initData call, after the list is loaded.
        initReceiver()
    }

    override fun bookmarkUpdated() {
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun initReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                var action:String? = intent?.action
                // Only action "broadcastCmeBModel" with broadcastForKey 11 is handled. A missing
                // key defaults to 0 and is ignored.
                if(action.equals("broadcastCmeBModel")){
                    val key:Int? = intent?.getIntExtra("broadcastForKey",0)
                    if(key!=null && key==11){
                        val id:Int = intent!!.getIntExtra("broadcastForID",0)
                        if(listData!=null){
                            // Example: with courses 5 and 7 in the list and broadcastForID 7,
                            // index is 1 and course 7 is deleted. An id not in the list gives -1
                            // and nothing happens.
                            val index = listData?.indexOfFirst {
                                (it is DcCmeBModel) && (it.courseId == id)
                            }!!
                            if(index>-1){
                                // Realm and local resources are cleared before the in-memory list,
                                // and the listener is told last so it redraws from the shortened
                                // list.
                                DCRealmController.removeCME(SingleInstace.getInstace().getRealm(),id)
                                CmeUtils.removeCmeResouceFormLocal(ApplicationLifecycleManager.mActivity,id)
                                listData?.removeAt(index)
                                (callBackListener as OnCmeDownloadListener).updateList()
                            }
                        }
                        return
                    }
                }
            }
        }
        // Registration goes through the application-context LocalBroadcastManager, so only
        // in-process broadcasts reach this receiver.
        CallbackHelper.registerReceiver(receiver, "broadcastCmeBModel", LocalBroadcastManager.getInstance(
            DocApplication.getContext()), receiver!!)
    }

    override fun updateList() {
        listData = DCRealmController.getCMEList(SingleInstace.getInstace().getRealm()) as MutableList<Any>
        // The listener is notified in both branches. The empty branch first refills the no-data
        // fields.
        if (listData!=null && !listData!!.isEmpty()){
            (callBackListener as OnCmeDownloadListener).updateList()
        }else{
            noDataState.title = DCLocale.getInstance().k1037
            noDataState.msg = DCLocale.getInstance().k1038
            noDataState.image = R.drawable.download_empty_v1_5
            mProgressState?.let { CallbackHelper.setEnumValue(it, 4) }
            (callBackListener as OnCmeDownloadListener).updateList()

        }
    }
}
