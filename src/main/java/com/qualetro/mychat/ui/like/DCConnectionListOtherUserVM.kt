/*
 * View model for the paged list of another user's connections. initData stores the user id, builds
 * a DCLikeRepo tied to the progress state and fetches the first page. onScroll then fetches the
 * following pages through the same getList. mOffset carries the paging position between calls, and
 * isApiCalling keeps a second request from starting while one is running.
 */
package com.qualetro.mychat.ui.like

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnLikeListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCConnectionListOtherUserVM : DCLikeDialogListPVM() {

    init {
        noDataState.setImage(R.drawable.ic_no_connection_state_v1_5)
        TAG = "DCConnectionListOtherUserVM"
    }

    override fun getList() {
        // A null offset means the first page has not been asked for yet. An offset of 0 stops
        // further loading. For example, null loads page one, a returned 20 lets the next scroll
        // ask from 20, and a returned 0 ends paging.
        if ((!isApiCalling) && (mOffset == null || mOffset != 0) && mId is String) {
            isApiCalling = true
            val repo = repository as DCLikeRepo
            repo.getConnectionOtherUserList(mOffset, mId as String, object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    if (value is ArrayList<*>) {
                        // New items are appended to a non-empty list so earlier pages stay; a null
                        // or empty list is simply replaced by the new page.
                        if (mDataList.getValue() != null && (mDataList.getValue() as ArrayList<*>).isNotEmpty()) {
                            val temp = mDataList.getValue() as ArrayList<Any>?
                            temp?.addAll(value)
                            mDataList.setValue(temp)
                        } else {
                            mDataList.setValue(value as ArrayList<Any>?)
                        }
                    }
                    if (listner is OnLikeListListner) {
                        (listner as OnLikeListListner).upateToolBarText(DCLocale.getInstance().getK1034())
                    }
                    isApiCalling = false
                    mOffset = offset
                }

                override fun onError(value: Any, offset: Int) {
                    isApiCalling = false
                    // Setting the offset to 0 here makes every later getList call skip the request
                    // for this view model.
                    mOffset = 0
                }

            })
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(id: Any?, productId: Any?, listner: Any?) {
        if (id is String) {
            mId = id
            repository = DCLikeRepo(mProgressState)
            // The listener must be an OnLikeListListner; a null or any other type makes this cast
            // throw.
            this.listner = listner as OnLikeListListner
            getList()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the parent's handling, the current activity's own back handling also runs.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onScroll() {
        getList()
    }

}
