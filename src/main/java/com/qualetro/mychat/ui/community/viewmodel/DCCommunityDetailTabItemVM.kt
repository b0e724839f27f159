/*
 * Drives one tab of a community detail screen, which is picked by the tab key ("about", "posts",
 * "members" or "requests") that initData copies from DCTabDataBModel. The "about" tab shows the
 * list that came with the tab data. The other tabs page results from DCCommunityRepository into
 * dataList, hand every fetched list to the DcOnTabItemListener and push numeric state codes into
 * mProgressState. mOffset and isApiInProgress are shared paging state: initData sets the offset to
 * 1 and makes the first request, onScroll asks for the next page, and each success stores the
 * offset the repository returns. setBackGroundGrayForEmpty must run before anything reads
 * emptyLayout or context, since it is the only place that sets them.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTabItemListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.network.chatq.model.DCNewConnectionParentBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import org.json.JSONArray
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Reuses the list, offset, state LiveData and error/no-data holders of DCTabItemFragmentPVM, and
 * fills them according to the tab key.
 */
class DCCommunityDetailTabItemVM : DCTabItemFragmentPVM() {
    /**
     * Binding of the tab list layout, set only in setBackGroundGrayForEmpty; being lateinit,
     * reading it earlier (the size helpers or the rejected branch of callApi) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyLayout: DcTabItemListFragmentBinding
    /**
     * Supplies the display density for the dp-to-pixel helpers and the string lookup for the empty
     * message; set together with emptyLayout.
     */
    lateinit var context: Context

    init {
        TAG = DCCommunityDetailTabItemVM::class.java.simpleName
    }

    /**
     * Converts both sizes from dp to pixels with the screen density, truncating: 240x170 dp at
     * density 2.625 gives 630x446 px (170 × 2.625 = 446.25).
     */
    private fun setCustomImageDimensions(widthInDp: Int, heightInDp: Int) {
        val layoutParams = emptyLayout.ivTabEmpty.layoutParams as ConstraintLayout.LayoutParams
        val scale = context.resources.displayMetrics.density
        layoutParams.width = (widthInDp * scale).toInt()
        layoutParams.height = (heightInDp * scale).toInt()
        // Assigning the params back through the setter is what makes the view apply them, which
        // changing the fields alone does not do.
        emptyLayout.ivTabEmpty.layoutParams = layoutParams
    }

    /**
     * Changes only the width and leaves the height alone; at density 3.0 the 300 dp width becomes
     * 900 px.
     */
    private fun setImageViewWidth() {
        val layoutParams = emptyLayout.ivTabEmpty.layoutParams as ConstraintLayout.LayoutParams
        val scale = context.resources.displayMetrics.density
        val widthInDp = 300
        layoutParams.width = (widthInDp * scale).toInt()
        emptyLayout.ivTabEmpty.layoutParams = layoutParams
    }

