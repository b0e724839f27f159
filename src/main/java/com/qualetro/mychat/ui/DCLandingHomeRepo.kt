/*
 * Turns home-feed server responses into typed list models and runs the network calls behind the
 * landing screen: the mixed grand-round feed, the A/B test entries, and the PVS fetch and close
 * calls. getGrandRoundList fetches a page and stores the autoplay flags in DCGlobalDataHolder. It
 * then hands the mix_list array to parseMixList on an io thread. parseMixList picks one of the
 * private parse helpers from each item's product_type and returns one DcGrandRoundBModel per item,
 * except a first-item card that it attaches instead. Progress goes out through the shared
 * enumAnnotation LiveData, which is set to 1 or 3 around requests, while results and errors go to
 * the caller's listener.
 */
package com.qualetro.mychat.ui

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.appGlobal.AppBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.dcCustomViews.model.HCFProduct
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.grandround.model.DCAbTestBModel
import com.qualetro.mychat.ui.grandround.model.DCGenericListAndSublistGrBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.master.bModel_api.NavBModelAPI
import com.qualetro.mychat.ui.model.DcCommonFlags
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.pvs.model.PVSModel
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * enumAnnotation is the only state kept across calls. getGrandRoundList, getPVS and closePVS write
 * 1 or 3 into it, either by assigning value or through CallbackHelper.setEnumValue, and abTesting
 * never touches it. A caller may pass its own LiveData to observe these values; otherwise a fresh
 * MutableLiveData is created.
 */
class DCLandingHomeRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()) {

    private var TAG: String? = "DCLandingHomeRepo"


    /**
     * Deserializes a JSON array string into a List of clazz. Gson returns null for a null string,
     * which is why the result is nullable.
     */
    fun <T> getList(jsonArray: String?, clazz: Class<T>?): List<T>? {
        // Builds the runtime type java.util.List<clazz> so that Gson creates clazz instances for
        // the elements. With a raw list type, Gson would fill the list with generic maps instead.
        val listType = TypeToken.getParameterized(MutableList::class.java, clazz).type
        val profileData: List<T>?
        profileData = Gson().fromJson(jsonArray, listType)
        return profileData
    }

