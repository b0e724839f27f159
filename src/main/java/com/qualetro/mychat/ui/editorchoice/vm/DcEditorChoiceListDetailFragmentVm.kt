/*
 * The view model for an editor's-choice detail screen. It fills its display fields from a
 * DcEditorChoiceBModel, loads list detail for mEc_id through DcEditorChoiceRepo, and toggles the
 * bookmark. initData must run first, because it sets bModel, productId and callBackListener, which
 * the bookmark, profile and analytics code read. callBackListener is cast to
 * OnEditorChoiceItemListener at each use. A bookmark tap flips the state at once, tells other
 * screens by local broadcast and EventDispatcher, then calls the API; when the call ends, the
 * in-flight flag is cleared and the state is reread from the model's is_bookmark.
 */
package com.qualetro.mychat.ui.editorchoice.vm

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.grandround.model.EcUpdatedDataModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.editorchoice.DcEditorChoiceRepo
import com.qualetro.mychat.ui.editorchoice.listener.OnEditorChoiceItemListener
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Extends DcEditorChoiceListDetailFragmentPvm, whose fields (bModel, mProgressState, isBookmarked
 * and the display strings) this class reads and writes.
 */
class DcEditorChoiceListDetailFragmentVm : DcEditorChoiceListDetailFragmentPvm() {

