/*
 * Backs one draft row in the list. initData turns the stored feed JSON into a DCFeedBModel and
 * copies its fields into the row state. A tap or an edit click sends that model to the listener as
 * "draft_selected". A delete click sends "remove_item" with the row id.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.listener.OnAdapterListner
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DateUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DQDraftAdapterVM : DQDraftAdapterPVM() {
    init {
        TAG = "DQDraftAdapterVM"
    }
    override fun initData(data: Any?, listner: Any?) {
        // Both casts run outside the try, so data or a listener of another type throws to the
        // caller.
        callBackListener = listner as OnAdapterListner
        data as DCFeedDb
        try {
            var gson = Gson()
            var model:DCFeedBModel = gson.fromJson(data.feedJson, DCFeedBModel::class.java)
            // A positive id from the database row replaces the one parsed from the JSON. Zero or
            // below keeps the parsed value.
            if(data.localId > 0){
                model.localId = data.localId
            }

            bModel = model
            mDescription = model.content
            mDeleteText = DCLocale.instance.k270
            mEditText = DCLocale.instance.k271
            mId = model.localId
            // A null update date throws here and lands in the catch, so mInnerList and hasPoll
            // keep their defaults.
            mTime = DateUtil.getTimeWithFormat(model.dateOfUpdation!!, "dd MMMM, hh:mm aa")
            mInnerList = model.mediaList as ArrayList<Any>
            // This is true only when pollList has at least one entry.
            hasPoll = !model.pollList.isNullOrEmpty()
        }catch (ex:Exception){
            // a draft that fails to load keeps the values set so far
        }

    }

    override fun itemClick() {
        if(bModel != null && bModel is DCFeedBModel){
            var model = bModel as? DCFeedBModel
            model?.isFromDraft = true
            // The id is written back only when positive, so a row whose id is zero leaves the
            // model's own id as it is.
            if(model != null && mId>0){
                model.localId = mId
            }
            (callBackListener as? OnAdapterListner)?.actionPerformed("draft_selected", model)
        }
    }

    override fun editClick() {
        itemClick()
    }

    override fun deleteClick() {
        (callBackListener as OnAdapterListner).actionPerformed("remove_item", mId)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
