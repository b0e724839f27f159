/*
 * Drives a list-picking dialog whose behaviour is chosen by an integer type passed to initData.
 * Each branch there sets the toolbar and search flags inherited from DCDialogToolbarPVM. It then
 * picks a data source (a registration or user model, a feed being composed, or a plain list) and
 * fills dataList and tempList from a repository callback. Taps arrive in onItemSelected, which
 * edits selectedList (or communitySelectedList and the global community id list) for the current
 * type and then refreshes the toolbar's next button or the dialog's bottom button. typeOnSearch
 * filters tempList into dataList and re-marks selections. The apply, right, clear and back
 * handlers turn selectedList into a server update, a listener callback or a write into the feed
 * model. initData must run first, because the type, callBackListener and bModel it stores steer
 * the later handlers.
 */
package com.qualetro.mychat.ui.dialog

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.cme.model.DcSourceBModel
import com.qualetro.mychat.ui.community.model.DCCommunity
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.congratulationscreen.model.DcCongratulationScreenDataBModel
import com.qualetro.mychat.ui.congratulationscreen.util.DcCongratulationsScreenData
import com.qualetro.mychat.ui.event.model.DCFilterBModel
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepost
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.AnalyticsEventBuilders.buildEvent
import com.qualetro.obfuscated.jsonPut
import com.qualetro.repo.DCSpecialityRepo
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * selectedList, dataList, tempList, bModel, type, repository and the display flags are not
 * declared here; they are inherited and shared with the dialog view through the parent ViewModel,
 * so every branch below writes into that shared state.
 */
class DCListDialogVM : DCDialogToolbarPVM() {


    /**
     * Screen name source for sendAnalyticsForSelection; while it is null, events carry an empty
     * screen name.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * Both labels are set at construction, so they are in place before any initData branch runs
     * and survive re-entry into initData.
     */
    init {
        mClearButtonText = DCLocale.getInstance().k809
        textSkipRightButton = DCLocale.getInstance().k1208
    }

    /**
     * Configures the dialog for the given type and starts loading its data. Types 3/4, 7/8, 10/35,
     * 13/22, 15 and 16 have their own branches; any other type treats list as a ready List and
     * shows it through setupList. After the branch, a when block sets the title, search hint and
     * empty-state content per type, and type 17 seeds selectedList from filters already flagged
     * selected.
     */
    override fun initData(listener: Any, list: Any, type: Int, analyticsUIInfo: AnalyticsUIInfo?) {
        this.callBackListener = listener
        this.type = type
        // A null argument is ignored, so the nested three-argument calls (from type 15's profile
        // fetch and firstButtonClick) keep the analytics info from the first call.
        if (analyticsUIInfo != null) {
            this.analyticsUIInfo = analyticsUIInfo
        }

        // Types 3 and 4 read specialities through a DCRegistrationBModel, block back press and
        // hide the cross button, so the user must pick an item to leave.
        if (type == 3 || type == 4) {
            try {
                isToSetPaddingForParent = true
                isBackPressAllowed = false
                isCrossButtonVisible = false
                isToShowSearchBar = true

                if (type == 4) {
                    isToShowRightButton = true
                    textTopRightButton = DCLocale.getInstance().k1106

                    subTitleText = DCLocale.getInstance().k1104

                    // The count comes from selectedList as it stands when the dialog opens;
                    // onItemSelected recomputes both texts as items are toggled.
                    selectedText =
                            DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1105, selectedList?.size?.toString())

                    // Example: with two selected items the title becomes the k1103 text followed
                    // by "(2)".
                    titleSectedText = DCLocale.getInstance().k1103 + "(" + selectedList?.size?.toString() + ")"
                }

                // For these types a list of any other class leaves dataList unset.
                if (list is DCRegistrationBModel) {
                    bModel = list
                    // The request starts only when a connection is available; offline, progress
                    // state 11 is posted and no list is loaded.
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {

                        list.specialityList(mProgressState, object : DCNetworkRequest.IOnResponse {

                            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                                // The same list is stored as the shown list and as tempList, the
                                // unfiltered source performFiltering searches, so a search starts
                                // from the full set.
                                val specialities = data as List<Any>
                                dataList.value = specialities
                                tempList = specialities
                            }

                            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                            }

                            override fun onException(t: Throwable?) {
                            }

                        })

                    } else {
                        mProgressState.value = DCEnumAnnotation(11)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (type == 7 || type == 8) {
            // Types 7 and 8 pick specialities for a feed post being composed; the case toggle is
            // shown only for type 7, and switchState starts true until the feed's kind is read.
            isToSetPaddingForParent = false
            isToShowSearchBar = true
            isCrossButtonVisible = false
            showBottomSeprator = true
            isToShowCaseToggleButton = type == 7
            switchState = true
            isTopLayoutVisible = false

            // The posting activity's toolbar starts with its next button disabled;
            // nextButtonStateWork re-enables it once the list arrives or the selection changes.
            var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
            view?.nextButtonState(false)

            if (list is DCFeedBModel) {
                bModel = list

                // A feed with no kind or kind "cases" keeps the switch on; any other kind turns it
                // off, and saveDataForSpeciality later maps the off state back to "post", "poll"
                // or "repost".
                switchState = Validation.isEmptyString(list.feedKind) || list.feedKind.equals("cases")

                // The repository is kept in the inherited field and narrowed to a local val to
                // reach the speciality API.
                repository = DCSpecialityRepo(mProgressState)
                val repository = repository as DCSpecialityRepo

                repository.getSpecialityWithUserAuthKey(list.specialityList, object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                        // index stays 0 when no entry matches the stored primary speciality id, so
                        // the swap below is skipped.
                        var index = 0
                        val list = data as MutableList<Any>

                        for (i in 0 until list.size) {
                            val model = list.get(i) as DCSpecialtyNewBModel

                            // The first entry whose id equals the primary_speciality_id preference
                            // is marked selected, and the loop stops there.
                            if (model.specialityId!!.equals(DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id"))) {
                                model.isSelected = true
                                index = i
                                break
                            }
                        }

                        // the primary speciality is moved to the top of the list
                        if (index != 0)
                            // Example: if the primary speciality sits at position 4, positions 0
                            // and 4 trade places, so the former first entry moves to position 4.
                            Collections.swap(list, 0, index)

                        this@DCListDialogVM.dataList.value = list
                        tempList = list
                        // Called after dataList is set, so the next button reflects selections
                        // already carried by the feed.
                        nextButtonStateWork()
                    }

                    override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                        // Failures change the progress state only when the device is offline; an
                        // online failure leaves the previous state in place.
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState.value = DCEnumAnnotation(13)
                    }

                    override fun onException(t: Throwable?) {
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState.value = DCEnumAnnotation(13)
                    }
                })
            }

        } else if (type == 10 || type == 35) {

            // Types 10 and 35 fetch two lists for a feed being composed: the user's communities,
            // paged into communityList, and the user's associations, shown through dataList.
            isToSetPaddingForParent = false
            isToShowSearchBar = false
            isCrossButtonVisible = false
            isTopLayoutVisible = false
            isHeaderViewWithSeprator = true

            SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)?.nextButtonState(false)

