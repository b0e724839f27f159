/*
 * Runs user and chat searches against the SEARCH_LIST endpoint and turns each JSON reply into
 * lists of header, row and footer models for the screens to display. Each public search method
 * reports a progress code through the optional LiveData, builds a fresh request with API version
 * "4.3", and waits for the callback. In the callback it reads "search_list" and "offset", passes
 * the array to one of the parse methods, and gives the result and the server offset to the
 * OnGlobalCallWithOffsetListener. Each request creates its own set of chat ids, and every parse
 * method that request uses shares that set. Network failures go through errorWork or set code 3
 * directly, and both paths end in listener.onError.
 */
package com.qualetro.mychat.ui.network.chatq.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.api.model.OnBoarding.Association_List_Open.DCAssociationBModel
import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.network.chatq.model.DCConnectionFilterBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.mychat.ui.network.chatq.model.DCNewConnectionParentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.model.DCConnectionProfileNudgeBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Every search method writes its progress codes to mProgressState. Because each write uses ?.let
 * or ?.value, a null holder turns all progress reporting off while requests and listener calls
 * still run.
 */
class DCSearchRepository(var mProgressState: MutableLiveData<DCEnumAnnotation>?) {
    val TAG: String = "DCSearchRepository"

    /**
     * Sends a chat search and delivers a flat list built by parseChatSearchData, with the first
     * section's total_connections as a string in the listener's third argument. Only isSuggestion
     * and isGroup are passed to the builder by name, so screenType and the header and footer flags
     * affect parsing only. requestOffset is unwrapped with !!, so passing null throws before any
     * request is made.
     */
    fun chatBasicSearch(
        searchType: String? = "default",
        associationId: Int? = 0,
        specialityId: Int? = 0,
        requestOffset: Int? = 1,
        keyword: String? = "",
        screenType: String?,
        isToAddHeader: Boolean,
        isSuggestion: Int? = 0,
        isGroup: Int? = 1,
        isToAddFooter: Boolean = true,
        listener: OnGlobalCallWithOffsetListener
    ) {
        // Starts empty so the null-array and empty-array paths still hand the listener a list. An
        // empty search_list reaches onSuccess with this empty list and the total text "0".
        var listSearchData: MutableList<Any?> = ArrayList();
        // Created once per call and passed into parsing, so chat ids are deduplicated across the
        // sections of one response. The next page starts with a new set, so the same user can
        // appear again on a later page.
        var setChatIds: MutableSet<Int> = HashSet();
        // The progress code depends only on the page being requested. For example, requestOffset 2
        // sends code 8, and requestOffset 1 (or 0 or a negative value) sends code 1.
        if (requestOffset!! > 1) {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 8) }
        } else {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
        }
        // Builds the request body. The optional builder arguments that are not named here keep
        // their defaults from DCNetworkRequestBuilder.searchList.
        val msgBuilder = DCNetworkRequestBuilder.searchList(
            searchType,
            associationId,
            specialityId,
            requestOffset,
            keyword,
            isSuggestion = isSuggestion,
            isGroup = isGroup
        )
        Objects.toString(msgBuilder)

        // Each call creates its own DCNetworkBase, so requests made one after another do not share
        // header state. The API version is set on the request header before initializeService, in
        // the same order used by the other two search methods.
        val networkBase = DCNetworkBase(DCEnumAnnotation(24), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        // Posts msgBuilder to SEARCH_LIST. The result comes back through exactly one of the three
        // IOnResponse callbacks below, each of which closes over this call's arguments and
        // setChatIds.
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.SEARCH_LIST,
            DCEnumAnnotation(1),
            msgBuilder
        )
            .callService(object : DCNetworkRequest.IOnResponse
            {
                override fun onSuccess(
                    responseCode: Int?,
                    message: String?,
                    response: Any?,
                    strResponse: String?,
                ) {
                    // These defaults are what the listener receives if the array ends up null: an
                    // empty list and offset 0.
                    var jsonArraySearch: JSONArray? = null;
                    var mResponseOffset: Int = 0;
                    var totalConnections: Int? = 0
                    // The reply is cast to String and parsed into a new JSONObject once for each
                    // field. A reply that is not a String, or that lacks "search_list" or
                    // "offset", lands in the catch, calls onError with the message and returns
                    // before any parsing.
                    try {
                        jsonArraySearch =
                            JSONObject((response as String)).getJSONArray("search_list");
                        mResponseOffset =
                            JSONObject(response as String).getInt("offset");
                        TAG
                    } catch (e: Exception) {
                        listener.onError(message!!);
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // A null array is reported as success with the still-empty list and an
                        // empty total string, after setting code 3.
                        if (jsonArraySearch == null) {
                            mProgressState?.value = DCEnumAnnotation(3)
                            listener.onSuccess(listSearchData, mResponseOffset, "")
                            return
                        }
                        // An empty array sets code 10 and skips parsing. Anything else sets code 3
                        // and parses. If the first element is not a JSON object, totalConnections
                        // becomes null and the listener receives the text "null".
                        if (jsonArraySearch.length() == 0) {
                            mProgressState?.value = DCEnumAnnotation(10)
                        } else {
                            mProgressState?.value = DCEnumAnnotation(3)
                            val firstObject = jsonArraySearch.optJSONObject(0)
                            totalConnections = firstObject?.optInt("total_connections")
                            // mResponseOffset is passed on because parseChatSearchData uses it to
                            // decide the footers of suggestion and recommendation sections in the
                            // last position.
                            listSearchData = parseChatSearchData(
                                searchType,
                                screenType,
                                keyword,
                                requestOffset,
                                jsonArraySearch,
                                isToAddFooter,
                                isToAddHeader,
                                mResponseOffset,
                                setChatIds
                            )
                        }
                        TAG
                        // The listener gets the offset the server returned, not the one that was
                        // requested. Callers can send that value as requestOffset for the next
                        // page.
                        listener.onSuccess(
                            listSearchData,
                            mResponseOffset,
                            totalConnections.toString()
                        )
                    } catch (e: Exception) {
                        listener.onError(message!!);
                        e.printStackTrace();
                    }
                    return
                }

                // The first page maps to size 0 and every other page, including a null offset,
                // maps to 1. Because only 0 or 1 is passed, the arrayListSize > 1 branch in
                // errorWork is not taken from this method. For example, page 3 while online ends
                // in code 2.
                override fun onFailed(
                    responseCode: Int?,
                    message: String?,
                    response: Any?,
                    strResponse: String?,
                ) {
                    var bArrayListSize = false;
                    if (requestOffset != null && requestOffset == 1) {
                        bArrayListSize = true;
                    }
                    errorWork(
                        if (bArrayListSize) 0 else 1,
                        keyword,
                        listener = listener
                    )
                }

                // Follows the same mapping as onFailed. The connectivity check on the line above
                // is repeated inside errorWork, and that repeated check is the one that decides
                // the code.
                override fun onException(throwable: Throwable?) {
                    TAG
                    throwable?.message
                    TAG
                    TAG
                    NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)
                    var bArrayListSize = false;
                    if (requestOffset != null && requestOffset == 1)
                    {
                        bArrayListSize = true;
                    }
                    errorWork(
                        if (bArrayListSize) 0 else 1,
                        keyword,
                        listener = listener
                    )

                }

            })

    }

    /**
     * Picks a progress code from the size of the list already shown, the keyword and the current
     * connectivity, then calls onError with a new plain object instead of a message. Each branch
     * makes its own isConnectingToInternet call. Worked cases: size 0, offline, keyword "ann"
     * gives 13; size 0, offline, blank keyword gives 11; size 5, offline, "ann" gives 13; size 5,
     * offline, blank gives 12; online gives 2.
     */
    private fun errorWork(
        arrayListSize: Int?,
        keyword: String?,
        listener: OnGlobalCallWithOffsetListener
    ) {
        // A null size is treated like 0 for this offline first-page check.
        if ((arrayListSize == null || arrayListSize == 0) && !NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            if (!keyword.isNullOrBlank()) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 13) }
            } else {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 11) }
            }
        } else if (!keyword.isNullOrBlank() && !NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 13) }
        } else if (arrayListSize!! > 1 && !NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 12) }
        } else {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 2) }
        }
        listener.onError(Any());
    }

    /**
     * Flattens a chat search reply into one list. Each section contributes an optional header,
     * then its rows, then an optional footer. Every section needs a "list" array. "key" chooses
     * how rows are parsed, and "header", "total_connections" and "view_more_text" control the
     * header and footer. The searchType and screenType parameters are not read in this method.
     */
    fun parseChatSearchData(
        searchType: String?,
        screenType: String?,
        keyword: String?,
        requestOffset: Int?,
        jsonArraySearch: JSONArray,
        isToAddFooter: Boolean?,
        isToAddHeader: Boolean?,
        mResponseOffset: Int,
        setChatIds: MutableSet<Int>
    ): MutableList<Any?> {
        val tempListSearchData: MutableList<Any?> = ArrayList();
        for (i in 0 until jsonArraySearch.length()) {
            // getJSONObject throws when an element is not an object. The exception is not caught
            // here, so the whole reply ends in the caller's onError.
            val jsonObjectSearch = jsonArraySearch.getJSONObject(i);
            if (jsonObjectSearch != null) {
                val jsonKey = jsonObjectSearch.optString("key");
                // A section without "list" throws here and aborts parsing for every section, not
                // just this one.
                val jsonArray = jsonObjectSearch.getJSONArray("list");
                if (jsonArray != null) {
                    // bIsLastIndex is true only for the final section of the reply. The suggestion
                    // and recommendation footer rules below read it.
                    val currentIndex = jsonArraySearch.length() - 1
                    val bIsLastIndex: Boolean = i == currentIndex
                    var headerServer = jsonObjectSearch.optString("header")
                    val totalConnection: Int =
                        jsonObjectSearch.optInt("total_connections")
                    // When DCValidation reports the server header as empty, the section key is
                    // used as the header text. For example, header "" with key "connection" shows
                    // "connection".
                    var header: String = if (DCValidation.isInputPurelyEmpty(headerServer)) {
                        jsonKey
                    } else {
                        headerServer
                    }

                    // Headers are added only on the first page and only when the reply has more
                    // than one section. For example, requestOffset 1 with three sections gives
                    // three headers, one section gives none, and requestOffset 2 gives none.
                    // isToAddHeader is unwrapped with !!.
                    if (requestOffset != null && requestOffset == 1 && jsonArraySearch.length() > 1) {
                        if (isToAddHeader!!) {
                            val headerModel = DCHeaderModel();
                            headerModel.key = jsonKey;
                            headerModel.totalConnection = totalConnection;
                            headerModel.text = header;
                            tempListSearchData.add(headerModel);
                        }
                    }
                    var countShow = 0;
                    // Association and speciality rows are deserialized from each item's JSON text
                    // by Gson into their models, with no chat-id deduplication. countShow stays 0
                    // for these sections, so their footer count is the full total_connections.
                    if (jsonKey.equals("association"))
                    {
                        for (i in 0 until jsonArray.length()) {
                            val jObjectA = jsonArray.getJSONObject(i)
                            val associationBModel = Gson().fromJson(
                                    jObjectA.toString(),
                                    DCAssociationBModel::class.java
                            )
                            tempListSearchData.add(associationBModel);
                        }
                    } else if (jsonKey.equals("speciality")) {
                        for (i in 0 until jsonArray.length()) {
                            val jObjectS = jsonArray.getJSONObject(i)
                            val specialityBModel = Gson().fromJson(
                                jObjectS.toString(),
                                DCSpecialityBModel::class.java
                            )
                            tempListSearchData.add(specialityBModel);
                        }
                    } else {
                        // countShow is the raw list length, including rows skipped below as
                        // duplicates. For example, total_connections 25 with 10 listed rows, 2 of
                        // them duplicates, shows 8 rows and a footer count of 15.
                        countShow = jsonArray.length()
                        var bAddedNewUser = false;
                        for (i in 0 until jsonArray.length())
                        {
                            val jObjectC = jsonArray.getJSONObject(i)
                            var chatId = jObjectC.optInt("chat_id")
                            // A chat id of 0 always passes. Any other id is kept once across all
                            // sections of the response, so a user already listed above is skipped.
                            if (chatId == 0 || !setChatIds.contains(chatId))
                            {
                                setChatIds.add(chatId)
                                bAddedNewUser = true
                            }else
                            {
                                continue
                            }
                            // Every user row in chat search gets view type 7, whatever the screen
                            // or section.
                            var a = DCAppUserBModel(jObjectC);
                            a.mTypeOfView = 7;
                            tempListSearchData.add(a);

                        }
                        // On a keyword search where no row was newly added (none, or only users
                        // already listed), a header left as the last element has nothing under it,
                        // so it is removed.
                        if(!bAddedNewUser && !DCValidation.isInputPurelyEmpty(keyword))
                        {
                            val sizeList = tempListSearchData.size-1
                            if (sizeList >= 0) {
                                val lastElem = tempListSearchData.get(sizeList)
                                if(lastElem is DCHeaderModel)
                                {
                                    tempListSearchData.removeAt(sizeList)
                                }
                            }
                        }
                    }

                    // A footer needs isToAddFooter (unwrapped with !!) and a non-empty
                    // view_more_text. At first it is valid only when total_connections is greater
                    // than the shown count, and count is set only in that case.
                    if (isToAddFooter!!) {
                        val version = jsonObjectSearch?.optString("view_more_text")
                        if (!DCValidation.isInputPurelyEmpty(version)) {
                            val footerModel = DCFooterModel()
                            footerModel.text = version
                            var bIsValidFooterData = false;
                            if (totalConnection > countShow) {
                                footerModel.count = totalConnection - countShow;
                                bIsValidFooterData = true;
                            }
                            footerModel.isClicable = true
                            // Footer type by key: association 3, speciality 4, suggestion and
                            // recommendation 7, anything else 8. For a suggestion or
                            // recommendation section in last position, validity is replaced by
                            // mResponseOffset > 1. For example, a last "suggestion" section with
                            // total 5, 5 rows and offset 2 still gets a footer, but its count is
                            // never assigned here.
                            var type: Int = when (jsonKey) {
                                "association" -> {
                                    3
                                }
                                "speciality" -> {
                                    4
                                }
                                "suggestion" -> {
                                    if (bIsLastIndex) {
                                        bIsValidFooterData = mResponseOffset > 1;
                                    }
                                    7
                                }
                                "recommendation" -> {
                                    if (bIsLastIndex) {
                                        bIsValidFooterData = mResponseOffset > 1;
                                    }
                                    7
                                }
                                else -> {
                                    8
                                }
                            }
                            footerModel.type = type
                            if (bIsValidFooterData) {
                                tempListSearchData.add(footerModel)
                            }
                        }

                    }

                }
            }
        }
        return tempListSearchData
    }

    /**
     * Parses like parseChatSearchData, with three differences: association and speciality rows get
     * a click deep link, user rows take their view type from the screen, and only recommendation
     * has the last-section footer rule. searchUser calls it for default, association and
     * speciality searches with both header and footer flags false, so on that path the output
     * holds only rows. searchType and screenType are not read for headers here.
     */
    fun parseConnectionSearchData(
        searchType: String?,
        screenType: String?,
        keyword: String?,
        requestOffset: Int?,
        jsonArraySearch: JSONArray,
        isToAddFooter: Boolean?,
        isToAddHeader: Boolean?,
        mResponseOffset: Int,
        setChatIds: MutableSet<Int>
    ): MutableList<Any?> {
        val tempListSearchData: MutableList<Any?> = ArrayList();
        for (i in 0 until jsonArraySearch.length()) {
            // Non-object elements and sections without "list" throw out of this method, just as in
            // parseChatSearchData.
            val jsonObjectSearch = jsonArraySearch.getJSONObject(i);
            if (jsonObjectSearch != null) {
                val jsonKey = jsonObjectSearch.optString("key");
                val jsonArray = jsonObjectSearch.getJSONArray("list");
                if (jsonArray != null) {
                    val currentIndex = jsonArraySearch.length() - 1
                    val bIsLastIndex: Boolean = i == currentIndex
                    var headerServer = jsonObjectSearch.optString("header")
                    val totalConnection: Int =
                        jsonObjectSearch.optInt("total_connections")
                    var header: String = if (DCValidation.isInputPurelyEmpty(headerServer)) {
                        jsonKey
                    } else {
                        headerServer
                    }

                    // Same header rule as chat parsing: first page, more than one section, and
                    // isToAddHeader true.
                    if (requestOffset != null && requestOffset == 1 && jsonArraySearch.length() > 1) {
                        if (isToAddHeader!!) {
                            val headerModel = DCHeaderModel();
                            headerModel.key = jsonKey;
                            headerModel.totalConnection = totalConnection;
                            headerModel.text = header;
                            tempListSearchData.add(headerModel);
                        }
                    }
                    var countShow = 0;
                    if (jsonKey.equals("association"))
                    {
                        for (i in 0 until jsonArray.length()) {
                            val jObjectA = jsonArray.getJSONObject(i)
                            val associationBModel = Gson().fromJson(
                                    jObjectA.toString(),
                                    DCAssociationBModel::class.java
                            )
                            // Every association row gets this same clickActionDeepLink value, and
                            // speciality rows below get it too.
                            associationBModel.clickActionDeepLink = "intent_connection_search_with_speciality_association"
                            tempListSearchData.add(associationBModel);
                        }
                    } else if (jsonKey.equals("speciality")) {
                        for (i in 0 until jsonArray.length()) {
                            val jObjectS = jsonArray.getJSONObject(i)
                            val specialityBModel = Gson().fromJson(
                                jObjectS.toString(),
                                DCSpecialityBModel::class.java
                            )
                            specialityBModel.clickActionDeepLink = "intent_connection_search_with_speciality_association"
                            tempListSearchData.add(specialityBModel);
                        }
                    } else {
                        // As in chat parsing, the footer's shown count includes rows later skipped
                        // as duplicates.
                        countShow = jsonArray.length()
                        var bAddedNewUser = false;
                        for (i in 0 until jsonArray.length())
                        {
                            val jObjectC = jsonArray.getJSONObject(i)
                            var chatId = jObjectC.optInt("chat_id")
                            // A chat id of 0 always passes. Any other id is kept once across all
                            // sections of the response, so a user already listed above is skipped.
                            if (chatId == 0 || !setChatIds.contains(chatId))
                            {
                                setChatIds.add(chatId)
                                bAddedNewUser = true
                            }else
                            {
                                continue
                            }
                            var a = DCAppUserBModel(jObjectC);
                            // The view type comes from DCAppUserBModel.updateTypeOfView with the
                            // screen type, instead of the fixed 7 used in parseChatSearchData.
                            a.updateTypeOfView(screenType);
                            tempListSearchData.add(a);

                        }
                        // Removes a header left last in the list when a keyword search added no
                        // new row in this section. The range check is equivalent to sizeList >= 0.
                        if(!bAddedNewUser && !DCValidation.isInputPurelyEmpty(keyword))
                        {
                            val sizeList = tempListSearchData.size-1
                            if(sizeList in 0 until tempListSearchData.size) {
                                val lastElem = tempListSearchData.get(sizeList)
                                if (lastElem is DCHeaderModel) {
                                    tempListSearchData.removeAt(sizeList)
                                }
                            }
                        }
                    }

                    // Footer rules match chat parsing, except that "suggestion" falls to type 8. A
                    // suggestion footer therefore keeps the rule that total_connections must
                    // exceed the shown count, even in last position.
                    if (isToAddFooter!!) {
                        val version = jsonObjectSearch?.optString("view_more_text")
                        if (!DCValidation.isInputPurelyEmpty(version)) {
                            val footerModel = DCFooterModel()
                            footerModel.text = version
                            var bIsValidFooterData = false;
                            if (totalConnection > countShow) {
                                footerModel.count = totalConnection - countShow;
                                bIsValidFooterData = true;
                            }
                            footerModel.isClicable = true
                            var type: Int = when (jsonKey) {
                                "association" -> {
                                    3
                                }
                                "speciality" -> {
                                    4
                                }
                                "recommendation" -> {
                                    if (bIsLastIndex) {
                                        bIsValidFooterData = mResponseOffset > 1;
                                    }
                                    7
                                }
                                else -> {
                                    8
                                }
                            }
                            footerModel.type = type
                            if (bIsValidFooterData) {
                                tempListSearchData.add(footerModel)
                            }
                        }

                    }

                }
            }
        }
        return tempListSearchData
    }

        /**
         * Builds the flat list that searchUser uses for search types other than default,
         * association and speciality. Whether a section gets a header depends on search type,
         * section key, keyword and screen. Per-section counters record how many connections and
         * requests were listed, and the footer rules use them to show how many remain.
         * connectionSorting is only read on the chatCreateGroupFromUser screen, where it marks one
         * row as selected.
         */
        fun parseData(
            searchType: String?,
            screenType: String?,
            keyword: String?,
            requestOffset: Int?,
            jsonArraySearch: JSONArray,
            connectionSorting: String? = "",
            setChatIds: MutableSet<Int>): MutableList<Any?> {

            val listSearchData: MutableList<Any?> = ArrayList();

            for (i in 0 until jsonArraySearch.length()) {
                val jsonObjectSearch = jsonArraySearch.getJSONObject(i);
                if (jsonObjectSearch != null) {
                    val jsonKey = jsonObjectSearch.optString("key");
                    // A missing "list" array throws and aborts the whole parse, which searchUser
                    // reports through onError.
                    val jsonArray = jsonObjectSearch.getJSONArray("list");
                    if (jsonArray != null) {


                        var headerServer = jsonObjectSearch.optString("header")
                        val totalConnectionRequest: Int =
                            jsonObjectSearch.optInt("total_connection_request")
                        val totalConnection: Int =
                            jsonObjectSearch.optInt("total_connections")
                        var header: String = if (DCValidation.isInputPurelyEmpty(headerServer)) {
                            jsonKey
                        } else {
                            headerServer
                        }

                        // After precedence this reads: first page, and either a default search or
                        // a key of suggestion, connection, connection_count_header, or
                        // connection_request with a blank keyword, and the screen is none of the
                        // four excluded ones. For example, searchType "connection_request" with
                        // key "connection_request" and keyword "ann" gets no header, but a blank
                        // keyword gets one.
                        if (requestOffset != null && requestOffset == 1
                            && ((searchType.equals("default")
                                    || (jsonKey.equals("suggestion"))
                                    || (jsonKey.equals("connection_request") && (keyword.isNullOrBlank())
                                    || (jsonKey.equals("connection")) || jsonKey.equals("connection_count_header")))
                                    && !screenType.equals("intent_connection_list")
                                    && !screenType.equals("intent_connection_sub_list_full_screen")
                                    && !screenType.equals("intent_connection_sub_list_pager_item")
                                    && !screenType.equals("connectionRequest"))
                        )
                        {
                            val headerModel = DCHeaderModel();
                            headerModel.key = jsonKey
                            var headerText: String? = header
                            // On a keyword search of type connection_request, the suggestion
                            // section's header uses the localized k479 string instead of the
                            // server text. A connection_count_header section keeps its own text
                            // and carries total_connections on the header.
                            if (searchType.equals("connection_request") && (jsonKey.equals("suggestion")) && (!keyword.isNullOrBlank())) {
                                headerText = DCLocale.getInstance().k479;
                            }else if (jsonKey.equals("connection_count_header"))
                                {
                                    headerModel.totalConnection = totalConnection;
                                    headerText = header;
                            }
                            // The pending request total is attached to the header only when there
                            // is no keyword, matching the case in which that header is created.
                            if (jsonKey.equals("connection_request") && (keyword.isNullOrBlank())) {
                                headerModel.totalConnectionRequest = totalConnectionRequest;
                            }
                            headerModel.text = headerText;
                            listSearchData.add(headerModel);
                        }
                        // Both counters are reset for each section. Only connection_request and
                        // connection sections set them, and they are the row counts the footer
                        // subtracts from the server totals.
                        var countConnectionRequest = 0;
                        var countConnectionUser = 0;
                        if (jsonKey.equals("association")) {
                            for (i in 0 until jsonArray.length()) {
                                val jObjectA = jsonArray.getJSONObject(i)
                                val associationBModel = Gson().fromJson(
                                    jObjectA.toString(),
                                    DCAssociationBModel::class.java
                                )
                                listSearchData.add(associationBModel);
                            }
                        } else if (jsonKey.equals("speciality")) {
                            for (i in 0 until jsonArray.length()) {
                                val jObjectS = jsonArray.getJSONObject(i)
                                val specialityBModel = Gson().fromJson(
                                    jObjectS.toString(),
                                    DCSpecialityBModel::class.java
                                )
                                listSearchData.add(specialityBModel);
                            }
                        } else if (jsonKey.equals("suggestion", true)
                            || jsonKey.equals("connection_sent", true)
                            || jsonKey.equals("connection", true)
                            || jsonKey.equals("connection_request", true)
                        ) {
                            if (jsonKey.equals("connection_request")) {
                                countConnectionRequest = jsonArray.length()
                            } else if (jsonKey.equals("connection")) {
                                countConnectionUser = jsonArray.length()
                            }
                            var bAddedNewUser = false;
                            for (i in 0 until jsonArray.length())
                            {
                                val jObjectC = jsonArray.getJSONObject(i)
                                var chatId = jObjectC.optInt("chat_id")
                                // A chat id of 0 always passes. Any other id is kept once across
                                // all sections of the response, so a user already listed above is
                                // skipped.
                                if (chatId == 0 || !setChatIds.contains(chatId))
                                {
                                    setChatIds.add(chatId)
                                    bAddedNewUser = true
                                }else
                                {
                                    continue
                                }
                                var a = DCAppUserBModel(jObjectC);
                                // On chatCreateGroupFromUser with a non-blank connectionSorting,
                                // the row whose mCustomId equals connectionSorting is marked
                                // selected. mCustomId is unwrapped with !!, so a row without it
                                // throws and the whole reply goes to onError.
                                if (screenType != null && screenType.equals("chatCreateGroupFromUser")
                                    && !connectionSorting.isNullOrBlank()) {
                                    val customId: String = a.mCustomId!!
                                    if (customId.equals(connectionSorting)) {
                                        a.mIsSelected = true
                                    }
                                    a.updateTypeOfView(screenType)
                                }else if (jsonKey.equals("suggestion")) {
                                    // Suggestion rows on intent_tag_list_home get view type 5, and
                                    // on other screens updateTypeOfView decides. screenType is
                                    // unwrapped with !! here, so a null screen throws on the first
                                    // suggestion row.
                                    if(screenType!!.equals("intent_tag_list_home"))
                                    {
                                        a.mTypeOfView = 5
                                        var b = a.mTypeOfView
                                    }else
                                    {
                                        a.updateTypeOfView(screenType)
                                    }
                                }else {
                                    a.updateTypeOfView(screenType)
                                }
                                listSearchData.add(a);
                                var name = a.mName
                                var t = a.mTypeOfView
                            }

                            // On a keyword search where no row was newly added (none, or only users
                            // already listed), a header left as the last element has nothing under it,
                            // so it is removed.
                            if(!bAddedNewUser && !DCValidation.isInputPurelyEmpty(keyword))
                            {
                                val sizeList = listSearchData.size-1
                                if (sizeList >= 0) {
                                    val lastElem = listSearchData.get(sizeList)
                                    if(lastElem is DCHeaderModel)
                                    {
                                        listSearchData.removeAt(sizeList)
                                    }
                                }
                            }
                        }else
                        {
                            // Handles every other key, using the same chat-id deduplication as the
                            // branch above.
                            var bAddedNewUser = false;
                            for (i in 0 until jsonArray.length())
                            {
                                val jObjectC = jsonArray.getJSONObject(i)
                                var chatId = jObjectC.optInt("chat_id")
                                if (chatId == 0 || !setChatIds.contains(chatId))
                                {
                                    setChatIds.add(chatId)
                                    bAddedNewUser = true
                                }else
                                {
                                    continue
                                }
                                var a = DCAppUserBModel(jObjectC);
                                // On chatDialogList, chatSearch and chatCreateGroup the row gets
                                // view type 7. Rows on other screens keep the type set when the
                                // model was built.
                                if(screenType.equals("chatDialogList") || (screenType.equals("chatSearch") || screenType.equals("chatCreateGroup")))
                                {
                                    a.mTypeOfView = 7;
                                }else {
                                    if (jsonKey.equals("connection")) {
                                        if (screenType!!.equals("intent_tag_list_home")) {
                                            if(a.isConnectEnable == 0)
                                            {
                                                a.mTypeOfView = -1
                                            }else
                                            {
                                                a.mTypeOfView = 5
                                            }
                                            var b = a.mTypeOfView
                                        }
                                    }
                                }
                                listSearchData.add(a);

                            }

                            // For a keyword search in which this section added nothing new, a
                            // header left last in the list is removed.
                            if(!bAddedNewUser && !DCValidation.isInputPurelyEmpty(keyword))
                            {
                                val sizeList = listSearchData.size-1
                                if (sizeList >= 0) {
                                    val lastElem = listSearchData.get(sizeList)
                                    if(lastElem is DCHeaderModel)
                                    {
                                        listSearchData.removeAt(sizeList)
                                    }
                                }
                            }

                        }

                        // Because && binds tighter than ||, the four screen exclusions apply only
                        // to the connection_request term. A default search, or a connection search
                        // on intent_tag_list_home or connectionSearch, can get a footer on any
                        // screen. Pages after the first are not excluded.
                        if (searchType.equals("default") || (((screenType == "intent_tag_list_home" ) ||( screenType == "connectionSearch"))
                                    && searchType.equals("connection"))
                            || (searchType.equals("connection_request") && (keyword.isNullOrBlank()))
                            && !screenType.equals("intent_connection_list")
                            && !screenType.equals("intent_connection_sub_list_full_screen")
                            && !screenType.equals("intent_connection_sub_list_pager_item")
                            && !screenType.equals("connectionRequest"))
                        {

                                val version = jsonObjectSearch?.optString("view_more_text")
                                if (!DCValidation.isInputPurelyEmpty(version)) {
                                    val footerModel = DCFooterModel()
                                    footerModel.text = version
                                    // The footer starts as valid and each rule below can turn it
                                    // off.
                                    var bIsValidFooterData = true;
                                    footerModel.isClicable = true
                                    // On intent_tag_list_home every footer gets type 16 and a
                                    // count of total_connections minus the listed connections. For
                                    // example, 40 total with 10 listed gives 30. In sections other
                                    // than connection the subtracted count is 0, so the count is
                                    // the full total, and a total of 0 drops the footer.
                                    if (screenType.equals("intent_tag_list_home")) {
                                        footerModel.type = 16
                                        if (totalConnection > countConnectionUser) {
                                            footerModel.count = totalConnection - countConnectionUser
                                        }else
                                        {
                                            bIsValidFooterData = false;
                                        }
                                    }else if (screenType.equals("chatConnectionSearch")) {
                                        bIsValidFooterData = false;
                                    }else
                                    {
                                        // By key: association 3, speciality 4, recommendation 7
                                        // with no count, suggestion never shown, connection 8 with
                                        // the remaining connections, connection_request 10 with
                                        // the remaining requests, anything else 8. For example,
                                        // total_connection_request 12 with 5 listed gives a
                                        // type-10 footer with count 7, and 12 with 12 listed gives
                                        // no footer.
                                        val type: Int =
                                            when (jsonKey) {
                                                "association" -> {
                                                    3
                                                }
                                                "speciality" -> {
                                                    4
                                                }
                                                "recommendation" -> {
                                                    7
                                                }
                                                "suggestion" -> {
                                                    bIsValidFooterData = false
                                                    8
                                                }
                                                "connection" -> {
                                                    if (totalConnection > countConnectionUser) {
                                                        footerModel.count =
                                                            totalConnection - countConnectionUser
                                                    }else
                                                    {
                                                        bIsValidFooterData = false;
                                                    }
                                                    8
                                                }
                                                "connection_request" -> {
                                                    if (totalConnectionRequest > countConnectionRequest) {
                                                        footerModel.count =
                                                            totalConnectionRequest - countConnectionRequest
                                                    }else
                                                    {
                                                        bIsValidFooterData = false;
                                                    }
                                                    10
                                                }
                                                else -> {
                                                    8
                                                }
                                            }
                                        footerModel.type = type
                                    }
                                    if(bIsValidFooterData) {
                                        listSearchData.add(footerModel);
                                    }
                                }
                        }
                    }
                }

            }
            return listSearchData
        }

    /**
     * Parses a connection reply into a DCNewConnectionParentBModel with two lists and, on the
     * first page, a filter list. topList holds headers (except the suggestion header), the
     * connection, connection_sent and connection_request rows, and the footers. mainList holds
     * suggestion rows, association and speciality rows, and rows of any other key. The suggestion
     * header's text becomes filterTitle, and showCommunities travels in a marker header after the
     * first header in topList.
     */
    fun parseDataNew(
        searchType: String?,
        screenType: String?,
        keyword: String?,
        jsonFilter: JSONArray,
        requestOffset: Int?,
        jsonArraySearch: JSONArray,
        connectionSorting: String? = "",
        showCommunities: Int? = 0,
        setChatIds: MutableSet<Int>
    ): DCNewConnectionParentBModel {

        var dcNewConnectionParentBModel = DCNewConnectionParentBModel()
        var listHeaderSearchData: MutableList<Any?> = ArrayList();
        val listSearchData: MutableList<Any?> = ArrayList();

        for (i in 0 until jsonArraySearch.length()) {
            val jsonObjectSearch = jsonArraySearch.getJSONObject(i);
            if (jsonObjectSearch != null) {
                val jsonKey = jsonObjectSearch.optString("key");
                // As in the other parsers, a section without "list" throws out of this method, and
                // searchConnectionNew reports it through onError.
                val jsonArray = jsonObjectSearch.getJSONArray("list");
                if (jsonArray != null) {


                    var headerServer = jsonObjectSearch.optString("header")
                    val totalConnectionRequest: Int =
                        jsonObjectSearch.optInt("total_connection_request")
                    val totalConnection: Int =
                        jsonObjectSearch.optInt("total_connections")
                    var header: String = if (DCValidation.isInputPurelyEmpty(headerServer)) {
                        jsonKey
                    } else {
                        headerServer
                    }

                    // Same header gate as parseData: first page, a default search or a qualifying
                    // key, and none of the four excluded screens.
                    if (requestOffset != null && requestOffset == 1
                        && ((searchType.equals("default")
                            || (jsonKey.equals("suggestion"))
                            || (jsonKey.equals("connection_request") && (keyword.isNullOrBlank())
                            || (jsonKey.equals("connection")) || jsonKey.equals("connection_count_header")))
                        && !screenType.equals("intent_connection_list")
                        && !screenType.equals("intent_connection_sub_list_full_screen")
                        && !screenType.equals("intent_connection_sub_list_pager_item")
                        && !screenType.equals("connectionRequest"))
                    )
                    {
                        val headerModel = DCHeaderModel();
                        headerModel.key = jsonKey
                        var headerText: String? = header
                        if (searchType.equals("connection_request") && (jsonKey.equals("suggestion")) && (!keyword.isNullOrBlank())) {
                            headerText = DCLocale.getInstance().k479;
                        }else if (jsonKey.equals("connection_count_header"))
                        {
                            headerModel.totalConnection = totalConnection;
                            headerText = header;
                        }
                        if (jsonKey.equals("connection_request") && (keyword.isNullOrBlank())) {
                            headerModel.totalConnectionRequest = totalConnectionRequest;
                        }
                        headerModel.text = headerText;
                        // The suggestion header is not listed. Its text goes to filterTitle, and
                        // requestOffset is already 1 here because of the outer check. Any other
                        // header goes to topList, and the show_communities marker follows it only
                        // while topList has fewer than two entries. For example, the first header
                        // makes the size 1, so the marker is added; later headers are not followed
                        // by another marker.
                        if(jsonKey.equals("suggestion",true))
                        {
                            if(requestOffset == 1) {
                                dcNewConnectionParentBModel.filterTitle = headerModel.text
                            }
                        }else{
                            listHeaderSearchData.add(headerModel);
                            var dcHeaderModel = DCHeaderModel();
                            dcHeaderModel.key = "show_communities"
                            dcHeaderModel.data = showCommunities
                            if(listHeaderSearchData.size<2) {
                                listHeaderSearchData.add(dcHeaderModel);
                            }
                        }
                    }
                    var countConnectionRequest = 0;
                    var countConnectionUser = 0;
                    if (jsonKey.equals("association")) {
                        for (i in 0 until jsonArray.length()) {
                            val jObjectA = jsonArray.getJSONObject(i)
                            val associationBModel = Gson().fromJson(
                                jObjectA.toString(),
                                DCAssociationBModel::class.java
                            )
                            listSearchData.add(associationBModel);
                        }
                    } else if (jsonKey.equals("speciality")) {
                        for (i in 0 until jsonArray.length()) {
                            val jObjectS = jsonArray.getJSONObject(i)
                            val specialityBModel = Gson().fromJson(
                                jObjectS.toString(),
                                DCSpecialityBModel::class.java
                            )
                            listSearchData.add(specialityBModel);
                        }
                    } else if (jsonKey.equals("suggestion", true)
                        || jsonKey.equals("connection_sent", true)
                        || jsonKey.equals("connection", true)
                        || jsonKey.equals("connection_request", true)
                    ) {
                        // These counters are per section and feed the remaining-count footers
                        // below, just as in parseData.
                        if (jsonKey.equals("connection_request")) {
                            countConnectionRequest = jsonArray.length()
                        } else if (jsonKey.equals("connection")) {
                            countConnectionUser = jsonArray.length()
                        }
                        var bAddedNewUser = false;
                        for (i in 0 until jsonArray.length())
                        {
                            val jObjectC = jsonArray.getJSONObject(i)
                            var chatId = jObjectC.optInt("chat_id")
                            // A chat id of 0 always passes. Any other id is kept once across all
                            // sections of the response, so a user already listed above is skipped.
                            if (chatId == 0 || !setChatIds.contains(chatId))
                            {
                                setChatIds.add(chatId)
                                bAddedNewUser = true
                            }else
                            {
                                continue
                            }
                            var a = DCAppUserBModel(jObjectC);
                            // Selection and view-type rules are the same as in parseData,
                            // including the !! unwraps of mCustomId and screenType.
                            if (screenType != null && screenType.equals("chatCreateGroupFromUser")
                                && !connectionSorting.isNullOrBlank()) {
                                val customId: String = a.mCustomId!!
                                if (customId.equals(connectionSorting)) {
                                    a.mIsSelected = true
                                }
                                a.updateTypeOfView(screenType)
                            }else if (jsonKey.equals("suggestion")) {
                                if(screenType!!.equals("intent_tag_list_home"))
                                {
                                    a.mTypeOfView = 5
                                    var b = a.mTypeOfView
                                }else
                                {
                                    a.updateTypeOfView(screenType)
                                }
                            }else {
                                a.updateTypeOfView(screenType)
                            }
                            // Suggestion rows go to mainList. Connection, connection_sent and
                            // connection_request rows stay in topList after their header, and
                            // their footer is added after them.
                            if(jsonKey.equals("suggestion", true)) {
                                listSearchData.add(a);
                            }else{
                                listHeaderSearchData.add(a);
                            }
                            var name = a.mName
                            var t = a.mTypeOfView
                        }

                        // Only a header whose key equals this section's key is removed, so a
                        // keyword search with nothing new in the connection section drops the
                        // "connection" header but leaves any earlier section's header in place.
                        if(!bAddedNewUser && !DCValidation.isInputPurelyEmpty(keyword))
                        {
                            var sizeList = listHeaderSearchData.size-1
                            // The communities marker after the first header stays in topList.
                            if (sizeList >= 0 && (listHeaderSearchData.get(sizeList) as? DCHeaderModel)?.key == "show_communities") sizeList--
                            if (sizeList >= 0) {
                                val lastElem = listHeaderSearchData.get(sizeList)
                                if(lastElem is DCHeaderModel && lastElem.key == jsonKey)
                                {
                                    listHeaderSearchData.removeAt(sizeList)
                                }
                            }
                        }
                    }else
                    {
                        // Rows of keys outside the matched groups go to mainList, with the same
                        // chat-id deduplication.
                        var bAddedNewUser = false;
                        for (i in 0 until jsonArray.length())
                        {
                            val jObjectC = jsonArray.getJSONObject(i)
                            var chatId = jObjectC.optInt("chat_id")
                            if (chatId == 0 || !setChatIds.contains(chatId))
                            {
                                setChatIds.add(chatId)
                                bAddedNewUser = true
                            }else
                            {
                                continue
                            }
                            var a = DCAppUserBModel(jObjectC);
                            // Chat screens give these rows view type 7. On other screens they keep
                            // the type set by the DCAppUserBModel constructor.
                            if(screenType.equals("chatDialogList") || (screenType.equals("chatSearch") || screenType.equals("chatCreateGroup")))
                            {
                                a.mTypeOfView = 7;
                            }else {
                                if (jsonKey.equals("connection")) {
                                    if (screenType!!.equals("intent_tag_list_home")) {
                                        if(a.isConnectEnable == 0)
                                        {
                                            a.mTypeOfView = -1
                                        }else
                                        {
                                            a.mTypeOfView = 5
                                        }
                                        var b = a.mTypeOfView
                                    }
                                }
                            }
                            listSearchData.add(a);

                        }

                        if(!bAddedNewUser && !DCValidation.isInputPurelyEmpty(keyword))
                        {
                            val sizeList = listSearchData.size-1
                            if (sizeList >= 0) {
                                val lastElem = listSearchData.get(sizeList)
                                if(lastElem is DCHeaderModel)
                                {
                                    listSearchData.removeAt(sizeList)
                                }
                            }
                        }

                    }

                    // Same footer gate as parseData, including the precedence that limits the
                    // screen exclusions to the connection_request term. Footers here go to
                    // topList.
                    if (searchType.equals("default") || (((screenType == "intent_tag_list_home" ) ||( screenType == "connectionSearch"))
                                && searchType.equals("connection"))
                        || (searchType.equals("connection_request") && (keyword.isNullOrBlank()))
                        && !screenType.equals("intent_connection_list")
                        && !screenType.equals("intent_connection_sub_list_full_screen")
                        && !screenType.equals("intent_connection_sub_list_pager_item")
                        && !screenType.equals("connectionRequest"))
                    {

                        val version = jsonObjectSearch?.optString("view_more_text")
                        if (!DCValidation.isInputPurelyEmpty(version)) {
                            val footerModel = DCFooterModel()
                            footerModel.text = version
                            // Unlike parseData, the footer starts invalid and each case has to
                            // turn it on. The outcome per key is the same: association,
                            // speciality, recommendation and other keys always show one,
                            // suggestion never does, and connection and connection_request show
                            // one only while some remain.
                            var bIsValidFooterData = false;
                            footerModel.isClicable = true
                            if (screenType.equals("intent_tag_list_home")) {
                                footerModel.type = 16
                                if (totalConnection > countConnectionUser) {
                                    footerModel.count = totalConnection - countConnectionUser
                                    bIsValidFooterData = true;
                                }
                            }else if (screenType.equals("chatConnectionSearch")) {
                                // no footer on this screen
                            }else
                            {
                                val type: Int =
                                    when (jsonKey) {
                                        "association" -> {
                                            bIsValidFooterData = true;
                                            3
                                        }
                                        "speciality" -> {
                                            bIsValidFooterData = true;
                                            4
                                        }
                                        "recommendation" -> {
                                            bIsValidFooterData = true;
                                            7
                                        }
                                        "suggestion" -> {
                                            bIsValidFooterData = false
                                            8
                                        }
                                        "connection" -> {
                                            if (totalConnection > countConnectionUser) {
                                                footerModel.count =
                                                    totalConnection - countConnectionUser
                                                bIsValidFooterData = true;
                                            }
                                            8
                                        }
                                        "connection_request" -> {
                                            if (totalConnectionRequest > countConnectionRequest) {
                                                footerModel.count =
                                                    totalConnectionRequest - countConnectionRequest
                                                bIsValidFooterData = true;
                                            }
                                            10
                                        }
                                        else -> {
                                            bIsValidFooterData = true;
                                            8
                                        }
                                    }
                                footerModel.type = type
                            }
                            if(bIsValidFooterData) {
                                listHeaderSearchData.add(footerModel);
                            }
                        }
                    }
                }
            }

        }
        // The filter list is built only on the first page, so later pages return the model with
        // filterList left as DCNewConnectionParentBModel sets it.
        if(requestOffset ==1)
        {
            var filterList = ArrayList<Any>()
            for (i in 0 until jsonFilter.length())
            {
                // Each filter group produces one DCConnectionFilterBModel per entry in its
                // filter_data. The model is deserialized from the whole group object, and the
                // entry's "value" and "id" then overwrite filterName and filterId. A group with
                // three entries yields three models sharing the group's other fields. Groups with
                // no or empty filter_data add nothing.
                var objectFilter = jsonFilter.optJSONObject(i)
                var filterDataArray = objectFilter.optJSONArray("filter_data")
                if(filterDataArray!=null && filterDataArray.length()!=0) {
                    for (j in 0 until filterDataArray.length()) {
                        var associationBModel = Gson().fromJson(
                            objectFilter.toString(),
                            DCConnectionFilterBModel::class.java
                        )
                        var filterData = filterDataArray.optJSONObject(j)
                        associationBModel.filterName = filterData.optString("value")
                        associationBModel.filterId = filterData.optInt("id")
                        filterList.add(associationBModel)
                    }
                }
            }
            // A selected "all" entry, with localized k1297 text as both its name and its type, is
            // inserted at index 0, ahead of the server filters.
            var dcConnectionFilterBModel = DCConnectionFilterBModel()
            dcConnectionFilterBModel.filterName=DCLocale.getInstance().k1297
            dcConnectionFilterBModel.filterType=DCLocale.getInstance().k1297
            dcConnectionFilterBModel.filterKey="all"
            dcConnectionFilterBModel.isSelected=true
            filterList.add(0,dcConnectionFilterBModel)

            dcNewConnectionParentBModel.filterList = filterList
        }

        // Both lists hold only models added in this method, so the casts to MutableList<Any> hand
        // over the same list objects.
        dcNewConnectionParentBModel.topList = listHeaderSearchData as MutableList<Any>
        dcNewConnectionParentBModel.mainList = listSearchData as MutableList<Any>
        return dcNewConnectionParentBModel
    }

    /**
     * Runs a connection search and delivers a DCNewConnectionParentBModel from parseDataNew,
     * adding a profile nudge on the first page when one is asked for. A swipe refresh sends no
     * progress code before the request, and requestOffset is unwrapped with !! only when it is not
     * a swipe refresh. Failures set code 3 and call the two-argument onError with 0, not
     * errorWork.
     */
    fun searchConnectionNew(
        searchType: String?,
        associationId: Int? = 0,
        specialityId: Int? = 0,
        requestOffset: Int? = 1,
        keyword: String? = "",
        isToSearchOnlineOnly:Boolean?=false,
        isSuggestion: Int? = 0,
        screenType: String? = "",
        connectionSorting: String? = "",
        filter: String? = "",
        isGroup: Int? = 0,
        arrayListSize: Int? = 0,
        isSwipeRefresh: Boolean = false,
        showNudge:Boolean = false,
        listener: OnGlobalCallWithOffsetListener
    ) {
        // The empty parent model is what the listener receives if search_list is absent.
        var dcNewConnectionParentBModel = DCNewConnectionParentBModel();
        var setChatIds: MutableSet<Int> = HashSet();
        if (!isSwipeRefresh) {
            if (requestOffset!! > 1) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 8) }
            } else {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
            }
        }
        // Unlike chatBasicSearch, the arguments are passed in position, with the filter string
        // last. The sixth argument is always "" in this method.
        val msgBuilder = DCNetworkRequestBuilder.searchList(
            searchType,
            associationId,
            specialityId,
            requestOffset,
            keyword,
            "",
            isSuggestion,
            connectionSorting,
            isGroup,
            filter

        )
        Objects.toString(msgBuilder)

        val networkBase = DCNetworkBase(DCEnumAnnotation(24), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.SEARCH_LIST,
            DCEnumAnnotation(1),
            msgBuilder
        )
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    responseCode: Int?,
                    message: String?,
                    response: Any?,
                    strResponse: String?,
                ) {
                    var jsonArraySearch: JSONArray? = null;
                    var jsonArrayFilter: JSONArray = JSONArray();
                    var mResponseOffset: Int = 0;
                    var profileKey: String? = null;
                    var showCommunities: Int = 0;
                    // search_list and filter are optional: a missing filter becomes an empty
                    // array, and a missing search_list leaves null. offset and show_communities
                    // are read with getInt, so a reply missing either goes to onError with no
                    // parsing. profile_key falls back to an empty string when absent.
                    try {
                        jsonArraySearch =
                            JSONObject((response as String)).optJSONArray("search_list");
                        var filter = JSONObject((response as String)).optJSONArray("filter")
                        jsonArrayFilter=filter ?: JSONArray()
                        mResponseOffset =
                            JSONObject(response as String).getInt("offset");
                        profileKey =
                            JSONObject(response as String).optString("profile_key");

                        showCommunities =
                            JSONObject(response as String).getInt("show_communities");

                        TAG
                    } catch (e: Exception) {
                        listener.onError(message!!);
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // A missing search_list is reported as success with the empty parent model
                        // and code 3. Unlike chatBasicSearch, an empty array does not get code 10
                        // here; it is parsed and reported with code 3.
                        if (jsonArraySearch == null) {
                            mProgressState?.value = DCEnumAnnotation(3)
                            listener.onSuccess(
                                dcNewConnectionParentBModel,
                                mResponseOffset,
                                ""
                            )
                            return
                        }
                        mProgressState?.value = DCEnumAnnotation(3)
                        TAG
                        dcNewConnectionParentBModel = parseDataNew(
                            searchType,
                            screenType,
                            keyword,
                            jsonArrayFilter,
                            requestOffset,
                            jsonArraySearch,
                            connectionSorting,
                            showCommunities,
                            setChatIds
                        )
                        // The nudge goes first in topList, ahead of headers and the
                        // show_communities marker. It needs page 1, a non-empty profile_key and
                        // showNudge true. For example, a second-page reply with a profile_key gets
                        // no nudge.
                        if (requestOffset != null && requestOffset == 1
                            && !DCValidation.isInputPurelyEmpty(profileKey)
                            && showNudge
                        ) {

                            val model = DCConnectionProfileNudgeBModel()
                            model.key = profileKey;
                            dcNewConnectionParentBModel.topList.add(0,model);

                        }
                        // The third listener argument is always an empty string here; counts
                        // travel on the headers and footers instead.
                        listener.onSuccess(
                            dcNewConnectionParentBModel,
                            mResponseOffset,
                            ""
                        )
                    } catch (e: Exception) {
                        listener.onError(message!!);
                        e.printStackTrace();
                    }

                    return
                }

                // Code 3 is set even on failure. message is unwrapped with !!, so a failure
                // without a message throws here instead of reaching the listener.
                override fun onFailed(
                    responseCode: Int?,
                    message: String?,
                    response: Any?,
                    strResponse: String?,
                ) {
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                    listener.onError(message!!, 0);
                }

                // The exception itself is not passed on. The listener gets the shared
                // something-went-wrong text and 0.
                override fun onException(throwable: Throwable?) {
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG, 0);
                }

            })

    }

    /**
     * Runs a user search and delivers a flat list. Default, association and speciality searches
     * are parsed without headers or footers by parseConnectionSearchData, and other types go
     * through parseData. A non-blank communityId is sent to the builder, and a blank or null one
     * is left out. Failures go to errorWork with the caller's arrayListSize, so the error code
     * reflects how many rows are already on screen.
     */
    fun searchUser(
        searchType: String? = "default",
        associationId: Int? = 0,
        specialityId: Int? = 0,
        requestOffset: Int? = 1,
        keyword: String? = "",
        isToSearchOnlineOnly:Boolean?=false,
        isSuggestion: Int? = 0,
        screenType: String? = "",
        connectionSorting: String? = "",
        isGroup: Int? = 0,
        arrayListSize: Int? = 0,
        isSwipeRefresh: Boolean = false,
        showNudge:Boolean = false,
        communityId:String?="",
        listener: OnGlobalCallWithOffsetListener
    ) {
        var listSearchData: MutableList<Any?> = ArrayList();
        var setChatIds: MutableSet<Int> = HashSet();

        if(searchType.equals("default") && !DCValidation.isInputPurelyEmpty(keyword) && ((isToSearchOnlineOnly!!)))
        {
        }
        if (!isSwipeRefresh) {
            if (requestOffset!! > 1) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 8) }
            } else {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
            }
        }
        // The two builder calls differ only in the named communityId argument. A blank or null
        // communityId uses the builder's own default for it.
        val msgBuilder = if(!communityId.isNullOrBlank()) DCNetworkRequestBuilder.searchList(
            searchType,
            associationId,
            specialityId,
            requestOffset,
            keyword,
            "",
            isSuggestion,
            connectionSorting,
            isGroup,
            communityId = communityId

        )
        else
            DCNetworkRequestBuilder.searchList(
                searchType,
                associationId,
                specialityId,
                requestOffset,
                keyword,
                "",
                isSuggestion,
                connectionSorting,
                isGroup

            )

        val networkBase = DCNetworkBase(DCEnumAnnotation(24), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.SEARCH_LIST,
            DCEnumAnnotation(1),
            msgBuilder
        )
            .callService(object : DCNetworkRequest.IOnResponse
            {
                override fun onSuccess(
                    responseCode: Int?,
                    message: String?,
                    response: Any?,
                    strResponse: String?,
                ) {
                    var jsonArraySearch: JSONArray? = null;
                    var mResponseOffset: Int = 0;
                    var profileKey: String? = null;
                    try {
                        // search_list is read with getJSONArray here, so a reply without it goes
                        // to onError instead of returning an empty list. offset is required too,
                        // and profile_key falls back to an empty string.
                        jsonArraySearch =
                            JSONObject((response as String)).getJSONArray("search_list");
                        mResponseOffset =
                            JSONObject(response as String).getInt("offset");
                        profileKey =
                                JSONObject(response as String).optString("profile_key");
                        TAG
                    } catch (e: Exception) {
                        listener.onError(message!!);
                        e.printStackTrace();
                        return;
                    }
                    try {
                        if (jsonArraySearch == null) {
                            mProgressState?.value = DCEnumAnnotation(3)
                            listener.onSuccess(listSearchData, mResponseOffset, "")
                            return
                        }
                        // The empty-result state is only used when requestOffset is 1 and the list
                        // is empty. Any other case is parsed and reported as loaded.
                        if (requestOffset == 1 && jsonArraySearch.length() == 0) {
                            mProgressState?.value = DCEnumAnnotation(10)
                        } else {
                            mProgressState?.value = DCEnumAnnotation(3)
                            TAG
                            // Only the exact strings default, association and speciality take the
                            // flat path, and that path passes false for both the footer and header
                            // flags. Any other value, including null, goes to parseData with
                            // connectionSorting.
                            if(searchType.equals("default") || searchType.equals("association") || searchType.equals("speciality")) {
                                listSearchData = parseConnectionSearchData(
                                    searchType,
                                    screenType,
                                    keyword,
                                    requestOffset,
                                    jsonArraySearch,
                                    false,
                                    false,
                                    mResponseOffset,
                                    setChatIds
                                )
                            }else
                            {
                                listSearchData = parseData(
                                    searchType,
                                    screenType,
                                    keyword,
                                    requestOffset,
                                    jsonArraySearch,
                                    connectionSorting,
                                    setChatIds
                                )
                            }
                        }
                        // The nudge is inserted at index 0 even when the first page came back
                        // empty. For example, requestOffset 1, an empty array, showNudge true and
                        // a profile_key give code 10 and a one-item list holding only the nudge.
                        if (requestOffset != null&& requestOffset == 1
                            && !DCValidation.isInputPurelyEmpty(profileKey)
                            && showNudge
                        ) {

                            val model = DCConnectionProfileNudgeBModel()
                            model.key = profileKey;
                            listSearchData?.add(0,model);

                        }
                        TAG
                        listSearchData?.size
                        listener.onSuccess(listSearchData, mResponseOffset, "")
                    } catch (e: Exception) {
                        listener.onError(message!!);
                        e.printStackTrace();
                    }

                    return
                }

                override fun onFailed(
                    responseCode: Int?,
                    message: String?,
                    response: Any?,
                    strResponse: String?,
                ) {
                    // arrayListSize comes from the caller instead of from requestOffset as in
                    // chatBasicSearch, so a caller passing 5 while offline with a blank keyword
                    // gets code 12.
                    errorWork(arrayListSize, keyword, listener = listener)

                }

                // The exception itself is not used. The connectivity check here is discarded, and
                // errorWork repeats it.
                override fun onException(throwable: Throwable?) {
                    TAG
                    throwable?.message
                    TAG
                    TAG
                    NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)
                    errorWork(arrayListSize, keyword, listener = listener)
                }

            })

    }

}