    /**
     * Requests run only with a non-null id, a null or non-zero mOffset, no request already in
     * flight and a tab other than "about". A stored offset of 0 therefore stops all further
     * paging, and scroll calls on the "about" tab fall into the else branch.
     */
    override fun callApi(id: Any?, filterArray: JSONArray?) {
        if (id != null && ((mOffset == null || mOffset != 0) && !isApiInProgress) && !"about".equals(
                mType,
                true
            )
        ) {
            // Set before the request so that scroll events arriving meanwhile are turned away by
            // the guard; each callback below clears it again, and without that no further page
            // could load.
            isApiInProgress = true
            // A non-String id is sent as an empty string, not rejected.
            val communityId = if (id is String) id else ""
            when {
                "posts".equals(mType, true) -> {
                    // The repository is handed this screen's mProgressState, so it shares the same
                    // state LiveData the callbacks write to.
                    val repository = DCCommunityRepository(mProgressState)
                    repository.getCommunityPosts(
                        id = communityId,
                        offset = mOffset!!,
                        listener = object : OnGlobalCallWithOffsetListener {

                            // Offline errors give code 11 if nothing is loaded yet and code 12 if
                            // items are already shown. Online errors with an empty list fill
                            // errorState and give code 2, and with items already shown they only
                            // fill the toast message and give code 7.
                            override fun onError(value: Any, offset: Int) {
                                if (NetworkUtil.isConnectingToInternet(
                                        ApplicationLifecycleManager.mActivity
                                    ) == false
                                ) {
                                    if (dataList == null || dataList?.isEmpty() == true) {
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            11
                                        )

                                    } else {
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            12
                                        )

                                    }
                                } else {
                                    if (dataList == null || dataList?.isEmpty() == true) {
                                        if (value is String) {
                                            errorState.msg = value
                                        }
                                        errorState.setImage(R.drawable.ic_restricted_content_v1_5)
                                        // Both buttons are cleared first, then the OK title is set
                                        // again below unless the repository passed 1005 as the
                                        // offset, in which case no retry button appears.
                                        errorState.setOkButtonTitle("")
                                        errorState.setCancelbuttonTitle("")
                                        if (offset == 1005)
                                            errorState.setOkButtonTitle("")
                                        else
                                            errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)

                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            2
                                        )
                                    } else {
                                        if (value is String) {
                                            errorToastState.msg = value
                                        }
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            7
                                        )

                                    }
                                }

                                // Cleared on every error path so that the next scroll can try the
                                // same offset again, because mOffset is left unchanged here.
                                isApiInProgress = false

                            }

                            @SuppressLint("ResourceAsColor")
                            override fun onSuccess(
                                value: Any,
                                offset: Int,
                                keyValue: String?
                            ) {
                                // The result is treated as a list and appended to dataList; if
                                // dataList is null nothing is stored, yet the listener is still
                                // called with null. callBackListener must be a DcOnTabItemListener
                                // or the cast throws.
                                val list = value as MutableList<Any>
                                dataList?.addAll(list)
                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                                // Only the first page (mOffset 1) with no rows at all gives the
                                // join-gate no-data state (code 4) and postEmpty(true); every
                                // other success sends postEmpty(false), including later pages that
                                // add nothing.
                                if (null != mOffset && mOffset == 1 && (dataList == null || dataList?.isEmpty() == true)) {
                                    noDataState.msg = DCLocale.instance?.k1678
                                    noDataState.setImage(com.quarero.resourcelib.R.drawable.dc_join_community_gate)
                                    noDataState.title = DCLocale.instance?.k1677
                                    DCGlobalDataHolder.onCommunityPostListener?.postEmpty(true)
                                    CallbackHelper.setEnumValue(
                                        mProgressState,
                                        4
                                    )
                                } else {
                                    DCGlobalDataHolder.onCommunityPostListener?.postEmpty(false)
                                }
                                // The offset passed back by the repository becomes the one the
                                // next onScroll requests, for example 1 then 2; if 0 comes back,
                                // the guard blocks every later call.
                                mOffset = offset
                                isApiInProgress = false
                            }
                        },
                        isProgressBarTop = true
                    )
                }
                "members".equals(mType, true) -> {

                    // Community info carried by the tab data
                    val model = (data as? DCTabDataBModel)?.model as? DCCommunityInfo
                    // An inactive community (is_active 0) gets code 3 and no request.
                    // isApiInProgress must be reset because it was set above, and otherwise every
                    // later call would be rejected.
                    if (model != null && (model.flags?.is_active == 0)) {
                        mProgressState.value =
                            DCEnumAnnotation(3)
                        isApiInProgress = false
                        return
                    }

                    // Only members and admins may load the member list
                    if ((model != null && model.privacy.equals("public") && (model.memberType != "member" && model.memberType != "admin")) ||
                        ((model?.memberType != "member" && model?.memberType != "admin"))
                    ) {
                        mProgressState.value =
                            DCEnumAnnotation(3)
                        isApiInProgress = false
                        return
                    }
                    // Member list request with no status argument; isProgressBarTop is given by
                    // name.
                    val repository = DCCommunityRepository(mProgressState)
                    repository.getCommunityMembers(
                        communityId,
                        mOffset!!,
                        listener = object : OnGlobalCallWithOffsetListener {
                            // Same offline/online and empty/non-empty split as the posts tab,
                            // giving codes 11, 12, 2 or 7.
                            override fun onError(value: Any, offset: Int) {
                                if (!NetworkUtil.isConnectingToInternet(
                                        ApplicationLifecycleManager.mActivity
                                    )
                                ) {
                                    if (dataList == null || dataList?.isEmpty() == true) {
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            11
                                        )
                                    } else {
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            12
                                        )

                                    }
                                } else {
                                    if (dataList == null || dataList?.isEmpty() == true) {
                                        if (value is String) {
                                            errorState.msg = value
                                        }
                                        errorState.setImage(R.drawable.ic_restricted_content_v1_5)
                                        errorState.setOkButtonTitle("")
                                        errorState.setCancelbuttonTitle("")
                                        if (offset == 1005)
                                            errorState.setOkButtonTitle("")
                                        else
                                            errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)

                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            2
                                        )
                                    } else {
                                        if (value is String) {
                                            errorToastState.msg = value
                                        }
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            7
                                        )
                                    }
                                }
                                isApiInProgress = false
                            }

                            override fun onSuccess(value: Any, offset: Int, tag: String?) {
                                // The result must be a DCNewConnectionParentBModel with a non-null
                                // mainList, or the cast or the !! throws inside the callback.
                                val bModel = value as DCNewConnectionParentBModel
                                val list = ArrayList<Any>()
                                list.addAll(bModel.mainList!!)

                                // Rows are appended only when the page has some, and only if
                                // dataList exists.
                                if (list.isNotEmpty()) dataList?.let { it.addAll(list) }

                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)

                                // Unlike posts, the empty first page uses the global not-found
                                // message and image, sets no title and sends no postEmpty
                                // notification.
                                if (mOffset != null) {
                                    if (mOffset == 1) {
                                        if (dataList == null || dataList!!.isEmpty()) {
                                            noDataState.msg =
                                                DCGlobalDataHolder.globalMessageForNotFound
                                            noDataState.setImage(R.drawable.ic_no_data_v1_5)
                                            CallbackHelper.setEnumValue(
                                                mProgressState,
                                                4
                                            )
                                        }
                                    }
                                }


                                // Stores the returned offset for the next page and frees the
                                // guard.
                                mOffset = offset
                                isApiInProgress = false
                            }
                        }, isProgressBarTop = true)
                }
                "requests".equals(mType, true) -> {
                    // Same member endpoint, with "PENDING" passed as the third argument and the
                    // listener and isProgressBarTop given by position (true).
                    val repository = DCCommunityRepository(mProgressState)
                    repository.getCommunityMembers(
                        communityId,
                        mOffset!!,
                        "PENDING",
                        object : OnGlobalCallWithOffsetListener {
                            // Error handling matches the members tab exactly.
                            override fun onError(value: Any, offset: Int) {
                                if (!NetworkUtil.isConnectingToInternet(
                                        ApplicationLifecycleManager.mActivity
                                    )
                                ) {
                                    if (dataList == null || dataList?.isEmpty() == true) {
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            11
                                        )
                                    } else {

                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            12
                                        )
                                    }
                                } else {
                                    if (dataList == null || dataList?.isEmpty() == true) {
                                        if (value is String) {
                                            errorState.msg = value
                                        }
                                        errorState.setImage(R.drawable.ic_restricted_content_v1_5)
                                        errorState.setOkButtonTitle("")
                                        errorState.setCancelbuttonTitle("")

                                        if (offset == 1005)
                                            errorState.setOkButtonTitle("")
                                        else
                                            errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)


                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            2
                                        )
                                    } else {
                                        if (value is String) {
                                            errorToastState.msg = value
                                        }
                                        CallbackHelper.setEnumValue(
                                            mProgressState,
                                            7
                                        )

                                    }
                                }
                                isApiInProgress = false
                            }

                            // Success handling matches the members tab: append non-empty pages,
                            // report, show not-found only on an empty first page, store the
                            // offset.
                            override fun onSuccess(value: Any, offset: Int, tag: String?) {
                                val bModel = value as DCNewConnectionParentBModel
                                val list = ArrayList<Any>()
                                list.addAll(bModel.mainList!!)

                                if (list.isNotEmpty()) dataList?.let { it.addAll(list) }

                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)

                                if (mOffset != null) {
                                    if (mOffset == 1) {
                                        if (dataList == null || dataList!!.isEmpty()) {
                                            noDataState.msg =
                                                DCGlobalDataHolder.globalMessageForNotFound
                                            noDataState.setImage(R.drawable.ic_no_data_v1_5)
                                            CallbackHelper.setEnumValue(
                                                mProgressState,
                                                4
                                            )
                                        }
                                    }
                                }

                                mOffset = offset
                                isApiInProgress = false
                            }
                        }, true)
                }


            }
        } else {
            // Reached whenever the guard rejects the call, and on the "about" tab every time. It
            // reads emptyLayout, so setBackGroundGrayForEmpty must already have run.
            emptyLayout.linearNoPost.visibility = View.GONE
        }

    }

    /**
     * Takes the tab key as mType and the tab id as communityId. An "about" tab adopts data.list
     * (null if it is not an ArrayList) and reports it at once, while other tabs start paging at
     * offset 1. Both happen only while dataList is empty, so calling initData again neither
     * refetches nor duplicates rows.
     */
    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        try {
            // A listener of the wrong type throws here; the catch below only prints it, leaving
            // data, mType and communityId unset.
            callBackListener = listner as DcOnTabItemListener
            if (data is DCTabDataBModel) {
                this.data = data
                mType = data.key
                communityId = data.id
                if ("about".equals(mType, true)) {
                    if (dataList == null || dataList?.isEmpty() == true) {
                        dataList = data.list as? java.util.ArrayList<Any>
                        (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                    }
                } else {
                    if (dataList == null || dataList?.isEmpty() == true) {
                        mOffset = 1
                        callApi(communityId, parentJSONArray)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Loads the next page through callApi, whose guard drops the call while a request is running
     * or once the offset is 0.
     */
    override fun onScroll() {
        super.onScroll()
        callApi(communityId, parentJSONArray)
    }

    /**
     * Blank input returns after the parent's postComment has run and without touching the state.
     * Otherwise code 1 is set before the request and code 3 after it, whether it succeeds, fails
     * or throws.
     */
    override fun postComment(comment: String, data: Any) {
        super.postComment(comment, data)
        if (DCValidation.isInputPurelyEmpty(comment)) {
            return
        }
        if (mProgressState != null) {
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        (data as DCCommentBModel).postComment(mProgressState, comment = comment,
            refCallback = object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    responseCode: Int?,
                    message: String?,
                    t: Any?,
                    rawResponse: String?
                ) {

                    (t as DCCommentBModel).autoCommentOption = ArrayList()
                    // Listeners are looked up by the feed id of the comment's parent, which must
                    // be a DCFeedBModel. Each listener found, in both the detail map and the
                    // grand-round map, gets the new comment and a count of totalComments + 1, for
                    // example 4 becomes 5.
                    DCGlobalDataHolder.detailListener?.get(
                        ((t.parentModel) as DCFeedBModel).feedId
                    )?.onCommentAdded(t)
                    DCGlobalDataHolder.detailListener?.get(
                        ((t.parentModel) as DCFeedBModel).feedId
                    )?.updateCommentCount(
                        ((t.parentModel) as DCFeedBModel).totalComments + 1
                    )

                    DCGlobalDataHolder.grandRoundItemListener?.get(
                        ((t.parentModel) as DCFeedBModel).feedId
                    )?.onCommentAdded(t)
                    DCGlobalDataHolder.grandRoundItemListener?.get(
                        ((t.parentModel) as DCFeedBModel).feedId
                    )?.updateCommentCount(
                        ((t.parentModel)as DCFeedBModel).totalComments + 1
                    )
                    // The same code 3 ends the success, failure and exception paths alike.
                    if (mProgressState != null) {
                        CallbackHelper.setEnumValue(
                            mProgressState,
                            3
                        )
                    }
                }

                override fun onFailed(
                    responseCode: Int?,
                    errorMessage: String?,
                    t: Any?,
                    rawResponse: String?
                ) {
                    if (mProgressState != null) {
                        CallbackHelper.setEnumValue(
                            mProgressState,
                            3
                        )
                    }
                }

                override fun onException(e: Throwable?) {
                    if (mProgressState != null) {
                        CallbackHelper.setEnumValue(
                            mProgressState,
                            3
                        )
                    }
                }
            }
        )
    }

    /**
     * Returns the same LiveData every callback writes to, so observers see the codes from paging
     * and from comment posting.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Stores the binding and context for the size helpers and for callApi, then shows or hides the
     * empty placeholder for the current tab.
     */
    override fun setBackGroundGrayForEmpty(
        view: DcTabItemListFragmentBinding,
        context: Context
    ) {
        this.emptyLayout = view
        this.context = context
        try {
            if ("about".equals(mType, true)) {
                // On the "about" tab the first row is read as community info. If dataList is empty
                // or its first row is not DCCommunityInfo, communityModel is null and both tests
                // pass, so the placeholder is shown.
                val communityModel = dataList?.firstOrNull() as? DCCommunityInfo
                when {
                    ((communityModel?.description == null || communityModel.description?.isBlank() == true)
                            && (communityModel?.specialities == null || communityModel?.specialities?.isNullOrEmpty() == true)
                            ) -> {
                        // A tab-data model equal to Boolean true shows about_tab_empty with k1742
                        // at a 300 dp width. Any other model, null included, shows the community
                        // placeholder and ends with k2121 as the text.
                        if (((data as? DCTabDataBModel)?.model as? Boolean) == true) {
                            view.ivTabEmpty.visibility = View.VISIBLE
                            view.tvTabEmpty.visibility = View.VISIBLE
                            view.ivTabEmpty.setBackgroundResource(R.drawable.about_tab_empty)
                            view.tvTabEmpty.text = DCLocale.instance?.k1742
                            setImageViewWidth()
                        } else {
                            view.ivTabEmpty.visibility = View.VISIBLE
                            view.tvTabEmpty.visibility = View.VISIBLE
                            view.ivTabEmpty.setBackgroundResource(
                                com.qualetro.feature.composite.R.drawable.placeholder_no_post_community
                            )
                            view.tvTabEmpty.text = context.getString(R.string.join_tab_community)
                            view.ivTabEmpty.setBackgroundResource(
                                com.qualetro.feature.composite.R.drawable.placeholder_no_post_community
                            )
                            view.tvTabEmpty.text = DCLocale.instance?.k2121
                        }
                    }
                    else -> {
                        // A description or specialities present means there is content, so the
                        // placeholder is hidden.
                        view.ivTabEmpty.visibility = View.GONE
                        view.tvTabEmpty.visibility = View.GONE
                    }
                }
            } else if ("members".equals(mType, true)) {
                // Community info carried by the tab data
                val model = (data as? DCTabDataBModel)?.model as? DCCommunityInfo
                // Matches callApi: an inactive community shows the community placeholder with
                // k2120 instead of a member list.
                if ((model != null && (model?.flags?.is_active == 0))) {
                    view.ivTabEmpty.visibility = View.VISIBLE
                    view.tvTabEmpty.visibility = View.VISIBLE
                    view.ivTabEmpty.setBackgroundResource(com.qualetro.feature.composite.R.drawable.placeholder_no_post_community)
                    view.tvTabEmpty.setText(DCLocale.instance?.k2120)
                } else {
                    // Only members and admins may see the member list
                    if ((model != null && model.privacy.equals("public") && (model?.memberType != "member" && model.memberType!="admin")) ||
                        ((model?.memberType != "member" && model?.memberType!="admin"))
                    ) {
                        view.ivTabEmpty.visibility = View.VISIBLE
                        view.tvTabEmpty.visibility = View.VISIBLE
                        view.ivTabEmpty.setBackgroundResource(R.drawable.about_tab_empty)
                        view.tvTabEmpty.text = DCLocale.instance?.k1742

                        setCustomImageDimensions(240, 170)

                    } else {

                        // Members and admins get the list, so no placeholder.
                        view.ivTabEmpty.visibility = View.GONE
                        view.tvTabEmpty.visibility = View.GONE
                    }
                }
            } else {

                // Posts and requests tabs never show this placeholder; their empty results go
                // through noDataState in callApi.
                view.ivTabEmpty.visibility = View.GONE
                view.tvTabEmpty.visibility = View.GONE
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
