/*
 * Loads a paged list through DCLikeRepo.getProfileViewsList into the inherited mDataList LiveData.
 * initData must run first: it stores the id, builds the repository and listener, then fetches the
 * first page, and onScroll fetches each later page. The inherited isApiCalling flag and mOffset
 * cursor are shared by these calls, so only one request runs at a time and paging stops once the
 * offset becomes 0.
 */
package com.qualetro.mychat.ui.like

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnLikeListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM

import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileViewsListVM : DCLikeDialogListPVM() {

    init {
        noDataState.setImage(R.drawable.ic_no_data_v1_5)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(id: Any?, productId: Any?, listner: Any?) {
        if (id is String) {
            mId = id
            // The repository reports progress through the same mProgressState that getState
            // returns.
            repository = DCLikeRepo(mProgressState)
            this.listner = listner as OnLikeListListner
            getList()
        }
    }

    override fun onScroll() {
        getList()
    }

    override fun getList() {
        // an offset of 0 means there are no more pages to load
        if (!isApiCalling && (mOffset == null || mOffset != 0) && mId is String) {
            isApiCalling = true
            (repository as DCLikeRepo).getProfileViewsList(mOffset, mId as String, object : OnGlobalCallWithOffsetListener {
                override fun onError(`object`: Any, offset: Int) {
                    isApiCalling = false
                    // Setting the offset to 0 after an error blocks every later getList call on
                    // this instance.
                    mOffset = 0
                }

                override fun onSuccess(`object`: Any, offset: Int, strMessage: String?) {
                    if (`object` is ArrayList<*>) {
                        if (mDataList.value != null && ((mDataList.value as ArrayList<*>?)?.isNotEmpty() == true)) {
                            (mDataList.value as ArrayList<Any>?)?.addAll(`object` as ArrayList<Any>)
                            // Reassigning the same list notifies observers of the appended items,
                            // because addAll on the held list alone does not.
                            mDataList.value = mDataList.value
                        } else
                            mDataList.value = `object` as ArrayList<Any>
                    }

                    if (listner is OnLikeListListner) {
                        (listner as OnLikeListListner).upateToolBarText("")
                    }
                    isApiCalling = false
                    mOffset = offset
                }
            })
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
            ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