    /**
     * Loads only when mEc_id is set; otherwise nothing happens and mlvBModel keeps its current
     * value.
     */
    override fun getListData() {
        if (mEc_id != null) {
            // Only a DcGrandRoundBModel result reaches mlvBModel; any other success value is
            // dropped. postValue lets the callback run off the main thread.
            val todo = { res: Any ->
                if (res is DcGrandRoundBModel) {
                    (mlvBModel as MutableLiveData<Any?>).postValue(res)
                }

            }

            // mProgressState is handed to the repo so the screen can follow the loading state.
            DcEditorChoiceRepo(mProgressState).getEditorChoiceListDetail(mEc_id!!, object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    // Errors appear as a toast on the current activity, using the value's text.
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, value.toString())
                }

                override fun onSuccess(value: Any) {
                    todo(value)

                }

            })

        }
    }

    override fun bookmarkButtonClick(view: View?) {
        super.bookmarkButtonClick(view)
        // The flag blocks a second tap while a request is in flight, and the bModel check ignores
        // taps before initData.
        if (!isBookmarkApiAlreadyInProgress && bModel != null) {
            bModel?.let {
                bookmarkAnalyticEvent()
                // The state flips before the request so the button changes at once; a null state
                // stays null and shows the not-bookmarked look.
                isBookmarked = isBookmarked?.not()
                updateUIComponentForBookmark()
                isBookmarkApiAlreadyInProgress = true
                (callBackListener as OnEditorChoiceItemListener).updateBookmarkBtn()
                /*--broad cast local event to update all the bookmark button on list--*/
                it.is_bookmark = DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
                // is_bookmark is set from the new state first, so this broadcast and the event
                // below carry the new value, for example 1 after saving.
                DCLocalBroadcastManager.sendBroadcast("broadcastEditorChoiceBModel", 1,
                    it.is_bookmark, it.product_type_id)
                // The event carries the product id and the new flag, with 0 used when is_bookmark
                // is null.
                EventDispatcher.dispatch {
                    val ecUpdatedDataModel = EcUpdatedDataModel((bModel as DcEditorChoiceBModel).product_type_id,
                        (bModel as DcEditorChoiceBModel).is_bookmark ?: 0)
                    Event.Bookmark(EventActionType.EDITOR_CHOICE_B_MODEL,
                        ecUpdatedDataModel)
                }
                /*Bookmark Api Call*/
                it.bookmarkApi(mProgressState, object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        // Clears the in-flight flag and rereads the state from is_bookmark, which
                        // was set before the call, so the flipped state is kept unless bookmarkApi
                        // changes the model.
                        isBookmarkApiAlreadyInProgress = false
                        isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcEditorChoiceBModel).is_bookmark)
                        updateUIComponentForBookmark()
                        (callBackListener as OnEditorChoiceItemListener).updateBookmarkBtn()
                        // An unbookmarked item is broadcast with its model so a bookmark list can
                        // drop it; a null state sends nothing.
                        when (isBookmarked) {
                            false -> {
                                DCLocalBroadcastManager.sendBroadcast(
                                    "broadcastRemoveFromBookmarkList",
                                    43, bModel)
                            }
                            true -> {
                                updateUIComponentForBookmark()
                            }
                            null -> {}
                        }
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        isBookmarkApiAlreadyInProgress = false
                        // Clears the in-flight flag so the button can be tapped again, and rereads
                        // the state from is_bookmark as it was set before the call.
                        isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcEditorChoiceBModel).is_bookmark)
                        updateUIComponentForBookmark()
                        (callBackListener as OnEditorChoiceItemListener).updateBookmarkBtn()
                    }

                    override fun onException(t: Throwable?) {
                        // Same reset as onFailed, for a thrown error.
                        isBookmarkApiAlreadyInProgress = false
                        isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcEditorChoiceBModel).is_bookmark)
                        updateUIComponentForBookmark()
                        (callBackListener as OnEditorChoiceItemListener).updateBookmarkBtn()
                    }
                })
            }
        }

    }

    /**
     * Logs a CLICK on EC_DETAIL for the top-bar bookmark, sent to the server. Entity type falls
     * back to 0 and the product id to an empty string when they are unset.
     */
    private fun bookmarkAnalyticEvent() {
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(
                AnalyticsDebug(
                    DcEditorChoiceListDetailFragmentVm::class.java.name))
            .setPropertiesPurple(
                AnalyticsEventHelper.applyEventDetails(AnalyticsEventHelper.createEventBuilder(
                    "CLICK",
                    "EC_DETAIL").entityType(
                    productType ?: 0), productId?.toString() ?: "",
                    "CLICK",
                    "BOOKMARK",
                    "TOP_BAR"))
            .sendToServer(true).build(), DocApplication.getContext())


    }

    /**
     * Runs only when listSpeciality is non-null and non-empty.
     */
    override fun addSpecialityTags(view: TextView) {
        if (listSpeciality != null && listSpeciality?.isNotEmpty() == true) {
            val callf = {
                ApplicationLifecycleManager.mActivity.runOnUiThread { handleTextView(view, this) }
            }

            // The callable runs on an IO thread but only posts handleTextView to the UI thread, so
            // the tags are set there. The observer ignores both success and errors.
            Single.fromCallable(callf).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                // The tags are applied inside the callable; the result is not used.
                object : SingleObserver<Any> {
                    override fun onSuccess(t: Any) {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {

                    }
                })
        }
    }

    /**
     * Returns the same mProgressState that the repo and the bookmark API update.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Only a DcEditorChoiceBModel is handled; other data leaves the view model unchanged, and
     * isSingleItem and type are not read.
     */
    override fun initData(data: Any?, isSingleItem: Boolean?, type: Int?, listener: Any?) {
        if (data is DcEditorChoiceBModel) {
            bModel = data
            productId = data.product_type_id
            productType = data.product_type
            // The title falls back to "Editor's Choice" when the header has no highlight text.
            mEditorTitle = data.header.highlightText ?: "Editor's Choice"
            mPostTitle = data.title
            mPostDesc = data.description
            mUserName = data.user_profile.mName
            mUserDesignation = data.designation
            mEcProducts = data.ec_products
            listSpeciality = data.specialities
            mDateOfCreation = DateUtil.getTimeGeneric(data.date_of_creation)
            mUserProfile = data.user_profile.mPhoto
            isToshowDetailPage = true
            // The toolbar title changes only when the highlight text is non-null.
            bModel!!.header.highlightText?.let {
                DCGlobalDataHolder.updateToolbarActivity?.toolbarTitle(it)
            }
            // listener must be an OnEditorChoiceItemListener. Any other type, or null, throws
            // ClassCastException, because the target type is non-null.
            callBackListener = listener as OnEditorChoiceItemListener
            // A null or blank header color falls back to a fixed default color string.
            mEditorHeaderColor = if (!data.header.color.isNullOrBlank()) data.header.color else "#6660D67F"
            // Header images fall back to a placeholder when missing or blank
            mEcImageIcon = if (!data.header.images?.icon.isNullOrBlank()) data.header.images?.icon else "error.svg"
            mEcImageRightDetail = if (!data.header.images?.right?.detail.isNullOrBlank())
                data.header.images?.right?.detail else "error.svg"
            mEcImageLeft = if (!data.header.images?.left.isNullOrBlank()) data.header.images?.left else "error.svg"
            // Sets the starting bookmark state from the int flag and refreshes the text, icon and
            // button before any tap.
            isBookmarked = DCGlobalUtil.getBooleanValueFromInt(data.is_bookmark)
            updateUIComponentForBookmark()
            (callBackListener as OnEditorChoiceItemListener).updateBookmarkBtn()
        }
    }

    /**
     * Does nothing without a custom id on the profile. Otherwise it logs a profile-click analytic
     * in the background and opens the "profile" screen for that id.
     */
    override fun onProfileClick() {
        bModel?.user_profile?.mCustomId?.let {
            val model = DcAnalyticsBModel()
            model.screenName = R.string.analytic_screen_ec_detail
            model.eventName = R.string.analytic_event_profile_click
            model.productTypeId = productId
            model.productType = productType
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile",
                bModel?.user_profile?.mCustomId)
        }
    }

    /**
     * Hands back handling to the current activity.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Only true counts as bookmarked, so false and null both get the save text and icon. The texts
     * come from DCLocale.
     */
    fun updateUIComponentForBookmark() {
        if (isBookmarked == true) {
            bookmarkText = DCLocale.getInstance().k541
            bookmarkDrawable = com.qualetro.mychat.R.drawable.ic_bookmarked_v1_5
        } else {
            bookmarkText = DCLocale.getInstance().k540
            bookmarkDrawable = com.qualetro.mychat.R.drawable.ic_save_v1_5
        }
    }



    companion object {
        /** The speciality tags drawn on the view, on the UI thread. */
        @JvmStatic
        fun handleTextView(view: TextView, vm: DcEditorChoiceListDetailFragmentVm): Unit = with(vm) {
                    // Passes this view model's specialities and product id with the EC detail
                    // screen name and the editor's-choice product type, so tag taps are linked to
                    // this screen.
                    DCGlobalUtil.setTaggedSpeciality(
                        ApplicationLifecycleManager.mActivity, view,
                        listSpeciality, null, null, productId, false,
                        R.string.analytic_screen_ec_detail, null,
                        GRProductType.EDITOR_CHOICE.id, "EC_DETAIL")
        }
    }
}
