/*
 * Turns one grand-round feed item into a numeric view type plus the payload a row shows, and
 * handles that row's view-all tap. initData stores the item, asks getType for a view type based on
 * the product type (and on isStory, the identifier or the first product), then calls getList,
 * which picks the payload for that type and caches it in listData. isToShowViewMore is derived
 * from both results, and viewMoreClick later branches on the same viewType. getType also sets
 * isToShowImage and, for some types, imageDrawable as side effects.
 */
package com.qualetro.mychat.ui.grandround.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.cupload.ChunckConfig
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.model.DcElementBModel
import com.qualetro.mychat.ui.story.ui.models.StoryListGR
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcGrandRoundAdapterVM : DcGrandRoundAdapterPVM() {

    init {
        TAG = "DcGrandRoundAdapterVM"
    }

    override fun getList(data: Any?, adapterType: Int?): Any {
        // A cached payload wins, so once initData has filled listData, later calls ignore their
        // arguments.
        if (listData != null)
            return listData!!
        // -1 marks viewType as unset; it is only computed here when no earlier call set it.
        if (viewType == -1)
            viewType = getType(data, adapterType)
        return when (viewType) {
            -1 -> Any()
            1002 -> data!!
            // Returns the item unchanged unless it is a DCSuggestionBModel, whose products are
            // returned instead; a null products list throws.
            1004 -> if (data is DCSuggestionBModel) data.products!! else data!!
            // These view types always get the whole productList, even with one element, which
            // initData relies on when it casts listData to a List.
            9, 10, 29, 105 -> {
                val dataModel = data as DcGrandRoundBModel
                dataModel.productList!!
            }
            57, 56 -> data!!
            else -> {
                val dataModel = data as DcGrandRoundBModel
                if(dataModel.productList!=null && dataModel.productList!!.size==1){
                  return  dataModel.productList?.get(0)!!
                }else {
                    dataModel.productList!!
                }
            }
        }
    }

    // Maps the item's product type to the adapter's view type
    override fun getType(data: Any?, adapterType: Int?, isStory: Boolean): Int {
        var returnType = -1
        // Any adapterType other than -1, null included, skips the mapping and yields -1 with the
        // image flag off.
        if (adapterType != -1) {
            isToShowImage = false
        } else {
            if (data is DcGrandRoundBModel) {
                when (data.productType) {
                    31 -> {
                        isToShowImage = false
                        return 31
                    }
                    9 -> {
                        isToShowImage = false
                        return 9
                    }
                    1 -> {
                        isToShowImage = false
                        return 1
                    }
                    3 -> {
                        isToShowImage = false
                        // Story context swaps types 3, 24 and 27 for 60, 59 and 58.
                        return if (isStory)
                            60
                        else
                            3
                    }
                    7 -> {
                        isToShowImage = false
                        // Type 7 splits on modeOfProduct: exactly "online" gives 1011, and
                        // anything else, null included, gives 7.
                        return if (data.modeOfProduct == "online") {
                            1011
                        } else {
                            7
                        }
                    }
                    8 -> {
                        isToShowImage = false
                        return 8
                    }
                    24 -> {
                        isToShowImage = false
                        return if (isStory)
                            59
                        else
                            24
                    }
                    27 -> {
                        isToShowImage = false
                        return if (isStory)
                            58
                        else
                            27
                    }
                    25 -> {
                        isToShowImage = false
                        return 25
                    }
                    // Types 29, 15, 10, 39, 28 and 106 leave isToShowImage as it was; 29 and 15 also
                    // set imageDrawable.
                    29 -> {
                        imageDrawable = com.qualetro.mychat.R.drawable.ic_gr_connection_v1_5
                        return 29
                    }
                    10 -> {
                        return 10
                    }
                    // From here several product types come back under a different code, so the
                    // result is not always the product type: 39 and 28 share 1005, 106 becomes
                    // 105, 99 becomes 1003, 105 becomes 1004, 42 becomes 1006, 50 becomes 54 and
                    // 47 becomes 53.
                    39, 28 -> {
                        return 1005
                    }
                    15 -> {
                        imageDrawable = R.drawable.ic_drugs_explore
                        return 15
                    }
                    106 -> {
                        return 105
                    }
                    99 -> {
                        isToShowImage = false
                        return 1003
                    }
                    105 -> {
                        isToShowImage = false
                        return 1004
                    }
                    42 -> {
                        isToShowImage = false
                        return 1006
                    }
                    33 -> {
                        isToShowImage = false
                        val productList = data.productList
                        // The first product refines 33 only when it is a DcGrandRoundVerifyBModel
                        // with a non-null type: "generic" and "profile_incompleted" give 1001, and
                        // the two carousel types give 55 and 52. Every other case stays 33.
                        if (productList != null && productList.isNotEmpty()) {
                            val first = productList[0]
                            if (first is DcGrandRoundVerifyBModel) {
                                val type = first.type
                                if (type != null) {
                                    return when (type) {
                                        "generic", "profile_incompleted" -> 1001
                                        "my_community_carousel" -> 55
                                        "public_community_carousel" -> 52
                                        else -> 33
                                    }
                                }
                            }
                        }
                        return 33
                    }
                    46 -> {
                        return 46
                    }
                    50 -> {
                        return 54
                    }
                    48 -> {
                        val count = ChunckConfig.Original_size
                        val list = data.productList
                        // A null productList throws here; an empty one falls through to -1.
                        val size = list?.size!!
                        if (size > 0) {
                            val calltoactionlist = data.productList?.get(0) as NCPProductList
                            // As written, only a list whose type is exactly "healthcard" reaches
                            // the template lookup; every other type, null included, returns 47.
                            if (calltoactionlist.type == "games" || calltoactionlist.type != "healthcard") {
                                return 47
                            }
                            // The first ncp_product's template_id picks the layout: 9 gives 49, 10
                            // gives 50 and 11 gives 48, while any other id or a missing template
                            // gives 51. An empty ncp_product list throws.
                            val template = (calltoactionlist.ncp_product[0] as NcpProduct).template
                            return when (template?.template_id) {
                                9 -> 49
                                10 -> 50
                                11 -> 48
                                else -> 51
                            }
                        }
                        return -1
                    }
                    47 -> {
                        return 53
                    }
                    else ->{
                        // Unmatched product types fall back to the identifier prefix; these two
                        // return before isToShowImage is cleared, so it keeps its earlier value.
                        if (data.identifier?.startsWith("channel_about") == true)
                            return 34
                        else if (data.identifier?.startsWith("channel_faq") == true)
                            return 35
                        else {
                            isToShowImage = false
                            return -1
                        }
                    }
                }
            } else if (data is DCChannelBModel) {
                // Channel items return 1002 without touching isToShowImage.
                return 1002
            } else if (data is DcElementBModel) {
                // Element and suggestion items, like any unknown data, clear the image flag and
                // end at -1.
                isToShowImage = false
            } else if (data is DCSuggestionBModel) {
                isToShowImage = false
            } else if (data is StoryListGR) {
                isToShowImage = false
                // Story lists pick 57 when they hold entries and 56 when empty; getList passes
                // either one through unchanged.
                if (data.list.isNotEmpty())
                    return 57
                else
                    return 56
            } else {
                isToShowImage = false
            }
        }

        return returnType
    }

    override fun getItemId(): Int {
        // The parent's result is discarded; the id comes from bModel's hashCode, or is 0 before
        // initData has stored a DcGrandRoundBModel.
        super.getItemId()
        return if(bModel!=null){
            bModel!!.hashCode()
        }else{
            0
        }
    }


    override fun initData(data: Any?, adapterType: Int?, screenType: Int?) {
        // Only DcGrandRoundBModel items are taken; any other data leaves every field as it was.
        if (data is DcGrandRoundBModel) {
            bModel = data
            this.screenType = screenType
            titleText = data.header
            viewAllButtonText = DCLocale.instance.k748
            // viewType must be set before getList runs, because getList reads it to choose the
            // payload and does not store the result itself; initData then caches that payload in
            // listData.
            viewType = getType(data, adapterType)
            listData = getList(data, adapterType)

            // The List cast is only evaluated after the view-type check succeeds, and those three
            // types always receive the productList. For example, type 10 with three channels shows
            // view more, but with one channel it does not.
            isToShowViewMore = (viewType == 9
                    || viewType == 10
                    || viewType == 29) &&
                    (listData as List<Any>).size > 1
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun viewMoreClick() {
        // Only view types 10 and 29 react. Each logs its view-all analytics event on the
        // grand-round screen before opening its target screen, and every other type ignores the
        // tap.
        when (viewType) {
            10 -> {
                val analyticsBModel = DcAnalyticsBModel()
                analyticsBModel.screenName = R.string.analytic_screen_grand_round
                analyticsBModel.eventName = R.string.analytic_event_channels_viewall_click
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_main")
            }
            29 -> {
                val analyticsBModel = DcAnalyticsBModel()
                analyticsBModel.screenName = R.string.analytic_screen_grand_round
                analyticsBModel.eventName = R.string.analytic_event_connect_viewall_click
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_connection")
            }
        }

    }
}