    /**
     * Maps each object in dataList to a DcGrandRoundBModel whose productList comes from the parser
     * chosen by product_type. When isToCheckStuckCardforGR is true, only index 0 is checked for a
     * verification card. A matching card goes to attachCard and is left out of the result;
     * otherwise detachCard is called. A product_type that matches no case still yields an entry,
     * with productList left at the model default; optInt gives 0 for a missing key.
     * getGrandRoundList calls this inside Single.fromCallable, so the attach and detach callbacks
     * run on an io thread there.
     */
    fun parseMixList(
        dataList: JSONArray,
        isToCheckStuckCardforGR: Boolean = false
    ): List<DcGrandRoundBModel> {
        val mixList: MutableList<DcGrandRoundBModel> = ArrayList()
        // Records whether the first item's card went to attachCard, so that the check after the
        // when does not detach it.
        var isCardAttached = false
        for (index in 0 until dataList.length()) {
            val jsonObject: JSONObject = dataList.getJSONObject(index)
            val dmi = DcGrandRoundBModel()
            // text_highlight fills both the model header and headerTitle on the shared header
            // object below.
            dmi.header = jsonObject.optString("text_highlight")
            dmi.identifier = jsonObject.optString("identifier")
            dmi.description = jsonObject.optString("description")
            dmi.productType = jsonObject.optInt("product_type")
            dmi.modeOfProduct = jsonObject.optString("mode_of_product")
            val products = jsonObject.optJSONArray("products")
            // One header object per item is passed to the typed parsers, so all products in a
            // section carry the same title and icon.
            val header: DcGrandRoundHeader = DcGrandRoundHeader()
            header.headerTitle = jsonObject.optString("text_highlight")
            header.isToShowHeader = true
            header.isHeaderImage = true

            // For channel_faq items, summary becomes the description, and the server's description
            // text is kept unchanged in rawData.
            if (dmi.identifier == "channel_faq") {
                dmi.description = jsonObject.optString("summary")
                dmi.rawData = jsonObject.optString("description")
            }
            when (dmi.productType) {
                31, 33 -> {
                    dmi.productList = DCGlobalUtil.parsePostCard(products)
                    // The first post card decides whether the verification card stays attached
                    if (isToCheckStuckCardforGR && index == 0) {
                        // An empty first post section attaches nothing and only reaches the detach
                        // calls below.
                        if (dmi.productList?.isNotEmpty() == true) {
                            val firstProduct = dmi.productList?.get(0)
                            // Example: if product 0 of item 0 is a DcGrandRoundVerifyBModel with
                            // type "verified", it is attached, and through continue item 0 never
                            // reaches mixList. With any other type string, or a first product of
                            // another class, detachCard runs instead.
                            if (firstProduct is DcGrandRoundVerifyBModel) {
                                if (firstProduct.type == "not_verified" || firstProduct.type == "map_association"
                                    || firstProduct.type == "verification_under_process"
                                    || firstProduct.type == "verified"
                                ) {
                                    try {
                                        if (DCGlobalDataHolder.attachedCardListener != null) {
                                            DCGlobalDataHolder.attachedCardListener?.attachCard(firstProduct)
                                        }
                                        // continue skips the rest of this iteration, including the
                                        // check after the when and mixList.add. If attachCard
                                        // throws, the flag is still set, but the item falls
                                        // through and is added.
                                        isCardAttached = true
                                        continue
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                        isCardAttached = true
                                    }
                                } else {
                                    if (DCGlobalDataHolder.attachedCardListener != null) {
                                        DCGlobalDataHolder.attachedCardListener?.detachCard()
                                    }
                                }
                            } else {
                                if (DCGlobalDataHolder.attachedCardListener != null) {
                                    DCGlobalDataHolder.attachedCardListener?.detachCard()
                                }
                            }
                        }
                        // Every path through the index-0 check that does not hit continue ends
                        // here, including an empty productList and a failing attachCard, so
                        // detachCard is called here as well.
                        if (DCGlobalDataHolder.attachedCardListener != null) {
                            DCGlobalDataHolder.attachedCardListener?.detachCard()
                        }
                    }
                }
                9 -> dmi.productList = DCGlobalUtil.parseBanner(products)
                // Types 27, 24, 8, 25, 1, 3 and 7 share one pattern: set the section icon on the
                // shared header, then parse the products with that header.
                27 -> {
                    header.headerImageDrawable = com.qualetro.atomdesign.theme.R.drawable.ic_explore_webinar_v1_5
                    dmi.productList = DCGlobalUtil.parseWebinar(header, products)
                }
                24 -> {
                    header.headerImageDrawable = com.qualetro.atomdesign.theme.R.drawable.ic_explore_doctalks_v1_5
                    dmi.productList = DCGlobalUtil.parseDoctalk(header, products)
                }
                8 -> {
                    header.headerImageDrawable = com.qualetro.atomdesign.theme.R.drawable.ic_explore_cme_v1_5
                    dmi.productList = DCGlobalUtil.parseCme(header, products)
                }
                25 -> {
                    header.headerImageDrawable = com.qualetro.atomdesign.theme.R.drawable.ic_explore_surveys_v1_5
                    dmi.productList = DCGlobalUtil.parseSurvey(header, products)
                }
                1 -> {
                    header.headerImageDrawable = R.drawable.dots_3_v1_5
                    dmi.productList = DCGlobalUtil.parseFeed(header, products)
                }
                3 -> {
                    header.headerImageDrawable = com.qualetro.atomdesign.theme.R.drawable.ic_explore_clinical_cases_v1_5
                    dmi.productList = DCGlobalUtil.parseArticle(header, products)
                }
                7 -> {
                    // A mode_of_product of exactly "online" uses the local Gson-based parser. Any
                    // other value, a missing key included, uses the shared offline event parser
                    // and icon.
                    if (dmi.modeOfProduct == "online") {
                        header.headerImageDrawable = com.qualetro.atomdesign.theme.R.drawable.ic_explore_online_event_v1_5
                        dmi.productList = parseOnlineEvent(header, products)
                    } else {
                        header.headerImageDrawable = com.qualetro.atomdesign.theme.R.drawable.ic_explore_offline_event_v1_5
                        dmi.productList = DCGlobalUtil.parseEvent(header, products)
                    }
                }
                29 -> {
                    header.headerImageDrawable = R.drawable.ic_connection_small_v1_5
                    // The connection icon is set on the header, but parseConnection receives null
                    // rather than this header.
                    dmi.productList = DCGlobalUtil.parseConnection(null, products)
                }
                15 -> {
                    header.headerImageDrawable = R.drawable.ic_drugs_explore_02
                    dmi.productList = parseDrug(header, products)
                }
                // Quick action items are parsed without any header.
                42 -> dmi.productList = parseQuickActionBar(products)
                // Types 39 and 28 give the whole item JSON to the generic parser, so productList
                // holds exactly one model.
                39, 28 -> dmi.productList = parseListAndSubListGeneric(jsonObject.toString())
                46 -> dmi.productList = parseEditorChoice(header, products)
                50 -> dmi.productList = parseHCF(header, products)
                // Type 48 chooses its parser from the type field of the first product.
                // "healthcard" in any letter case sets headerTitle to "healthcard" and uses
                // parseHealthcard. "games" sets it to "games". Any other value keeps
                // text_highlight as the title and uses parseNCP. An empty products array, a
                // non-object first entry or a missing type field leave productList unset.
                // getJSONArray throws for a missing key, and the empty catch swallows that along
                // with any parser failure.
                48 -> {
                    try {
                        if (jsonObject.getJSONArray("products").length() > 0 && jsonObject.getJSONArray("products").get(0) is JSONObject) {
                            val type: JSONObject = jsonObject.getJSONArray("products").get(0) as JSONObject
                            if (type.has("type")) {
                                val typeName = type.getString("type")
                                if (typeName.equals("healthcard", true)) {
                                    header.headerTitle = "healthcard"
                                    dmi.productList = parseHealthcard(header, products)
                                } else if (typeName.equals("games", true)) {
                                    header.headerTitle = "games"
                                    dmi.productList = parseNCP(header, products)
                                } else dmi.productList = parseNCP(header, products)
                            }
                        }
                    } catch (e: java.lang.Exception) {}
                }
                47 -> dmi.productList = parseCommunity(header, products)
            }

            // On a checked page, a first item that did not attach a card ends with detachCard. For
            // example, a first section of type 9 still triggers detachCard.
            if (index == 0 && !isCardAttached && isToCheckStuckCardforGR) {
                if (DCGlobalDataHolder.attachedCardListener != null) {
                    DCGlobalDataHolder.attachedCardListener?.detachCard()
                }
            }

            mixList.add(dmi)
        }
        return mixList
    }