            try {
                if (list is DCFeedBModel) {
                    bModel = list
                    // The repost is sent with the community request only when the feed kind is
                    // "repost"; for other kinds null is sent.
                    var repost: DCRepost? = list.repost

                    if (list.feedKind != "repost")
                        repost = null

                    repository = DCCommunityRepository(mProgressState)
                    val repo = repository as DCCommunityRepository
                    // currentOffset is the inherited paging cursor; the offset returned in the
                    // callback becomes the cursor onScrolled uses for the next page.
                    repo.getCommunityList(repost, currentOffset, DCCommunityRepository.MY_ALL_COMMUNITY, object : OnGlobalCallWithOffsetListener {
                        override fun onSuccess(`object`: Any, offset: Int, request: String?) {
                            if (`object` is List<*>) {

                                // postValue queues the update to the main thread, unlike the
                                // direct value assignments used for dataList.
                                communityList.postValue(`object` as List<DCCommunity>?)

                                currentOffset = offset

                                // Pre-selection reads only the first DCCommunity group of the
                                // response, and only on this first load; pages from onScrolled get
                                // none.
                                if (`object`.size != 0) {

                                    // With no communities stored on the feed, the community
                                    // matching the COMMUNITY_ID preference is selected and becomes
                                    // the detail; otherwise every stored community found in the
                                    // first group is selected.
                                    if (list.communityList.isNullOrEmpty()) {

                                        val communityId = DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID")

                                        for (community in (`object`[0] as DCCommunity).list) {
                                            if (community.id == communityId) {
                                                (communityDetail as DCCommunityDetail).detail = community
                                                communitySelectedList?.add(community)
                                                // Selections are mirrored as id strings in
                                                // DCGlobalDataHolder.communitySelectedGlobalList,
                                                // which saveDataForCommunity writes to the feed and
                                                // nextButtonStateWork checks.
                                                DCGlobalDataHolder.communitySelectedGlobalList?.add(community.id.toString())
                                            }
                                        }

                                    } else {

                                        // Example: stored ids 5 and 9 against a group holding 9
                                        // and 12 select only community 9.
                                        for (com in list.communityList!!) {
                                            for (community in (`object`[0] as DCCommunity).list) {
                                                if (com.id == community.id) {
                                                    communitySelectedList?.add(community)
                                                    DCGlobalDataHolder.communitySelectedGlobalList?.add(community.id.toString())
                                                }
                                            }
                                        }
                                    }
                                }

                                // Runs even when the response was empty, so the next button is
                                // refreshed from whatever is already selected.
                                nextButtonStateWork()
                            }
                        }

                        // Like the other failure paths, progress state 13 is posted only when the
                        // device is offline.
                        override fun onError(`object`: Any, offset: Int) {
                            if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                                mProgressState.value = DCEnumAnnotation(13)
                        }

                    }, if (!list.communityList.isNullOrEmpty()) list.communityList?.get(0)?.productType?.toIntOrNull() else null,
                            if (!list.communityList.isNullOrEmpty()) list.communityList?.get(0)?.productId else null,
                            "content-topic-link")
                }
            } catch (e: Exception) {

            }

