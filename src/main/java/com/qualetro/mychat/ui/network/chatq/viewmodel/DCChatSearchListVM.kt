/*
 * Search-list view model that gets its results through a callback it registers on the shared
 * SingleInstace search hub. Progress states and result lists from that callback are pushed into
 * LiveData for the screen to observe. The callback is unregistered in onCleared. Button clicks are
 * passed on to the listener supplied to initData. A scroll is forwarded to the global scroll
 * listener only for connection-search deep links.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnDCChatSearchListListner
import com.qualetro.listener.OnGlobalSearchListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCEnumAnnotation

class DCChatSearchListVM : DCSearchListPVM() {

    init {
        TAG = "DCChatSearchListVM"
        noDataState.image = R.drawable.ic_no_data_v1_5
        noDataState.title = DCLocale.getInstance().k471
        noDataState.msg = DCLocale.getInstance().k472

    }

    /**
     * The listener is kept only if it implements OnDCChatSearchListListner. Otherwise
     * callBackListener keeps its earlier value.
     */
    override fun initData(data: Any, listener: Any, productTypeId: Int) {
        if(listener is OnDCChatSearchListListner) {
            callBackListener = listener
        }
        SingleInstace.getInstace().setOnSearchCallBackListener(object : OnGlobalSearchListener {
            override fun moniterState(progressState: DCEnumAnnotation) {
                TAG.plus(" onSearch moniterState called =   "+ progressState.state)
                mProgressState.value = progressState
            }

            override fun onSuccess(value: Any) {
                // The cast is unchecked: any List replaces the whole result set, and any other
                // type throws here.
                mListResult.value = value as List<Any>
            }

            override fun onError(value: Any) {
            }
        })
    }

    override fun typeOnSearch(text: CharSequence) {

    }

    override fun onBackPressed() {

    }

    override fun searchIconClick() {
        mShowInputSearchView.value = true
    }

    override fun startSearch() {

    }

    override fun onCleared() {
        super.onCleared()
        // Passes null in place of the callback set in initData, so search results stop being
        // routed to this cleared view model.
        SingleInstace.getInstace().setOnSearchCallBackListener(null)
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        TAG.plus("firstButtonClick called")
        (callBackListener as OnDCChatSearchListListner).firstButtonClick()
    }

    override fun secondButtonClick() {
        super.secondButtonClick()
        TAG.plus("secondButtonClick called")
        (callBackListener as OnDCChatSearchListListner).secondButtonClick()
    }

    override fun scrollObserver() {
        super.scrollObserver()
        TAG.plus("scrollObserver called")

        // A null deep link makes the comparison false, so only deep links containing
        // "connectionSearch" forward the scroll.
        if (appDeepLink?.contains("connectionSearch")==true) {
            SingleInstace.getInstace().onGlobalScrollListner.onScrolled()
        }
    }

    override fun setDeeplink(deeplink: String?) {
        super.setDeeplink(deeplink)
        appDeepLink = deeplink
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun removeItem(pos : Int) {
        super.removeItem(pos)
        // The current value must be an ArrayList. It is changed in place and then reassigned so
        // observers fire. For example, removing position 1 from 3 items leaves 2.
        val lisdata = mListResult.value as ArrayList<Any>
        TAG.plus(" mListResult before ${lisdata.size}")
        lisdata.removeAt(pos)
        mListResult.value = lisdata
        TAG.plus(" mListResult after ${lisdata.size}")

    }
}
