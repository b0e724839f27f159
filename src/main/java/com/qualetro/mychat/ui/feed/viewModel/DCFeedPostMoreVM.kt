/*
 * Fills a view model for the list of communities and associations a feed post was shared to,
 * either from an already loaded DCFeedBModel or by first fetching the post by id. The id path
 * stores a fresh model in bModel and asks it to load details, reporting through mProgressState. On
 * success it feeds that same model back into the model-based initData. That method copies the
 * shown groups into the list data and compares them with the totals in mappingCount to build the
 * title, labels and "more" texts. It then calls onListFetched and updateViewModel on the listener
 * so the view can read the new state.
 */
package com.qualetro.mychat.ui.feed.viewModel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCFeedPostMorePVM
import com.qualetro.mychat.ui.feed.listener.OnFeedPostMoreListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.setEnumValue
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCFeedPostMoreVM : DCFeedPostMorePVM() {

    val postedIn = DCLocale.instance.k1832
    /**
     * The joining words and and more are padded with a space on each side so they can sit between
     * other texts without extra spacing.
     */
    val and = " " + DCLocale.instance.k817 + " "
    val more = " " + DCLocale.instance.k1827 + " "
    val association = DCLocale.instance.k1830
    val associations = DCLocale.instance.k1831
    val community = DCLocale.instance.k1630
    val communities = DCLocale.instance.k1631

    init {
        TAG = "DCFeedPostMoreVM"
        textCommunityMore = DCLocale.instance.k1630
        textAssociationMore = DCLocale.instance.k1630
    }

    /**
     * The listener must implement OnFeedPostMoreListener or the cast throws. With a null model
     * only bModel and callBackListener are set: no text is built and no callback fires.
     */
    override fun initData(feedBModel: DCFeedBModel?, listener: Any?) {


        bModel = feedBModel
        callBackListener = listener as OnFeedPostMoreListener
        feedBModel?.let {
            val listCommunity = it.communityList
            val listAssociation = it.associationList

            // Items are appended to whatever the lists already hold; a null list adds nothing.
            listAssociation?.forEach {
                associationListData?.add(it)
            }
            listCommunity?.let {
                communityListData?.addAll(it)
            }

            // The totals in mappingCount can exceed the listed items, and the difference is the
            // hidden remainder. Example: a total of 5 communities with 2 listed gives
            // communityMoreCount 3 and sets andMoreCommunity to true.
            val communityCount = it.mappingCount?.community ?: 0
            val associationCount = it.mappingCount?.association ?: 0
            val communityMoreCount = communityCount - (listCommunity?.size ?: 0)
            val associationMoreCount = associationCount - (listAssociation?.size ?: 0)

            groupAssociation = associationCount > 0
            groupCommunity = communityCount > 0

            andMoreAssociation = associationMoreCount > 0
            andMoreCommunity = communityMoreCount > 0

            // The title counts both kinds, so 2 associations and 5 communities give postedIn
            // followed by " (7)".
            mToolBarTitle = postedIn+  " ("+(associationCount + communityCount)+")"
            // With no listed communities the text is the total plus a singular or plural noun,
            // e.g. "1 " + community. Otherwise the hidden count is put into a localised template,
            // using the plural one only when more than one is hidden.
            textCommunityMore = when {
                listCommunity?.size?:0 == 0 -> {
                    if (communityCount > 1) {
                        communityCount.toString() + " " + communities
                    } else {
                        communityCount.toString() + " " + community
                    }
                }
                communityMoreCount > 1 -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k1821, communityMoreCount)
                else -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k1826, communityMoreCount)
            }
            textAssociationMore = when {
                listAssociation?.size?:0 == 0 -> {
                    if (associationCount > 1) {
                        associationCount.toString() + " " + associations
                    } else {
                        associationCount.toString() + " " + association
                    }
                }
                associationMoreCount > 1 -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k1820, associationMoreCount)
                else -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k1825, associationMoreCount)
            }

            // The plural noun is used only for counts above 1, so a count of 0 also takes the
            // singular form.
            textCommunityLabel = if (communityCount > 1) {
                communities +" (" +communityCount+")"
            } else {
                community+" (" +communityCount+")"
            }
            textAssociationLabel = if (associationCount > 1) {
                DCLocale.instance.k1819 + " (" +associationCount+")"
            } else {
                DCLocale.instance.k1824 + " (" +associationCount+")"
            }

            (callBackListener as OnFeedPostMoreListener).onListFetched()
            (callBackListener as OnFeedPostMoreListener).updateViewModel()
        }


    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    fun openCommunityDetail() {

    }

    /**
     * The listener is cast before the request is made, so a wrong type fails before any network
     * call.
     */
    override fun initData(feedId: Int?, listener: Any?) {
        callBackListener = listener as OnFeedPostMoreListener
        bModel = DCFeedBModel()
        (bModel as DCFeedBModel).feedId = feedId
        (bModel as DCFeedBModel).getFeetDetail(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                initData((bModel as DCFeedBModel), listener)
            }

            // On failure the error state is filled in for display. Code 1005 leaves the ok button
            // title empty, and any other code gets the global retry title.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                errorState.image = R.drawable.ic_restricted_content_v1_5
                errorState.msg = message
                errorState.okButtonTitle = ""
                errorState.cancelbuttonTitle = ""
                if (code == 1005) {
                    errorState.okButtonTitle = ""
                } else {
                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton

                }
                mProgressState?.setEnumValue(2)

            }

            // An exception keeps the previous errorState image and always offers retry, then
            // pushes the same progress value as the failure path.
            override fun onException(th: Throwable?) {
                errorState.msg = th?.message
                errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                errorState.cancelbuttonTitle = ""
                mProgressState?.setEnumValue(2)
            }
        })

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