            // The association request starts right after the community request and does not wait
            // for its result.
            if (list is DCFeedBModel) {
                bModel = list
                repository = DCAssociationRepository(mProgressState)
                val repository = repository as DCAssociationRepository

                repository.getUserAssociations(if (list.feedKind == "repost") list.repost else null, list.communityList, list.associationList, object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                        try {

                            // dataList is set before the emptiness check, so the view gets the
                            // list even when it is empty.
                            this@DCListDialogVM.dataList.value = data as List<Any>

                            if (dataList.value != null && dataList.value?.size != 0) {

                                // The response is read as an ArrayList of associations; items
                                // flagged isSelected are appended to selectedList, and an
                                // exception here is caught and printed, leaving tempList and the
                                // header flag as they were.
                                val list: ArrayList<DCAssociationNewBModel> = dataList.value as ArrayList<DCAssociationNewBModel>
                                list.forEach { model ->
                                    if (model.isSelected!!)
                                        selectedList?.add(model)
                                }

                                // The association header is shown only when at least one
                                // association came back.
                                showAssociationHeader = true

                            } else {

                                showAssociationHeader = false
                            }

                            tempList = data
                            nextButtonStateWork()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState.value = DCEnumAnnotation(13)
                    }

                    override fun onException(t: Throwable?) {
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState.value = DCEnumAnnotation(13)
                    }

                })
            }

        } else if (type == 13 || type == 22) {

            // Types 13 and 22 are filter pickers: list is the current selection, a bottom apply
            // button is used, and callBackListener must be a DCOnDialogClickListener.
            isToSetPaddingForParent = false
            isBackPressAllowed = true
            isCrossButtonVisible = false
            isToShowSearchBar = false
            isShowBottomButton = true
            callBackListener = listener as DCOnDialogClickListener
            mApplyButtonText = DCLocale.getInstance().k290
            repository = DCSpecialityRepo(mProgressState)

            // When list is not an ArrayList, selectedList starts as a new empty list.
            var selectedSpecialities = ArrayList<Any>()
            if (list is ArrayList<*>) {
                try {
                    // The cast does not copy, so selectedList is the caller's ArrayList and later
                    // toggles, and clearButtonClick, change that list directly.
                    selectedSpecialities = list as ArrayList<Any>
                    for (model in list as ArrayList<DCSpecialtyNewBModel>) {
                        // previousSelectedList keeps the opening selection for
                        // comparePreviousAndSelectedList, which decides whether apply needs a
                        // callback.
                        previousSelectedList?.add(model)
                    }
                } catch (e: Exception) {
                }
            }

            this.selectedList = selectedSpecialities

            (callBackListener as DCOnDialogClickListener).enableBottomButton(selectedSpecialities.isNotEmpty())

            // Example: type 13 requests speciality type 8 and type 22 requests type 3 from
            // getFilterList.
            val specialityType = if (type == 13) 8 else if (type == 22) 3 else 0

            (repository as DCSpecialityRepo).getFilterList(specialityType, selectedSpecialities as ArrayList<DCSpecialtyNewBModel>, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                    val specialities = data as List<Any>
                    dataList.value = specialities
                    tempList = specialities
                }

                override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                    // Both failure paths post progress state 10, the same state performFiltering
                    // posts for an empty search result.
                    mProgressState.value = DCEnumAnnotation(10)
                }

                override fun onException(t: Throwable?) {
                    mProgressState.value = DCEnumAnnotation(10)
                }
            })

        } else if (type == 15) {

            // Type 15 lets the user pick several interest specialities for their profile; the
            // counters start from selectedList and are recomputed when data or selection changes.
            titleSectedText = DCLocale.getInstance().k1103

            try {
                isBackPressAllowed = true
                isCrossButtonVisible = false
                isToShowSearchBar = true
                isToShowRightButton = true
                isCrossLeftButtonVisible = true
                isToSetPaddingForParent = true
                textTopRightButton = DCLocale.getInstance().k1106

                subTitleText = DCLocale.getInstance().k1104

                isToShowSearchBar = true

                selectedText = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1105, selectedList?.size?.toString())

                titleSectedText = DCLocale.getInstance().k1103 + "(" + selectedList?.size?.toString() + ")"

                if (DCGlobalDataHolder.isToSelectInterestForDoctor) {
                    isCrossLeftButtonVisible = true
                    isBackPressAllowed = true
                }

                // Without a DCAppUserBModel, the profile is fetched first and initData is
                // re-entered with the returned object and no analytics info.
                if (!(list is DCAppUserBModel)) {
                    DCProfileRepo(mProgressState).getProfileDetail(DCGlobalDataHolder.myCustomId, object : OnGlobalCallListener {
                        override fun onError(`object`: Any) {

                        }

                        override fun onSuccess(`object`: Any) {
                            initData(listener, `object`, type)
                        }

                    }, false, false, null)

                } else {

                    bModel = list

                    // The user's specialities become the starting selection; a null speciality
                    // list gives a null selectedList here.
                    selectedList = list.speciality as? MutableList<Any>
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                        list.specialityList(selectedList as ArrayList<DCSpecialtyNewBModel>, mProgressState, object : DCNetworkRequest.IOnResponse {

                            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                                // The loop looks for the stored primary speciality among the
                                // returned items and adds it to the selection if it is missing.
                                val list: ArrayList<DCSpecialtyNewBModel> = data as ArrayList<DCSpecialtyNewBModel>

                                for (listSpecialty in list) {

                                    if (listSpecialty.specialityId == null) {
                                        continue
                                    }
                                    // If that item is already in selectedList by equals, the loop
                                    // moves on; otherwise it is flagged, added and the loop stops.
                                    if (listSpecialty.specialityId == DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id")) {
                                        if (!selectedList!!.contains(listSpecialty)) {
                                            listSpecialty.isSelected = true

                                            selectedList?.add(listSpecialty)

                                        } else {
                                            continue
                                        }

                                        break
                                    }
                                }

                                // The same list serves as the display list and as the search
                                // source.
                                dataList.value = list as ArrayList<Any>

                                tempList = list as ArrayList<Any>

                                // The counters are recomputed here because selectedList can have
                                // grown by the primary speciality.
                                selectedText = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1105, selectedList?.size?.toString())

                                titleSectedText = DCLocale.getInstance().k1103 + "(" + selectedList?.size?.toString() + ")"

                                (callBackListener as OnGlobalEnableDisableListner).enableButton()
                            }

                            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                            }

                            override fun onException(t: Throwable?) {
                            }

                        })
                    else {

                        // Offline, progress state 11 is posted and no request is made.
                        mProgressState.value = DCEnumAnnotation(11)

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (type == 16) {

            try {
                // Type 16 picks the primary speciality for a DCAppUserBModel; a list of any other
                // class leaves the dialog without data.
                isToSetPaddingForParent = false

                isBackPressAllowed = true

                isCrossButtonVisible = false

                isToShowSearchBar = true

                isToShowRightButton = true

                isCrossLeftButtonVisible = true

                textTopRightButton = DCLocale.getInstance().k550

                lSearchBoxText = DCLocale.getInstance().k210

                if (list is DCAppUserBModel) {

                    bModel = list

                    // A primary_speciality entry in requestedData whose value is a
                    // DCSpecialtyNewBModel takes priority; only when none is found are profile
                    // specialities with mIsPrimary == 1 used.
                    val selectedList = mutableListOf<Any>()
                    if (list.requestedData != null && list.requestedData?.size!! > 0) {
                        var found = false
                        for (requestedData in list.requestedData!!) {
                            // Keys compare case-insensitively, so "PRIMARY_SPECIALITY" also
                            // matches.
                            if (requestedData.pkey.equals("primary_speciality", true)) {
                                if (requestedData.pvalue is DCSpecialtyNewBModel) {
                                    selectedList.add(requestedData.pvalue as DCSpecialtyNewBModel)
                                    found = true
                                }
                            }
                        }

                        if (!found) {
                            list.speciality?.let {
                                for (listSpecialty in it) {
                                    if (listSpecialty.mIsPrimary!! == 1) {
                                        selectedList.add(listSpecialty)
                                    }
                                }
                            }
                        }
                    } else {
                        list.speciality?.let {
                            for (listSpecialty in it) {
                                if (listSpecialty.mIsPrimary!! == 1) {
                                    selectedList.add(listSpecialty)
                                }
                            }
                        }
                    }

                    // The local list replaces the inherited selectedList, so any earlier selection
                    // is dropped.
                    this@DCListDialogVM.selectedList = selectedList

                    // callBackListener must implement OnGlobalEnableDisableListner here; the
                    // button is enabled only when a primary speciality was found.
                    if (this.selectedList != null && this.selectedList!!.size > 0)
                        (callBackListener as OnGlobalEnableDisableListner).enableButton()
                    else
                        (callBackListener as OnGlobalEnableDisableListner).disableButton()

                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        list.specialityList(this@DCListDialogVM.selectedList as ArrayList<DCSpecialtyNewBModel>,
                                mProgressState, object : DCNetworkRequest.IOnResponse {
                            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                                val specialities = data as List<Any>
                                dataList.value = specialities
                                tempList = specialities
                                // After the list loads, a broadcastProfileApi broadcast is sent
                                // with the user's custom id.
                                DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", list.mCustomId)

                            }

                            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                            }

                            override fun onException(t: Throwable?) {

                            }
                        })

                    } else {
                        mProgressState.value = DCEnumAnnotation(11)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            try {
                // Types without their own branch expect list to be a List; any other value throws,
                // is printed, and leaves dataList unset.
                tempList = list as List<Any>
                setupList(false, list as List<Any>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Search visibility is forced after the branches: on for types 2 and 12, off for type 25.
        if (type == 2 || type == 12) {
            this.isToShowSearchBar = true
        }
        if (type == 25) {
            this.isToShowSearchBar = false
        }

        // Per-type titles, search hints and empty-state content; types not listed keep what the
        // branch above or the parent set.
        when (type) {

            1 -> {

                textTitle = DCLocale.getInstance().k1

            }
            2 -> {

                // R here is the imported resource library, while other cases name
                // com.qualetro.mychat.R explicitly.
                noDataState.image = R.drawable.ic_country

                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound

                textTitle = DCLocale.getInstance().k30

                lSearchBoxText = DCLocale.getInstance().k336
            }

            3 -> {

                noDataState.image = com.qualetro.mychat.R.drawable.ic_no_search_results_v1_5
                noDataState.title = DCLocale.getInstance().k1035
                noDataState.msg = DCLocale.getInstance().k1036
                textTitle = DCLocale.getInstance().k27
                lSearchBoxText = DCLocale.getInstance().k183

            }

            4 -> {

                noDataState.image = com.qualetro.mychat.R.drawable.ic_no_search_results_v1_5
                noDataState.title = DCLocale.getInstance().k1035
                noDataState.msg = DCLocale.getInstance().k1036
                textTitle = DCLocale.getInstance().k547
                lSearchBoxText = DCLocale.getInstance().k210

            }

            5 -> {

                textTitle = DCLocale.getInstance().k245

            }

            6 -> {

                textTitle = DCLocale.getInstance().k152

            }

            7 -> {

                noDataState.image = R.drawable.ic_no_case
                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound

                textTitle = DCLocale.getInstance().k182
                lSearchBoxText = DCLocale.getInstance().k183
            }
            10 -> {
                noDataState.image = R.drawable.ic_association
                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound

                textTitle = DCLocale.getInstance().k182

            }

            12 -> {

                noDataState.image = com.qualetro.mychat.R.drawable.ic_no_data_v1_5
                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound

                textTitle = DCLocale.getInstance().k338

                lSearchBoxText = DCLocale.getInstance().k339
            }
            13, 22 -> {

                noDataState.image = com.qualetro.mychat.R.drawable.ic_no_search_results_v1_5
                noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
                lSearchBoxText = DCLocale.getInstance().k183

                // Type 13 keeps its existing title; only type 22 sets one.
                if (type == 22) {
                    textTitle = DCLocale.getInstance().k289
                }

            }

            15 -> {

                noDataState.image = com.qualetro.mychat.R.drawable.ic_no_search_results_v1_5

                lSearchBoxText = DCLocale.getInstance().k210

            }

            17 -> {

                // Type 17 shows filter options with a bottom apply button, separators and no
                // header.
                showHeader = false

                isToSetPaddingForParent = false
                textTitle = DCLocale.getInstance().k629
                isShowBottomButton = true
                showSeprator = true
                mApplyButtonText = DCLocale.getInstance().k712

                try {
                    // Filters already flagged isSelected are appended to selectedList; a null
                    // selectedList adds nothing, and a list of another class ends in the empty
                    // catch.
                    val filters = list as ArrayList<DCFilterBModel>
                    if (filters.isNotEmpty()) {
                        for (data in filters) {
                            if (data.isSelected) {
                                selectedList?.add(data)
                            }
                        }
                    }
                } catch (e: Exception) {
                }

            }
            21 -> {

                textTitle = DCLocale.getInstance().k678

            }

            23 -> {
                textTitle = DCLocale.getInstance().k742

            }

            25 -> {
                textTitle = DCLocale.getInstance().k775

            }

        }

        this.type = type

        if (type == 13) {

            // The clear button appears for type 13 only when something was already selected on
            // opening.
            isToShowClearButton = selectedList != null && selectedList?.isNotEmpty()!!

        }

    }

    /**
     * Type 4 lets the host activity handle back, re-allows back press and calls
     * resetDataForOnboard, which acts only for type 15, then still falls through to the dismiss
     * below. Types 15 and 16 log a skip event, pop the host activity and return before the
     * dismiss.
     */
    override fun onBackPressed() {

        if (type == 4) {

            ApplicationLifecycleManager.mActivity.onBackPressed()
            isBackPressAllowed = true

            resetDataForOnboard()
        }

        if (type == 15 || type == 16) {
            sendAnalyticsForSelection("SELECT_INTEREST_SKIP", "TEXT")
            ApplicationLifecycleManager.mActivity.onBackPressed()
            return
        }

        if (callBackListener is DCOnDialogClickListener) {
            (callBackListener as DCOnDialogClickListener).dismissDialog()

        }

    }

    /**
     * The emptied list is sent through applyButtonClick; for types 13 and 22 this also empties the
     * ArrayList the caller passed in.
     */
    override fun clearButtonClick() {
        selectedList?.clear()
        (callBackListener as DCOnDialogClickListener).applyButtonClick(selectedList)

    }

    /**
     * An unchanged selection dismisses the dialog without a callback;
     * comparePreviousAndSelectedList returns false when there was no previous selection, so a
     * first selection is always delivered.
     */
    override fun applyButtonClick() {
        applyButtonClicked = true

        if (comparePreviousAndSelectedList()) {
            (callBackListener as DCOnDialogClickListener).dismissDialog()
        } else {
            (callBackListener as DCOnDialogClickListener).applyButtonClick(selectedList)
        }
    }

    /**
     * Collects the selected speciality ids, then registers them as interests on a
     * DCRegistrationBModel or updates the profile of a DCAppUserBModel. selectedList must be
     * non-null and hold only DCSpecialtyNewBModel items with ids.
     */
    override fun rightButtonClick() {
        isRightButtonClicked = true

        if (DCGlobalDataHolder.isToSelectInterestForDoctor) {
            sendAnalyticsForSelection("SELECT_INTEREST_NEXT", "BUTTON")

        }

        // Example: selected specialities with ids 3 and 17 give the list [3, 17].
        val list = ArrayList<Int>()

        for (data in selectedList!!) {
            list.add((data as DCSpecialtyNewBModel).specialityId!!)

        }

        if (this.bModel is DCRegistrationBModel) {

            (bModel as DCRegistrationBModel).registerInterest(mProgressState, list, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                    // On success the stored registration values are blanked and
                    // pref_intent_fresh_user is set before back is re-allowed and the host
                    // activity is popped.
                    val prefHandler = DCSharedPrefUtils.getInstance()
                    prefHandler.savePreferences("pref_otp_token", "")
                    prefHandler.savePreferences("screenDataJson", "")
                    prefHandler.savePreferences("intent_type_for_registration", "")
                    prefHandler.savePreferencesForBoolean("pref_intent_fresh_user", true)

                    isBackPressAllowed = true

                    DCGlobalDataHolder.isToSelectInterestForDoctor = false
                    val listener = DCGlobalDataHolder.grandRoundUpdateListener
                    listener?.updateList()
                    ApplicationLifecycleManager.mActivity.onBackPressed()

                }

                override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                    // The server message is stored in errorToastState before progress state 7 is
                    // posted, so the message is in place when the state change is observed.
                    errorToastState.msg = (msg)
                    mProgressState.value = DCEnumAnnotation(7)

                }

                override fun onException(t: Throwable?) {

                }
            })

            // Returning keeps a registration model out of the profile path below.
            return

        }

        if (bModel is DCAppUserBModel) {

            // The payload pairs "key" with "speciality" and a "value" array holding one object
            // with ids, is_primary and app_form_id.
            val specialityBag = jsonPut("key", "speciality")
            val valueBag = JSONArray()
            val mapData = JSONObject()

            val ids = JSONArray()

            if (type == 16) {
                for (data in list) {
                    ids.put(data)
                }
            } else if (type == 15) {
                // For type 15 the primary speciality is left out, so interests sent as non-primary
                // never include it. Example: ids [4, 7, 9] with primary 7 send [4, 9].
                for (data in list) {
                    if (data != DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id")) {
                        ids.put(data)
                    }
                }
            }

            mapData.put("ids", ids)

            // is_primary is 1 for type 16 and 0 for type 15; other types send no is_primary field.
            if (type == 16)
                mapData.put("is_primary", 1)
            else if (type == 15)
                mapData.put("is_primary", 0)

            mapData.put("app_form_id", DCGlobalUtil.generateAppFormId())

            valueBag.put(mapData)

            specialityBag.put("value", valueBag)

            (bModel as DCAppUserBModel).updateProfile(specialityBag, 1, mProgressState, object : OnGlobalCallListener {

                // The onboarding preferences are reset and the congratulation screen data fetched
                // only while the interest-selection flag is set; the flag is cleared first so this
                // runs once.
                override fun onSuccess(`object`: Any) {

                    if (DCGlobalDataHolder.isToSelectInterestForDoctor) {
                        val prefHandler = DCSharedPrefUtils.getInstance()
                        prefHandler.savePreferences("screenDataJson", "")
                        prefHandler.savePreferences("intent_type_for_registration", "")
                        prefHandler.savePreferencesForBoolean("pref_intent_fresh_user", true)

                        isBackPressAllowed = true

                        DCGlobalDataHolder.isToSelectInterestForDoctor = false

                        (bModel as DCAppUserBModel).successScreen(mProgressState, object : DCNetworkRequest.IOnResponse {
                            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                                try {
                                    // The response text is parsed with org.json and its data
                                    // object mapped by Gson; a parse error is swallowed.
                                    // isRightButtonClicked is already true on this path, so the
                                    // tutorial listener below is skipped.
                                    val jsonObject = JSONObject(data.toString())

                                    val gson = Gson()
                                    val model = gson.fromJson(jsonObject.get("data").toString(), DcCongratulationScreenDataBModel::class.java)

                                    if (model.screen_data.size != 0) {
                                        // The first screen entry is saved for the congratulation
                                        // screen and also replaces bModel.
                                        bModel = model.screen_data.get(0)

                                        DcCongratulationsScreenData.saveScreenData(model.screen_data.get(0))
                                    }

                                } catch (e: Exception) {
                                }

                                if (!isRightButtonClicked) {
                                    val listener = DCGlobalDataHolder.grandRoundShowTutorialListener
                                    listener?.updateList()
                                }

                            }

                            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                            }

                            override fun onException(t: Throwable?) {

                            }

                        })

                    }

                    // The profile broadcast and the closing step run right after successScreen is
                    // started, without waiting for its response.
                    DCLocalBroadcastManager.sendBroadcast("broadcastProfileApi", (bModel as DCAppUserBModel).mCustomId)

                    // Type 16 hands the chosen primary speciality to the listener stored by
                    // registerListner; other types pop the host activity.
                    if (type == 16) {
                        (otherListner as OnGlobalDataListener).onResponse(selectedList?.get(0)!!)
                    } else {
                        ApplicationLifecycleManager.mActivity.onBackPressed()

                    }
                }

                override fun onError(`object`: Any) {

                }

            })

        }
    }

    /**
     * Type 2 shows progress state 1 for half a second, then posts state 9 together with the list;
     * other types publish the list at once. The Handler is created inside runOnUiThread, so the
     * delayed block also runs on the main thread.
     */
    override fun setupList(isToShowAllData: Boolean, list: List<Any>) {

        if (type == 2) {
            ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {

                mProgressState.value = DCEnumAnnotation(1)

                val worker: Handler = Handler()

                worker.postDelayed({
                    mProgressState.value = DCEnumAnnotation(9)
                    dataList.value = list

                }, 500)

            })
        } else {
            dataList.value = list

        }

    }

    /**
     * Writes the association selection to the feed; selectedList must be an ArrayList of
     * DCAssociationNewBModel here.
     */
    override fun saveDataForAssociation() {
        super.saveDataForAssociation()
        if (bModel is DCFeedBModel) {
            (bModel as DCFeedBModel).associationList = (selectedList as ArrayList<DCAssociationNewBModel>)

        }

    }

    /**
     * Filters tempList by a case-insensitive substring of each item's name, and for types other
     * than 13, 15, 16 and 22 also of its country code, then publishes the matches to dataList.
     * tempList itself is not narrowed, so each query searches the full list.
     */
    private fun performFiltering(constraint: CharSequence?) {
        // Without a source list nothing is filtered and dataList is left as it is.
        if (tempList == null || tempList?.isEmpty()!!) {
            return
        }

        val listTemp = mutableListOf<Any>()

        if (tempList == null || tempList?.isEmpty()!!) {
            val dataList = dataList.value
            tempList = dataList!!
        }

        // An empty query restores the whole list: speciality flags are first all cleared, then set
        // again from selectedList by id, so selections made while a search hid some items are
        // kept.
        if (constraint == null || constraint.isEmpty()) {

            for (data in tempList!!) {
                when (data) {
                    is DCSpecialtyNewBModel -> {
                        data.isSelected = false
                    }
                }
            }

            for (data in tempList!!) {
                when (data) {
                    is DCSpecialtyNewBModel -> {

                        data.isSelected = selectedList?.any { it is DCSpecialtyNewBModel && it.specialityId == data.specialityId } ?: false
                    }
                }
            }

            setupList(false, tempList!!)
            mProgressState.value = DCEnumAnnotation(9)
            return
        }
        val size = tempList!!.size
        for (i in 0 until size) {

            val model: Any = tempList!![i]
            // Items of classes not listed below keep an empty name and code and so never match a
            // non-empty query.
            var name: String? = ""
            var code: String? = ""

            when (model) {
                is DCCountryBModel -> {
                    name = model.country
                    code = model.countryCode
                }
                is DCSpecialtyNewBModel -> {

                    name = model.specialityName

                }
                is DcSourceBModel -> {
                    name = model.sourceType
                }
            }

            // These types match on name only; the others also match a non-empty country code.
            if (type == 13 || type == 22 || type == 16 || type == 15) {

                if (name?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault()))!!) {

                    when (model) {
                        is DCSpecialtyNewBModel -> {

                            model.isSelected = selectedList?.any { it is DCSpecialtyNewBModel && it.specialityId == model.specialityId } ?: false

                        }
                    }

                    listTemp.add(model)
                }
            } else {

                // Example: the query "in" matches a country named "India" by name and a code "IN"
                // by code, both after lowercasing with the default locale.
                if (name?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault()))!! || !DCValidation.isInputPurelyEmpty(code) && code?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true) {

                    when (model) {
                        is DCSpecialtyNewBModel -> {

                            model.isSelected = selectedList?.any { it is DCSpecialtyNewBModel && it.specialityId == model.specialityId } ?: false

                        }
                    }

                    listTemp.add(model)

                }
            }

        }
        // Progress state 10 is posted when nothing matched and 9 otherwise, before dataList
        // changes.
        if (listTemp.isEmpty()) {
            mProgressState.value = DCEnumAnnotation(10)
        } else {
            mProgressState.value = DCEnumAnnotation(9)
        }

        dataList.value = listTemp
    }

    /**
     * Skip runs the back handler, including the skip analytics for types 15 and 16.
     */
    override fun skipButtonClick() {
        this.onBackPressed()

    }

    /**
     * The item at position in the shown, possibly filtered, list is unflagged; position must be in
     * range and the item a DCSpecialtyNewBModel.
     */
    override fun deselectItemInList(position: Int?) {
        super.deselectItemInList(position)
        val list = dataList.value

        val item: Any? = list?.get(position!!)
        (item as DCSpecialtyNewBModel).isSelected = false
    }

    /**
     * Returns true only when both lists have the same size and each previous speciality id appears
     * in the current selection, in any order. Example: previous [2, 5] against selected [5, 2]
     * gives true, against [2, 6] gives false at 5, and an empty or null previous list gives false.
     */
    override fun comparePreviousAndSelectedList(): Boolean {

        if (previousSelectedList != null && (!previousSelectedList.isNullOrEmpty()) && previousSelectedList?.size == selectedList!!.size) {

            outer@ for (data in previousSelectedList!!) {
                for (data1 in selectedList!!) {
                    if (data is DCSpecialtyNewBModel && data1 is DCSpecialtyNewBModel) {
                        if (data.specialityId?.equals(data1.specialityId)!!) {
                            continue@outer
                        }
                    }
                }

                return false
            }

            return true
        } else {
            return false
        }

    }

    override fun typeOnSearch(text: CharSequence) {
        performFiltering(text)
    }

    /**
     * Applies one tap to the selection for the current type; isSelected is the tapped item's new
     * state. Removals look items up by id rather than by position, so a filtered list does not
     * change which entry is removed.
     */
    override fun onItemSelected(position: Int?, isSelected: Boolean?, selectedItem: Any?, ctaType: String?) {

        if (type == 4) {

            // Type 4 toggles one interest, refreshes both counters, and enables the host button
            // only while something is selected.
            sendAnalyticsForSelection("SELECT_INTEREST_FIELDS", "CARD")

            if (isSelected!!) {
                selectedList?.add(selectedItem!!)
            } else {

                // Only the first entry with a matching id is removed; index tracks its position
                // because removal is by index.
                var index = 0
                for (model in selectedList!!) {
                    if ((model as DCSpecialtyNewBModel).specialityId == (selectedItem as DCSpecialtyNewBModel).specialityId) {
                        selectedList?.removeAt(index)
                        break
                    }
                    index++
                }
            }

            selectedText = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1105, selectedList?.size?.toString())

            titleSectedText = DCLocale.getInstance().k1103 + "(" + selectedList?.size?.toString() + ")"

            if (selectedList!!.isEmpty()) {
                if (callBackListener is OnGlobalEnableDisableListner)
                    (callBackListener as OnGlobalEnableDisableListner).disableButton()
            } else {
                if (callBackListener is OnGlobalEnableDisableListner)
                    (callBackListener as OnGlobalEnableDisableListner).enableButton()
            }
        } else if (type == 3) {

            // Type 3 registers the tapped item as the speciality straight away; no local selection
            // is kept for it.
            sendAnalyticsForSelection("SELECT_PRIMARY_SPECIALTY", "CARD")

            if (bModel is DCRegistrationBModel) {

                val id = (selectedItem as DCSpecialtyNewBModel).specialityId

                (bModel as DCRegistrationBModel).registerSpeciality(mProgressState, id, object : DCNetworkRequest.IOnResponse {

                    override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                        isBackPressAllowed = true
                        // intent_type_for_registration is saved before navigating because
                        // DCNavigateTo reads it back from preferences.
                        DCSharedPrefUtils.getInstance().savePreferences("pref_otp_token", "")
                        DCSharedPrefUtils.getInstance().savePreferences("previousScreenDataJson", "")
                        DCSharedPrefUtils.getInstance().savePreferences("intent_type_for_registration", "intent_select_interest_for_doctor")

                        // Setting this flag makes later type 15 dialogs send analytics and lets
                        // resetDataForOnboard and the right button run their onboarding steps.
                        DCGlobalDataHolder.isToSelectInterestForDoctor = true

                        val listener = DCGlobalDataHolder.dxWebViewListener
                        listener?.reloadWebView()

                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration"),
                                source = "ONBOARDING_SELECT_SPECIALTY")

                    }

                    override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {

                        errorToastState.msg = (msg)
                        mProgressState.value = DCEnumAnnotation(7)

                    }

                    override fun onException(t: Throwable?) {

                    }
                })
            }

        } else if (type == 15) {

            // The analytics event is sent only while the interest-selection flag is set; the
            // toggle below runs either way.
            if (DCGlobalDataHolder.isToSelectInterestForDoctor)

                sendAnalyticsForSelection("SELECT_INTEREST_FIELDS", "CARD")

            if (isSelected!!) {
                selectedList?.add(selectedItem!!)
            } else {

                var index = 0
                for (model in selectedList!!) {
                    if ((model as DCSpecialtyNewBModel).specialityId == (selectedItem as DCSpecialtyNewBModel).specialityId) {
                        selectedList?.removeAt(index)
                        break
                    }
                    index++
                }
            }

            selectedText = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1105, selectedList?.size?.toString())

            titleSectedText = DCLocale.getInstance().k1103 + "(" + selectedList?.size?.toString() + ")"

            if (selectedList!!.isEmpty()) {
                if (callBackListener is OnGlobalEnableDisableListner)
                    (callBackListener as OnGlobalEnableDisableListner).disableButton()
            } else {
                if (callBackListener is OnGlobalEnableDisableListner)
                    (callBackListener as OnGlobalEnableDisableListner).enableButton()
            }

        } else if (type == 16) {

            // Type 16 is single choice: tapping an unselected item starts a new selectedList
            // holding just that item and re-flags the whole list so only its id stays selected,
            // while tapping the selected item changes nothing.
            if (!isSelected!!) {

                selectedList = mutableListOf<Any>()
                (selectedItem as DCSpecialtyNewBModel).isSelected = true
                selectedList?.add(selectedItem)

                for (model in dataList.value!!) {
                    if (((model as DCSpecialtyNewBModel).specialityId == (selectedItem as DCSpecialtyNewBModel).specialityId)) {
                        (model as DCSpecialtyNewBModel).isSelected = true
                    } else {

                        (model as DCSpecialtyNewBModel).isSelected = false

                    }
                }

                // Assigning dataList its own value re-notifies observers after the flags were
                // changed in place.
                dataList.value = dataList.value

            }

            (callBackListener as OnGlobalEnableDisableListner).enableButton()
        } else if ((type == 7 || type == 8)) {

            // Types 7 and 8 write each change straight into the feed through
            // saveDataForSpeciality.
            if (isSelected!!) {
                selectedList?.add(selectedItem!!)
            } else {

                var index = 0
                for (model in selectedList!!) {
                    if ((model as DCSpecialtyNewBModel).specialityId == (selectedItem as DCSpecialtyNewBModel).specialityId) {
                        selectedList?.removeAt(index)
                        break
                    }
                    index++
                }
            }

            nextButtonStateWork()

            saveDataForSpeciality()

        } else if (type == 13 || type == 22) {
            // Changes stay local until apply or clear; adding an item enables the bottom button.
            if (isSelected!!) {
                selectedList?.add(selectedItem!!)

                (callBackListener as DCOnDialogClickListener).enableBottomButton(true)
            } else {
                var index = 0
                for (model in selectedList!!) {
                    if ((model as DCSpecialtyNewBModel).specialityId == (selectedItem as DCSpecialtyNewBModel).specialityId) {
                        selectedList?.removeAt(index)
                        break
                    }

                    index++
                }
            }
        } else if (type == 17) {
            // Type 17 matches filters by key instead of speciality id.
            if (isSelected!!)
                selectedList?.add(selectedItem!!)
            else {
                var index = 0
                for (model in selectedList!!) {
                    if ((model as DCFilterBModel).key == (selectedItem as DCFilterBModel).key) {
                        selectedList?.removeAt(index)
                        break
                    }

                    index++
                }
            }
        } else if (type == 10) {

            // Type 10 serves communities and associations in one list: communities are tracked in
            // communitySelectedList plus global id strings, associations in selectedList.
            if (selectedItem is DCCommunityInfo) {
                if (!isSelected!!) {

                    // Deselecting finds the id in the global list, then removes the first
                    // community with that id from communitySelectedList and the id string from the
                    // global list.
                    loop@ for (model in DCGlobalDataHolder.communitySelectedGlobalList!!) {
                        if (model == selectedItem.id) {
                            communitySelectedList?.indexOfFirst { (it as? DCCommunityInfo)?.id == selectedItem.id }?.takeIf { it >= 0 }?.let { communitySelectedList?.removeAt(it) }
                            DCGlobalDataHolder.communitySelectedGlobalList?.remove(model)
                            break@loop
                        }
                    }

                } else {

                    communitySelectedList?.add(selectedItem)

                }

                // Both paths call nextButtonStateWork after setting the toolbar button, so its
                // result replaces the value set just before.
                if (communitySelectedList != null && communitySelectedList!!.size >= 1) {
                    var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                    view?.nextButtonState(true)

                    nextButtonStateWork()

                    saveDataForCommunity()
                } else {

                    var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                    view?.nextButtonState(false)

                    nextButtonStateWork()

                    saveDataForCommunity()
                }

            } else {
                if (!isSelected!!) {

                    var index = 0
                    for (model in selectedList!!) {
                        if ((model as DCAssociationNewBModel).id == (selectedItem as DCAssociationNewBModel).id) {
                            selectedList?.removeAt(index)
                            break
                        }

                        index++
                    }

                } else {

                    selectedList?.add(selectedItem!!)

                }

                // Same pattern for associations, ending in saveDataForAssociation, which writes
                // selectedList to the feed.
                if (selectedList != null && selectedList!!.size >= 1) {
                    var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                    view?.nextButtonState(true)

                    nextButtonStateWork()

                    saveDataForAssociation()
                } else {

                    var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                    view?.nextButtonState(false)

                    nextButtonStateWork()

                    saveDataForAssociation()
                }

            }

        }
    }

    /**
     * Exposes the same progress LiveData that the repositories and callbacks above write to.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Re-runs initData with the stored listener and model; both must be non-null, which holds
     * after a branch that stored bModel.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()

        initData(callBackListener!!, bModel!!, type)
    }

    /**
     * Types 3, 4 and 15 pass the inherited analytic value, when it is a DcAnalyticsBModel, to
     * DCAnalysticsEvent.backgroundWork when the screen pauses.
     */
    override fun onPause() {
        super.onPause()

        if (type == 4 || type == 15) {

            if (this.analytic != null && analytic is DcAnalyticsBModel) {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
            }
        } else if (type == 3) {
            if (this.analytic != null && analytic is DcAnalyticsBModel) {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic as DcAnalyticsBModel)
            }
        }

    }

    override fun onResume() {

        if (type == 4) {

        } else if (type == 15) {

            if (DCGlobalDataHolder.isToSelectInterestForDoctor) {
            }
        } else if (type == 3) {

        }
    }

    override fun searchImgClick() {
        (callBackListener as DCOnDialogClickListener).searchBarAndIconVisiblity(true, false)

    }

    /**
     * Only an OnGlobalDataListener is kept locally; type 16's right button casts otherListner to
     * that interface.
     */
    override fun registerListner(otherListner: Any?) {
        super.registerListner(otherListner)
        if (otherListner is OnGlobalDataListener) {
            this.otherListner = otherListner
        }
    }

    /**
     * Each toggle refreshes the next button and rewrites the feed kind at once.
     */
    override fun switchStateChangeLisnter(checked: Boolean) {
        super.switchStateChangeLisnter(checked)
        this.switchState = checked
        this.nextButtonStateWork()

        saveDataForSpeciality()
    }

    /**
     * Writes DCGlobalDataHolder.communitySelectedGlobalList to the feed's communityId.
     */
    override fun saveDataForCommunity() {
        super.saveDataForCommunity()

        if (bModel is DCFeedBModel) {
            (bModel as DCFeedBModel).communityId = DCGlobalDataHolder.communitySelectedGlobalList

        }

    }

    override fun saveDataForSpeciality() {
        super.saveDataForSpeciality()

        // The feed kind follows the switch: on gives "cases"; off gives "post" for type 7,
        // otherwise "poll", or "repost" when the feed carries a repost.
        if (bModel is DCFeedBModel) {

            if (switchState)
                (bModel as DCFeedBModel).feedKind = "cases"
            else {
                if (type == 7)
                    (bModel as DCFeedBModel).feedKind = "post"
                else {
                    (bModel as DCFeedBModel).feedKind = "poll"
                    if ((bModel as DCFeedBModel).repost != null)
                        (bModel as DCFeedBModel).feedKind = "repost"
                }
            }

            (bModel as DCFeedBModel).specialityList = (selectedList as ArrayList<DCSpecialtyNewBModel>)

        }

    }

    /**
     * Loads the next community page while currentOffset is non-zero; offset 1 posts progress state
     * 1, later offsets state 8, and a success posts state 3. Example: once a response returns
     * offset 0, further scrolling makes no request.
     */
    override fun onScrolled() {
        super.onScrolled()

        if (currentOffset != 0) {
            if (currentOffset == 1)
                mProgressState.value = DCEnumAnnotation(1)
            else
                mProgressState.value = DCEnumAnnotation(8)

            try {

                repository = DCCommunityRepository(mProgressState)

                val repository = repository as DCCommunityRepository

                // The repost, product type and product id come from bModel as in initData; bModel
                // must be a DCFeedBModel, and any exception ends in the empty catch.
                repository.getCommunityList((if ((bModel as DCFeedBModel).feedKind == "repost") (bModel as DCFeedBModel).repost else null), currentOffset, DCCommunityRepository.MY_ALL_COMMUNITY, object : OnGlobalCallWithOffsetListener {
                    override fun onSuccess(`object`: Any, offset: Int, request: String?) {

                        // Pages are posted as they arrive, without the pre-selection done on the
                        // first load.
                        this@DCListDialogVM.communityList.postValue(`object` as List<DCCommunity>)
                        currentOffset = offset

                        mProgressState.value = DCEnumAnnotation(3)
                    }

                    override fun onError(`object`: Any, offset: Int) {

                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState.value = DCEnumAnnotation(13)

                    }
                }, if (!(bModel as DCFeedBModel).communityList.isNullOrEmpty()) (bModel as DCFeedBModel).communityList?.get(0)?.productType?.toIntOrNull() else null,
                        if (!(bModel as DCFeedBModel).communityList.isNullOrEmpty()) (bModel as DCFeedBModel).communityList?.get(0)?.productId else null,
                        "content-topic-link")

            } catch (e: Exception) {
            }
        }

    }

    override fun searchIconClick() {
        super.searchIconClick()
    }

    /**
     * Enables the toolbar next button only when the global community id list is non-null and
     * non-empty; it calls the parent's nextButtonStateWork first.
     */
    override fun communityNextButtonStateWork() {
        super.nextButtonStateWork()
        if (DCGlobalDataHolder.communitySelectedGlobalList != null) {
            if ((DCGlobalDataHolder.communitySelectedGlobalList)!!.isNotEmpty() == true) {

                var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                view.nextButtonState(true)
            } else {

                var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                view.nextButtonState(false)
            }

        } else {

            var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
            view.nextButtonState(false)
        }

    }

    /**
     * Decides the toolbar next button: any selected item enables it; otherwise any selected
     * community id enables it; with neither, type 8 enables it, type 7 enables it only when the
     * case switch is off, and other types disable it. Once selectedList is empty,
     * DCGlobalDataHolder.communitySelectedGlobalList must be non-null. Example: type 7 with
     * nothing selected and the switch on disables the button; turning the switch off enables it.
     */
    override fun nextButtonStateWork() {
        super.nextButtonStateWork()

        if (selectedList != null) {
            if (selectedList!!.isNotEmpty()) {

                var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                view.nextButtonState(true)
                return
            }

        }

        if (!(DCGlobalDataHolder.communitySelectedGlobalList!!.isNotEmpty())) {

            if (type == 8) {

                var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                view.nextButtonState(true)

                return
            } else if (type == 7) {

                if (switchState) {

                    var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                    view.nextButtonState(false)
                } else {

                    var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                    view.nextButtonState(true)
                }
            } else {
                var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
                view.nextButtonState(false)
            }

        } else {

            var view = SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
            view.nextButtonState(true)
        }

    }

    /**
     * Acts only for type 15 while the interest-selection flag is set: onboarding preferences are
     * cleared, the flag is reset so later calls do nothing, and the congratulation screen data is
     * fetched. Failures still notify grandRoundUpdateListener, and a failure response also shows
     * its message as a toast.
     */
    override fun resetDataForOnboard() {
        if (type == 15) {

            if (DCGlobalDataHolder.isToSelectInterestForDoctor) {

                DCSharedPrefUtils.getInstance().savePreferences("screenDataJson", "")
                DCSharedPrefUtils.getInstance().savePreferences("intent_type_for_registration", "")
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_intent_fresh_user", true)
                DCGlobalDataHolder.isToSelectInterestForDoctor = false
                (bModel as DCAppUserBModel).successScreen(mProgressState, object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                        try {
                            // data must be a String here, whereas rightButtonClick parses
                            // data.toString().
                            val jsonObject = JSONObject(data as String)

                            val gson = Gson()
                            val model = gson.fromJson(jsonObject.get("data").toString(), DcCongratulationScreenDataBModel::class.java)

                            if (model.screen_data.size != 0) {
                                bModel = model.screen_data.get(0)

                                DcCongratulationsScreenData.saveScreenData(model.screen_data.get(0))
                            }

                        } catch (e: Exception) {
                        }

                        // The tutorial listener is notified unless the right button was clicked
                        // earlier in this ViewModel's life.
                        if (!isRightButtonClicked) {
                            val listener = DCGlobalDataHolder.grandRoundShowTutorialListener
                            listener?.updateList()
                        }

                    }

                    override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, msg)

                        val listener = DCGlobalDataHolder.grandRoundUpdateListener
                        listener?.updateList()
                    }

                    override fun onException(t: Throwable?) {

                        val listener = DCGlobalDataHolder.grandRoundUpdateListener
                        listener?.updateList()
                    }

                })
            }

        }

    }

    /**
     * Builds a CLICK event with the screen name, action and CTA type; logged-in users with a
     * non-empty stored signature send it to the server as a full event, and everyone else goes
     * through logFAccessEvent.
     */
    private fun sendAnalyticsForSelection(actionOn: String, ctaType: String) {

        val purpleBuilder = buildEvent("CLICK")
                .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                .actionType("CLICK")
                .actionOn(actionOn)
                .ctaType(ctaType)

        val prefHandler = DCSharedPrefUtils.getInstance()
        if (prefHandler.getFromPreferencesForBoolean("isloggedinUser") && prefHandler.getFromPreferences("pref_signature").isNotEmpty()) {
            val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(purpleBuilder)
                    .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
            AnalyticsManagerPurple.logEvent(builder.build(), DocApplication.getContext())
        } else {
            AnalyticsManagerPurple.logFAccessEvent(purpleBuilder, DocApplication.getContext())
        }
    }

}
