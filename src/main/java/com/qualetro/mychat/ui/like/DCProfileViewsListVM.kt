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
        getNoDataState().setImage(R.drawable.ic_no_data_v1_5)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return getMProgressState()
    }

    /**
     * listner must be an OnLikeListListner or the cast throws; a non-String id does nothing at
     * all.
     */
    override fun initData(id: Any?, productId: Any?, listner: Any?) {
        if (id is String) {
            setMId(id)
            setRepository(DCLikeRepo(getMProgressState()))
            setListner(listner as OnLikeListListner)
            getList()
        }
    }

    override fun onScroll() {
        getList()
    }

    override fun getList() {
        // an offset of 0 means there are no more pages to load
        if (!isApiCalling() && (getMOffset() == null || getMOffset() != 0) && getMId() is String) {
            // Blocks overlapping requests when scroll events arrive while a page is still loading.
            setApiCalling(true)
            (getRepository() as DCLikeRepo).getProfileViewsList(getMOffset(), getMId() as String, object : OnGlobalCallWithOffsetListener {
                override fun onError(`object`: Any, offset: Int) {
                    setApiCalling(false)
                    // An error sets the offset to 0, which stops every later page load for this
                    // screen.
                    setMOffset(0)
                }

                override fun onSuccess(`object`: Any, offset: Int, strMessage: String) {
                    if (`object` is ArrayList<*>) {
                        if (getMDataList().value != null && ((getMDataList().value as ArrayList<*>?)?.isNotEmpty() == true)) {
                            (getMDataList().value as ArrayList<Any>?)?.addAll(`object` as ArrayList<Any>)
                            // Reassigning the same list makes LiveData notify observers of the
                            // appended items.
                            getMDataList().value = getMDataList().value
                        } else
                            getMDataList().value = `object` as ArrayList<Any>
                    }

                    if (getListner() is OnLikeListListner) {
                        (getListner() as OnLikeListListner).upateToolBarText("")
                    }
                    setApiCalling(false)
                    // The server's offset is sent with the next page request; 0 ends paging.
                    setMOffset(offset)
                }
            })
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
            ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
