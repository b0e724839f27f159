/*
 * Loads the like list page by page for an id and product through DCLikeRepo and merges each page
 * into mDataList. Any extra text in the reply is passed to the listener's toolbar callback.
 * initData sets up the repository and listener and starts the first load, and onScroll calls
 * getList again, which allows only one request at a time and stops once the offset is 0.
 */
package com.qualetro.mychat.ui.like

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnLikeListListner
import com.qualetro.mychat.parentviewmodel.DCLikeDialogListPVM
import src.dcapputils.utilities.DCEnumAnnotation

class DCLikeDialogListVM : DCLikeDialogListPVM() {
    override fun getList() {

        // A running request or an offset of 0 makes this call do nothing; onError sets the offset
        // to 0, so after a failure later scrolls load nothing more.
        if (isApiCalling) {
            return
        } else if (mOffset != 0) {

            if (mId is Int) {
                isApiCalling = true;
                (repository as DCLikeRepo).getLikeList(mProductId, mId as Int, mOffset, object : OnGlobalCallWithOffsetListener {
                    // The first page replaces a null or empty list, and later pages are appended
                    // to the same list, which is then assigned back so observers see the change.
                    // The returned offset is used for the next request.
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        if (value is ArrayList<*>) {
                            if (mDataList.value == null || mDataList.value!!.isEmpty()) {
                                mDataList.value = value as ArrayList<Any>?
                            } else {
                                val list = mDataList.value
                                list!!.addAll(value as ArrayList<Any>)
                                mDataList.value = list
                            }
                        }
                        if(extraData!=null)
                            (listner as OnLikeListListner).upateToolBarText(extraData)
                        isApiCalling = false
                        mOffset = offset;
                    }

                    override fun onError(value: Any, offset: Int) {
                        isApiCalling = false
                        mOffset = 0
                    }

                })
            }

        }

    }

    override fun onScroll() {
        getList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Only an Int id sets anything up; any other id leaves the repository, listener and list
     * untouched. A productId that is not an Int keeps the previous mProductId.
     */
    override fun initData(id: Any?, productId: Any?,listner: Any?) {
        if (id is Int) {
            mId = id
            repository = DCLikeRepo(mProgressState)
            this.listner = listner as OnLikeListListner
            if (productId is Int)
                mProductId = productId
            getList();
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
