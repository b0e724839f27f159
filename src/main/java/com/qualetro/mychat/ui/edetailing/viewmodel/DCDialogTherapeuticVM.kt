/*
 * Backs a dialog where the user picks therapeutic areas. initData stores the parent id, product
 * type, preselected list and listener, sets the toolbar and button text from DCLocale, then loads
 * a page through getList. Each page from DCTherapeuticRepo either becomes listData or is appended
 * to it, and the listener is told through onListFetched or onListAdded. itemSelected keeps
 * selectedIds in step with toggles and tells the listener whether Next may be enabled.
 * nextButtonClicked logs a click event, registers a global back-press handler, then either hands
 * the matching models to the global terms listener or opens the terms dialog screen.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.parentviewmodel.DCDialogTherapeuticPVM
import com.qualetro.mychat.ui.edetailing.listener.IOnTherapeuticListener
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.mychat.ui.edetailing.repo.DCTherapeuticRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale

import src.dcapputils.listener.IOnOrderPlacedSuccess
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * dialog to display list of therapeutic areas for selection
 */
class DCDialogTherapeuticVM : DCDialogTherapeuticPVM() {
    /**
     *  var for source screen
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Stores the screen info whose analyticsScreenName is sent as the event screen name and as the
     * navigation source; when it is null an empty screen name is logged instead.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun getList() {
        // isAlreadyInProgress stops overlapping requests; both onSuccess and onError reset it, so
        // another page can be requested only after a callback arrives.
        if (!isAlreadyInProgress) {
            isAlreadyInProgress = true
            // No request is made while mOffset is 0; otherwise the repo is asked for the page
            // starting at mOffset under mParentId.
            if (mOffset != 0) {
                DCTherapeuticRepo(mProgressState).getList(mParentId,  mOffset, therapeuticList as MutableList<Int?>?, object : OnGlobalCallWithOffsetListener{
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        // A null or empty listData is replaced by the page and reported as the
                        // whole list; later pages are appended and only the new items are
                        // reported, so the listener can add rows rather than reset them.
                        if(listData==null || listData!!.isEmpty()) {
                            listData = value as MutableList<Any>
                            callBackListener?.let {
                                if (it is IOnTherapeuticListener) {
                                    it.onListFetched(listData as MutableList<Any?>?)
                                }
                            }
                        }
                        else{
                            listData?.addAll(value as MutableList<Any>)
                            callBackListener?.let {
                                if (it is IOnTherapeuticListener) {
                                    it.onListAdded(value as MutableList<Any?>?)
                                }
                            }
                        }
                        // The offset returned by the repo becomes the start of the next getList
                        // call.
                        mOffset = offset
                        isAlreadyInProgress = false
                    }
                    // On error the state and offset are still updated and the guard released, so a
                    // later getList can try again.
                    override fun onError(value: Any, offset: Int) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        mOffset = offset
                        isAlreadyInProgress = false
                    }
                })
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(productTypeId: Int, parentId: Int?, therapeuticList: List<Int>?, listener: Any?) {
        this.mParentId = parentId
        this.mProductTypeId = productTypeId
        // therapeuticList is cast, not copied, so the repo receives the caller's own list object.
        this.therapeuticList = therapeuticList as MutableList<Int>?
        this.callBackListener = listener
        mToolBarTitle = DCLocale.getInstance().k1229
        textNextButton = DCLocale.getInstance().k1230
        getList()
    }

    override fun itemSelected(itemId: Int?, isSelected: Boolean?) {
        if (isSelected == true) {
            // itemId must be non-null here. Selecting id 5 and then deselecting it removes it
            // again, leaving selectedIds empty so enableNextButton receives false.
            selectedIds?.add(itemId!!)
        } else {
            selectedIds?.remove(itemId!!)
        }
        callBackListener?.let {
            if (it is IOnTherapeuticListener) {
                // Requires selectedIds to be non-null; Next is enabled exactly when at least one
                // id is selected.
                it.enableNextButton(selectedIds?.isNotEmpty()!!)
            }
        }
    }

    override fun nextButtonClicked() {

        // Nothing happens when no area is selected.
        if (selectedIds?.isNullOrEmpty()!!.not()) {

             val event =
                 UtilityDispatcher.buildEvent("CLICK")
                 .screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(28)
                 .entityCode(mParentId.toString())
                 .actionType("CLICK")
                 .actionOn("THERAPEUTIC_SELECTION_NEXT")
                 .ctaType("BUTTON")
            val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCDialogTherapeuticVM::class.java.name))

            AnalyticsManagerPurple.logEvent(builder.build(), DocApplication.getContext())


            // Routes back presses from elsewhere in the e-detailing flow to this view model's
            // onBackPressed.
            DCGlobalDataHolder.eDetailingBackPressListener = object : OnBackPressHandleListener {
                override fun onBackPressed() {
                    this@DCDialogTherapeuticVM.onBackPressed()
                }
                override fun cmeGettingOpened() {
                    super.cmeGettingOpened()
                }
            }
            // When a terms listener is already registered, each selected id is matched against
            // model.id as an Int, collecting models in selection order; selectedIds [7, 3] yields
            // the model with id 7, then the one with id 3.
            if (DCGlobalDataHolder.onTncDialogListener != null) {
                val dcModel: MutableList<DCTherapeuticBModel> = mutableListOf()
                selectedIds!!.forEach { id ->
                    val list = listData as MutableList<DCTherapeuticBModel>
                    list.forEach { model ->
                        model.id?.let {
                            if (it.toInt() == id) {
                                dcModel.add(model)
                            }
                        }
                    }
                }

                // The dialog listener gets onBackPress before the terms listener receives the
                // selected models.
                callBackListener?.let {
                    if (it is IOnTherapeuticListener) {
                        it.onBackPress()
                    }
                }
                val tncListener: OnGlobalDataUpdatedLisnter? = DCGlobalDataHolder.onTncDialogListener
                tncListener?.onDataUpdated(dcModel)
            }else {
                // Without a terms listener, the selected ids, product type and parent id are
                // passed to the terms dialog screen, with the analytics screen name as source.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                    "intent_dialog_tnc", selectedIds?.toMutableList(), mProductTypeId,
                    mParentId, extraData = true,
                    source = analyticsInfo?.analyticsScreenName)
            }


        }
    }

    override fun onBackPressed() {
        callBackListener?.let {
            if (it is IOnTherapeuticListener) {
                it.onBackPress()
            }
        }
        // In the drug e-detailing flow, leaving this dialog is reported as onFailed to the refresh
        // listener, after the dialog listener has already been told of the back press.
        if(DCGlobalDataHolder.isDrugEdetailingFlow){
            TAG
            val listner: IOnOrderPlacedSuccess? = DCGlobalDataHolder.onRefreshDurgDetailListener

            listner?.onFailed(Any())
        }
    }
}
