/*
 * Backs the draft list screen. initData creates a DCPostingRepo and publishes its draft query in
 * dataList. When there are no drafts, it sets the progress state to 4 instead. removeItem and
 * removeItems delete feed rows by id in an async Realm transaction. On success they re-query the
 * drafts and show a toast, and they set state 4 if nothing is left. Both refreshes cast repository
 * to DCPostingRepo, so initData must run before any delete.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import com.qualetro.obfuscated.setEnumValue
import androidx.lifecycle.MutableLiveData
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.mychat.parentviewmodel.DCPostingDraftPVM
import com.qualetro.mychat.ui.post.DCPostingRepo
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD
import io.realm.Realm
import io.realm.RealmResults
import src.dcapputils.utilities.DCEnumAnnotation

class DQDraftFragmentVM : DCPostingDraftPVM() {
    /**
     * This is the batch refresh. A null result and an empty result both set state 4, and the toast
     * shows once for the whole batch.
     */
    private fun refreshAfterRemoveItems(): Unit = with(this) {
        dataList.value = (repository as DCPostingRepo).getDraftData() as RealmResults<Any>
        if(dataList.value != null && dataList.value?.isEmpty()==true){
            mProgressState.setEnumValue(4)
        }else if(dataList.value == null){
            mProgressState.setEnumValue(4)
        }
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.instance.k390)

    }
    /**
     * Reloads after a single delete and shows the removal toast once the delete has succeeded.
     */
    private fun refreshAfterRemoveItem(): Unit = with(this) {
        dataList.value = (repository as DCPostingRepo).getDraftData() as RealmResults<Any>
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.instance.k390)
        // The method returns early while drafts remain, so the state changes only when the list is
        // empty.
        if(dataList.value != null && dataList.value!!.size != 0){
            return
        }
        mProgressState.setEnumValue(4)
    }
    private fun onRemoveItemError(t: Throwable) {
        // a failed delete leaves the draft list as it is
    }
    private fun deleteFeedFromRealm(feedId:Int,realm: Realm){
        // An id with no matching feed gives null, so deleting a draft that is already gone does
        // nothing.
        val feed = DCRealmController.getFeed(realm, feedId)
        feed?.deleteFromRealm()
    }

    init {
        TAG = "DQDraftFragmentVM"
        // The texts and image for noDataState come from the locale and a drawable. They are set
        // once, when the object is built.
        noDataState.title = DCLocale.instance.k508
        noDataState.msg = DCLocale.instance.k509
        noDataState.image = R.drawable.ic_no_draft_placeholder_v1_5
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData() {
        repository = DCPostingRepo()
        // This first query is used only for its count. The published value is queried again below.
        var draftData = (repository as DCPostingRepo).getDraftData() as RealmResults<Any>
        if (draftData.size>0) {
            if(dataList.value == null || (dataList?.value?.size == 0)){
                // The LiveData is replaced only when it is unset or empty. Observers of the old
                // instance get no further values from this point.
                dataList = MutableLiveData()
            }
            dataList.value = (repository as DCPostingRepo).getDraftData() as RealmResults<Any>
        }else{
            mProgressState.setEnumValue(4)
        }
    }

    override fun removeItem(id: Int) {
        super.removeItem(id)
        var realm = SingleInstace.getInstace().getRealm()
        // Realm runs the delete on a background thread and calls OnSuccess or OnError on the
        // thread that started it.
        realm.executeTransactionAsync(
                Realm.Transaction { transactionRealm -> deleteFeedFromRealm(id, transactionRealm) },
                Realm.Transaction.OnSuccess { refreshAfterRemoveItem() },
                Realm.Transaction.OnError { error -> onRemoveItemError(error) }
        )
        RealmController.commitInput(realm)

    }

    fun removeItems(ids:List<Int>){
        if(!ids.isNullOrEmpty()) {
            // Duplicate ids are dropped so each row is deleted once. For example, [3, 3, 5]
            // becomes [3, 5].
            val list = ids.distinct()
            if(!list.isNullOrEmpty()) {
                var realm = SingleInstace.getInstace().getRealm()
                realm.executeTransactionAsync(
                        Realm.Transaction { transactionRealm ->
                            for (feedId in list) {
                                // All deletions share one transaction, so they commit together.
                                // One success callback then gives a single refresh and a single
                                // toast.
                                deleteFeedFromRealm(feedId, transactionRealm)
                            }
                        },
                        Realm.Transaction.OnSuccess { refreshAfterRemoveItems() },
                        Realm.Transaction.OnError { error -> onRemoveItemError(error) }
                )
                RealmController.commitInput(realm)
            }
        }

    }

}
