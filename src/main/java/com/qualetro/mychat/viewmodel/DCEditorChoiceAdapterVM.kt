package com.qualetro.mychat.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM
import com.qualetro.mychat.ui.editorchoice.listener.OnEditorChoiceItemListener
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.DateUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The editor's choice card of the grand round and of search: the header, the author, the tagged
 * specialities and the bookmark of one [DcEditorChoiceBModel]; its products are shown by the
 * card's own list.
 */
class DCEditorChoiceAdapterVM : DCEditorChoiceAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /** The row type of one product of the card: 1 a post, 3 an article, -1 anything else. */
    override fun getType(data: Any?, adapterType: Int?): Int = (data as? DcGrandRoundBModel)?.productType ?: -1

    override fun initData(
        data: Any?,
        isSingleItem: Boolean?,
        type: Int?,
        listener: Any?,
        currentScreenName: Int?,
        analyticsScreenName: String?
    ) {
        if (data !is DcEditorChoiceBModel) return
        bModel = data
        this.isSingleItem = isSingleItem == true
        callBackListener = listener
        productId = data.product_type_id
        productType = data.product_type
        mEditorTitle = data.header.highlightText ?: "Editor's Choice"
        mPostTitle = data.title
        mPostDesc = data.description
        mUserName = data.user_profile.mName
        mUserProfile = data.user_profile.mPhoto
        mUserDesignation = data.designation
        mDateOfCreation = DateUtil.getTimeGeneric(data.date_of_creation)
        mEcProducts = data.ec_products
        listSpeciality = data.specialities
        mEditorHeaderColor = if (!data.header.color.isNullOrBlank()) data.header.color else "#6660D67F"
        mEcImageIcon = data.header.images?.icon
        mEcImageLeft = data.header.images?.left
        mEcImageRightGr = data.header.images?.right?.gr
        // More than one product shows the view-all button in place of the bookmark text.
        isToShowViewAllBtn = !this.isSingleItem && (data.ec_products?.size ?: 0) > 1
        emptyText = viewAllText
        isBookmarked = DCGlobalUtil.getBooleanValueFromInt(data.is_bookmark)
        updateUIComponentForBookmark()
        (callBackListener as? OnEditorChoiceItemListener)?.let {
            it.updateBookmarkBtn()
            it.updateBookmarkButtonLayout()
        }
    }

    override fun updateUIComponentForBookmark() {
        if (isBookmarked == true) {
            bookmarkText = DCLocale.getInstance().k541
            bookmarkDrawable = R.drawable.ic_bookmarked_v1_5
        } else {
            bookmarkText = DCLocale.getInstance().k540
            bookmarkDrawable = R.drawable.ic_save_v1_5
        }
    }

    /** The description's view-more link opens the card's detail list. */
    override fun addMoreToView(view: TextView) {
        view.setOnClickListener { onViewAllClick() }
    }

    /** The tagged specialities, by name; without any the line is hidden. */
    override fun addSpecialityTags(view: TextView) {
        val names = listSpeciality?.mapNotNull { it.specialityName }?.filter { it.isNotBlank() }
        if (names.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = names.joinToString(", ")
            view.visibility = View.VISIBLE
        }
    }

    override fun onProfileClick() {
        bModel?.user_profile?.mCustomId?.let {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", it)
        }
    }

    override fun onViewClick() {
        onViewAllClick()
    }

    override fun onViewAllClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_editor_choice_list_detail",
            productId, toolBarTitle = mEditorTitle
        )
    }

    override fun onViewAllButtonClick() {
        val model = DcAnalyticsBModel()
        model.screenName = com.quarero.resourcelib.R.string.grand_round
        model.eventName = com.quarero.resourcelib.R.string.analytic_event_feed_viewmore_click
        model.productTypeId = productId
        model.productType = GRProductType.EDITOR_CHOICE.id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
        onViewAllClick()
    }

    /**
     * Flips the bookmark at once and sends it; the answer (or a failure) redraws the button from
     * the model's state (the model puts it back on a failure). Taps while a request runs are dropped.
     */
    override fun bookmark() {
        val model = bModel ?: return
        if (isBookmarkApiAlreadyInProgress) return
        isBookmarkApiAlreadyInProgress = true
        isBookmarked = isBookmarked != true
        model.is_bookmark = DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
        updateUIComponentForBookmark()
        (callBackListener as? OnEditorChoiceItemListener)?.updateBookmarkBtn()
        val done: () -> Unit = {
            isBookmarkApiAlreadyInProgress = false
            isBookmarked = DCGlobalUtil.getBooleanValueFromInt(model.is_bookmark)
            updateUIComponentForBookmark()
            (callBackListener as? OnEditorChoiceItemListener)?.updateBookmarkBtn()
        }
        model.bookmarkApi(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) { done() }
            // The model has already put its state back.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) { done() }
            override fun onException(t: Throwable?) { done() }
        })
    }
}
