/*
 * Loads or restores the option list for a search filter dialog and reports progress to an
 * OnProductFilterDialogListner. initData either reuses a non-empty preselected list or calls
 * callApi. On success, both paths add entries to mList and then call apiCalled followed by
 * listLoaded. Adding an item records it in mSelectedList and at once calls the listener's
 * applyButtonClick. A back press dismisses the dialog.
 */
package com.qualetro.mychat.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnProductFilterDialogListner
import com.qualetro.mychat.parentviewmodel.DCProductFilterDialogPVM
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo

import src.dcapputils.utilities.DCEnumAnnotation

class DCSearchFilterDialogVM : DCProductFilterDialogPVM() {

    override fun initData(listner: Any?, selectedData: Any?, mId: Any?, title: String?) {
        // The cast throws a ClassCastException for any other listener type, and it must come first
        // because both branches below use callBackListener.
        callBackListener = listner as OnProductFilterDialogListner

        // A null or empty selection triggers a fetch; otherwise the unchecked cast treats
        // selectedData as a list and its entries are copied into mList with the given title.
        if (selectedData == null || (selectedData as ArrayList<Any>).size == 0) {
            callApi()
        } else {
            mToolBarTitle = title
            mList?.addAll(selectedData)
            (callBackListener as OnProductFilterDialogListner).apiCalled()
            (callBackListener as OnProductFilterDialogListner).listLoaded()
        }
    }

    override fun callApi() {
        val mSearchTermBModel = ArrayList<DCFilterChildBModel>()
        var channelFilterChildBModel = DCFilterChildBModel()
        channelFilterChildBModel.value = "0"
        channelFilterChildBModel.key = "search"
        mSearchTermBModel.add(channelFilterChildBModel)

        // The repo receives mProgressState, the same LiveData that getState exposes, and the
        // filter request carries one term whose key is "search" and value is "0".
        DCChannelRepo(mProgressState).getFilterList(32, mSearchTermBModel, object : OnGlobalCallListener {
            override fun onErrorWithCode(value: Any, message: String) {
                super.onErrorWithCode(value, message)
            }

            // Errors here notify no one, so neither apiCalled nor listLoaded runs.
            override fun onError(value: Any) {

            }

            override fun onSuccess(value: Any) {
                try {
                    // Only the first element's list is used; an empty response throws at index 0
                    // and lands in the catch.
                    val mFilterList = ((value as ArrayList<*>)[0] as DCFilterBModel).list
                    // Each element overwrites the title, so the last one wins: tabs "A", "B" leave
                    // "B".
                    for (tempModel in value as ArrayList<DCFilterBModel>) {
                        mToolBarTitle = tempModel.tabName
                    }

                    // A null list throws here, and the catch below still notifies the
                    // listener.
                    mList?.addAll(mFilterList!!)

                    (callBackListener as OnProductFilterDialogListner).apiCalled()
                    (callBackListener as OnProductFilterDialogListner).listLoaded()

                } catch (e: Exception) {
                    // a malformed response leaves the list unchanged
                    (callBackListener as OnProductFilterDialogListner).apiCalled()
                    (callBackListener as OnProductFilterDialogListner).listLoaded()
                }

            }
        })
    }

    override fun onItemAdded(data: Any?, pos: Int) {
        // A null item throws here, before the listener is notified.
        mSelectedList?.add(data!!)
        (callBackListener as OnProductFilterDialogListner).applyButtonClick()
    }

    override fun onItemRemoved(data: Any?, pos: Int) {

    }

    override fun onBackPressed() {
        // The parent handling runs before the dialog is dismissed.
        super.onBackPressed()
        (callBackListener as OnProductFilterDialogListner).dismissDialog()
    }

    override fun applyButtonClick() {

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun getChildState(): MutableLiveData<DCEnumAnnotation> {
        return mChildProgressState
    }
}