    /**
     * Deserializes each product object into OnlineEventListModel with Gson. There is no catch
     * here, so one failing entry aborts the whole parseMixList call. A null or empty array gives a
     * new empty list.
     */
    private fun parseOnlineEvent(header: DcGrandRoundHeader, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    OnlineEventListModel::class.java)
            ) {
                list.add(this)
            }
        }
        return list
    }


    /**
     * Gson-parses each product into DCDrugBModel and gives every item the same section header
     * object. Any exception discards the whole section and returns an empty list.
     */
    private fun parseDrug(header: DcGrandRoundHeader, jsonArray: JSONArray?): MutableList<Any> {
        try {
            if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
            val list: MutableList<Any> = ArrayList()
            for (index in 0 until jsonArray.length()) {
                with(
                    Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                        DCDrugBModel::class.java)
                ) {
                    this.header=header
                    list.add(this)
                }
            }
            return list
        } catch (ex: Exception) {
            return mutableListOf()
        }
    }

    /**
     * Gson-parses each product into HCFProduct. A failing entry is skipped, and the entries that
     * parsed are kept.
     */
    private fun parseHCF(header: DcGrandRoundHeader, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            try {
            with(
                Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                    HCFProduct::class.java)
            ) {
                list.add(this)
            }
            }catch (e:java.lang.Exception){
                e.message
            }
        }
        return list
    }


    /**
     * Gson-parses each product into NCPProductList and stores headerTitle as a string on each
     * item, so the title chosen for type 48 reaches every card. A failing entry is skipped.
     */
    private fun parseHealthcard(header: DcGrandRoundHeader, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            try {
                with(
                    Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                        NCPProductList::class.java)
                ) {
                    this.header= "${header.headerTitle}"
                    list.add(this)
                }
            }catch (e:java.lang.Exception){
                e.message
            }
        }
        return list
    }

    /**
     * Same parsing as parseHealthcard. Only the title passed in differs: "games", or the section's
     * text_highlight.
     */
    private fun parseNCP(header: DcGrandRoundHeader, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            try {
                with(
                    Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                        NCPProductList::class.java)
                ) {
                    this.header= "${header.headerTitle}"
                    list.add(this)
                }
            }catch (e:java.lang.Exception){
                e.message
            }
        }
        return list
    }

    /**
     * A new DcEditorChoiceBModel parses each product's JSON string with the header, and whatever
     * parseEditorChoiceData returns is added. There is no catch, so a failure propagates out of
     * parseMixList.
     */
    private fun parseEditorChoice(
        header: DcGrandRoundHeader,
        jsonArray: JSONArray?
    ): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {
            with(DcEditorChoiceBModel()) {
                list.add(
                    this.parseEditorChoiceData(
                        jsonArray.optJSONObject(index).toString(),
                        header
                    )
                )
            }
        }
        return list
    }

    /**
     * Gson-parses each product into DCCommunityInfo. The first failing entry ends the loop and
     * returns only the entries before it; for example, five products with a failure at index 2
     * give two items.
     */
    private fun parseCommunity(header: DcGrandRoundHeader, jsonArray: JSONArray?): MutableList<Any> {
        if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
        val list: MutableList<Any> = ArrayList()
        for (index in 0 until jsonArray.length()) {

            try {
                with(
                    Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                        DCCommunityInfo::class.java)
                ) {
                    list.add(this)
                }
            } catch (ex: Exception) {
                ex.message
                return list
            }
        }

        return list
    }



    /**
     * Gson-parses each quick action into NavBModelAPI. A single failure yields an empty list for
     * the whole bar.
     */
    private fun parseQuickActionBar(jsonArray: JSONArray?): MutableList<Any> {
        try {
            if (jsonArray == null || jsonArray.length() == 0) return mutableListOf()
            val qly = mutableListOf<Any>()
            for (index in 0 until jsonArray.length()) {
                with(
                    Gson().fromJson(jsonArray.optJSONObject(index).toString(),
                        NavBModelAPI::class.java)
                ) {
                    qly.add(this)
                }
            }
            return qly
        } catch (ex: Exception) {
            return mutableListOf()
        }
    }

    /**
     * Returns a one-element list whose DCGenericListAndSublistGrBModel reads the raw item JSON
     * itself. parseRawData failures are not caught here.
     */
    private fun parseListAndSubListGeneric(data: String): MutableList<Any> {
        val retData = mutableListOf<Any>()
        val genericHomeModel = DCGenericListAndSublistGrBModel()
        genericHomeModel.parseRawData(data)
        retData.add(genericHomeModel)
        return retData
    }

    /**Section getGrandRoundList(Maix model)**/
    fun getGrandRoundList(
        callingOffset: Int? = 1, isSwipeToRefresh : Boolean = false, filterJSONArray: String?="",
        listener: OnGlobalCallWithOffsetListener
    ) {
        // Fetches one page of the feed and reports parsed DcGrandRoundBModel sections together
        // with the server offset. Unless this is a swipe refresh, enumAnnotation is set before the
        // request: 1 when callingOffset is 1, and 3 for any other value. A swipe refresh leaves it
        // unchanged. callingOffset and filterJSONArray go into the request parameters through
        // DCNetworkRequestBuilder.
        if (!isSwipeToRefresh){if(callingOffset!=null && callingOffset==1 ){
            CallbackHelper.setEnumValue(
                enumAnnotation,
                1
            )
        }
        else{
            CallbackHelper.setEnumValue(
                enumAnnotation,
                3
            )
        }
        }
        // Only callingOffset 1 asks parseMixList to check the first section for a verification
        // card; an offset of 2, for example, skips the check.
        val toCheckIsFirstCallAndAddUNverifiedCardOnTop = callingOffset!=null && callingOffset==1
        val grandRoundParams = DCNetworkRequestBuilder.getGrandRoundList(callingOffset, filterJSONArray)
        val networkBase = DCNetworkBase(DCEnumAnnotation(37), ApplicationLifecycleManager.mActivity)
        networkBase.initializeService()
        networkBase.updateServiceForMagistrate()
        // Results come back through the three IOnResponse callbacks, and each of them reports to
        // the listener with the callingOffset it was called with.
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.GET_GRAND_ROUND_LIST,
            DCEnumAnnotation(1),
            grandRoundParams
        ).callService(object : DCNetworkRequest.IOnResponse {
                // A transport failure sets enumAnnotation to 3 and reports the fixed
                // invalid-request text together with the page offset.
                override fun onException(t: Throwable?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, callingOffset!!)
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    enumAnnotation.value = DCEnumAnnotation(3)
                    // A null failure message falls back to the generic server text.
                    listener.onError(message ?: DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, callingOffset!!)
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    try {
                        // data must be the response body string. A non-string or invalid JSON
                        // throws into the outer catch, which reports the error but leaves
                        // enumAnnotation as it was.
                        val responseJSON = JSONObject(data as String)
                        // optInt returns 0 when offset is missing, and that value is passed
                        // unchanged to listener.onSuccess.
                        val offset = responseJSON.optInt("offset")
                        val flagJSONObject = responseJSON.optJSONObject("flags")
                        if(flagJSONObject!=null){
                            // The flags object is optional. A parse failure here only skips the
                            // two autoplay settings, and the page still loads.
                            try { val commonFlagModelData  =  Gson().fromJson(flagJSONObject.toString(), DcCommonFlags::class.java)
                                DCGlobalDataHolder.isToAutoPlayVideoGrandRoundFeed=DCGlobalUtil.getBooleanValueFromInt(commonFlagModelData.isAutoPlayVideo)
                                DCGlobalDataHolder.isToAutoPlayAudioGrandRoundFeed=DCGlobalUtil.getBooleanValueFromInt(commonFlagModelData.isAutoPlayAudio)
                            } catch (e: Throwable) { e.printStackTrace() }
                        }
                        val mixList = responseJSON.optJSONArray("mix_list")
                        // Parsing runs on the io scheduler and the result is delivered on the main
                        // thread. A null mix_list or any exception inside parseMixList ends in the
                        // onError below, which updates enumAnnotation and reports the error to the
                        // listener.
                        Single.fromCallable { parseMixList(mixList, toCheckIsFirstCallAndAddUNverifiedCardOnTop) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object  : SingleObserver<List<DcGrandRoundBModel>> {
                                override fun onSubscribe(d: Disposable) {}
                                // The order here is: enumAnnotation first, then the listener, then
                                // pref_re_open_count reset to 0. The reset happens only after a
                                // fully parsed page.
                                override fun onSuccess(it: List<DcGrandRoundBModel>) {
                                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                                    listener.onSuccess(it, offset, rawResponse)
                                    DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_re_open_count",0)
                                }

                                override fun onError(e: Throwable) {
                                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE, callingOffset!!)
                                }
                            })
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE, callingOffset!!)
                    }
                }
            })
    }
    /**
     * GR-Ab testing
     * **/
    fun abTesting(listener: OnGlobalCallListener) {
        // Requests the A/B test entries with an empty parameter map and API version 4.3, which is
        // set on requestHeader before initializeService, as in the PVS calls. Both exceptions and
        // failures call onError with a new bare Any, so callers receive no message or code.
        val networkBase = DCNetworkBase(DCEnumAnnotation(41), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.AB_TESTING,
            DCEnumAnnotation(1),
            HashMap<String, Any?>()
        ).callService(object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    listener.onError(Any())
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    listener.onError(Any())
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    val abTestingList = mutableListOf<DCAbTestBModel>()
                    if (data != null) {
                        // data is cast to String and parsed without a catch, so malformed JSON
                        // throws out of this callback instead of reaching the listener.
                        val json = JSONObject(data as String)
                        val array = json.optJSONArray("ab_testing")
                        // A response without an ab_testing array, like null data, yields an
                        // empty list passed to onSuccess.
                        for (index in 0 until (array?.length() ?: 0)) {
                                // Each element is converted by CallbackHelper.parseAt with a new
                                // Gson and then cast, so a result of any other type throws
                                // ClassCastException.
                                abTestingList.add(CallbackHelper.parseAt(array,index, Gson(),
                                    DCAbTestBModel::class.java
                                ) as DCAbTestBModel)
                            }
                        }
                    listener.onSuccess(abTestingList)

                }


            })
    }

    /**
     * Requests the PVS data with no parameter map and API version 4.3. enumAnnotation is first set
     * to 1 by assigning value, which LiveData allows only on the main thread. Each callback path
     * then sets it to 3.
     */
    fun getPVS(listener: OnGlobalCallListener) {
        enumAnnotation.value = DCEnumAnnotation(1)
        val networkBase = DCNetworkBase(DCEnumAnnotation(75), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.PVS,
            DCEnumAnnotation(1)
        ).callService(object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                   listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    enumAnnotation.value = DCEnumAnnotation(3)
                    listener.onError(message ?: DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // If parsing throws, the listener gets an error, and enumAnnotation is
                    // still set to 3.
                    try {
                        // parsePVS catches its own Gson errors, so this catch covers only the cast
                        // of data, the JSONObject constructor and anything thrown by
                        // listener.onSuccess, which then leads to onError as well.
                        val demoData = parsePVS(JSONObject(data as String))
                        listener.onSuccess(demoData)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE)
                    }
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                }
            })
    }

    /**
     * Round-trips the JSONObject through its string form into PVSModel. On a Gson exception the
     * result is a new Any, so callers need to check the type before casting.
     */
    private fun parsePVS(jsonData: JSONObject):Any {
        try {
            return Gson().fromJson(jsonData.toString(),PVSModel::class.java)
        }catch (e:Exception){
            e.message
        }
        return Any()
    }

    /**
     * Calls the same PVS path with the same request setup as getPVS and makes the same 1 and 3
     * updates to enumAnnotation. The listener hears only exceptions and failures; nothing is
     * called on it after success.
     */
    fun closePVS(listener: OnGlobalCallListener) {
        enumAnnotation.value = DCEnumAnnotation(1)
        val networkBase = DCNetworkBase(DCEnumAnnotation(75), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.PVS,
            DCEnumAnnotation(1)
        ).callService(object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    enumAnnotation.value = DCEnumAnnotation(3)
                    listener.onError(message ?: DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // The body is parsed only to check that it is JSON, and the object is
                    // discarded. A non-string or invalid body throws here before enumAnnotation is
                    // set to 3.
                    JSONObject(data as String)
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                }
            })
    }
    /**
     * Unchecked cast of AppBModel's drawer data: null passes through, a non-ArrayList value throws
     * ClassCastException, and element types are not checked.
     */
    fun getDrawerData():ArrayList<Any>? {
        return AppBModel.getDrawerData() as ArrayList<Any>?
    }
    /**
     * Same unchecked cast as getDrawerData, applied to the bottom bar data.
     */
    fun getBottomBarData():ArrayList<Any>? {
        return AppBModel.getBottomBarData() as ArrayList<Any>?
    }
    /**
     * Same unchecked cast as getDrawerData, applied to the search trend data.
     */
    fun getSearchTrendData():ArrayList<Any>? {
        return AppBModel.getSearchTrendData() as ArrayList<Any>?
    }
}
