/*
 * Turns the server's profile JSON into a DCAppUserBModel and sends the profile screen's network
 * requests. parseData and parseTimelineFeedList are plain parsers that keep no state between
 * calls. Each request method builds a DCNetworkBase, sends a DCNetworkRequest and hands the reply
 * to a response object, and every such object except the invite-code one is given this repo. The
 * only shared state is mProgressState, which most requests set before sending. Every request that
 * calls updateServiceForMagistrate also passes a retry callback that can send the same call again
 * with the same arguments.
 */
package com.qualetro.mychat.ui.profile

import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnApiIOResponse
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.model.ConsentModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.model.DCProfileCompletedParent
import com.qualetro.mychat.ui.profile.model.DCProfileView
import com.qualetro.mychat.ui.profile.model.DCRequestedData
import com.qualetro.mychat.ui.profile.model.DCStatsBModel
import com.qualetro.mychat.ui.profile.model.DCUserConnection
import com.qualetro.mychat.ui.profile.model.DCAddressBModel
import com.qualetro.mychat.ui.profile.model.DCSavedBModel
import com.qualetro.mychat.ui.profile.model.DCRewardBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.obfuscated.LiveDataHelpers
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * mProgressState may be null. Every progress update goes through ?.let, so a null holder just
 * skips the update and the request is still sent.
 */
class DCProfileRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>?) {
    companion object {
        const val TAG = "DCProfileRepo"
    }

    /**
     * Returns Any, but the value is always a DCAppUserBModel, so callers must cast it. data must
     * be a String, or the cast throws ClassCastException. saveInfoUpdate is only passed on to the
     * shared-preference save.
     */
    internal fun parseData(data: Any, saveInfoUpdate: Boolean): Any {
        val strResponse = data as String
        val bobj = JSONObject(strResponse)
        // The raw response is written to shared preferences before any parsing. That write has
        // already happened even if a later step throws.
        DCGlobalUtil.saveProfileDataToSharedPrefrence(false, bobj, saveInfoUpdate)
        // A "profile" object is required. If it is missing, profileJson is null and the first read
        // below throws, and nothing in this method catches that.
        val profileJson = bobj.optJSONObject("profile")
        var model: DCAppUserBModel
        val gson = Gson()
        model = DCAppUserBModel()
        model.userType = profileJson.optString("user_type")
        model.isUserBlocked = profileJson.optInt("is_user_blocked")
        model.mCustomId = profileJson.optString("custom_id")
        model.trackId = profileJson.optString("track_id")
        model.mPermission = profileJson.optString("permission")
        model.mPartialPermissionState = profileJson.optString("partial_permission_state")

        model.mName = profileJson.optString("name")
        model.dateOfBirth = profileJson.optString("date_of_birth")
        model.gender = profileJson.optString("gender")
        model.countryCode = profileJson.optString("country_code")
        model.bio = profileJson.optString("bio")
        model.mChatId = profileJson.optInt("chat_id")
        model.mPhoto = profileJson.optString("profile_pic_path")
        model.mPhoto
        model.cityId = profileJson.optInt("city_id")
        model.countryId = profileJson.optInt("country_id")
        model.mobile = profileJson.optString("mobile")
        model.email = profileJson.optString("email")
        model.domainStatus = profileJson.optString("domain_status")
        model.userAuthKey = profileJson.optString("user_auth_key")
        model.mRegisteredName = profileJson.optString("registered_name")
        model.mrn = profileJson.optString("mrn")
        model.permissionMessage = profileJson.optString("permission_message")
        model.mFirstName = profileJson.optString("first_name")
        model.mLastName = profileJson.optString("last_name")
        model.mMiddleName = profileJson.optString("middle_name")


        // The uuid is stored under PREF_UUID each time a profile is parsed, even if it is empty.
        val mUUID = profileJson.optString("uuid")
        model.mUuid = mUUID
        DCSharedPrefUtils.getInstance().savePreferences("PREF_UUID", mUUID)
        // These flags, and is_story_available and connection_status below, are read from the root
        // object, not from "profile". A missing key gives 0.
        model.mChatAllowed = bobj.optInt("chat_allow")
        model.isConnectEnable = bobj.optInt("is_connect_enable")
        model.isCallAllowed = bobj.optInt("is_call_allow")



        val f_name = model.mFirstName
        val m_name = model.mMiddleName
        val l_name = model.mLastName

        // mName starts as the server's "name" and is rebuilt only when first_name is not blank.
        // For example, first "A", blank middle and last "C" goes to the third branch and gives "A
        // C". When the first name is blank, the middle and last names are ignored.
        if (!f_name.isNullOrBlank() && !m_name.isNullOrBlank() && !l_name.isNullOrBlank()) {
            model.mName = UtilHelpers.concatFive(
                    model.mFirstName,
                    " ",
                    model.mMiddleName,
                    " ",
                    model.mLastName
                )
        } else if (!f_name.isNullOrBlank() && !m_name.isNullOrBlank()) {
            model.mName = model.mFirstName.toString() + " " + model.mMiddleName
        } else if (!f_name.isNullOrBlank() && !l_name.isNullOrBlank()) {
            model.mName = model.mFirstName.toString() + " " + model.mLastName
        } else if (!f_name.isNullOrBlank()) {
            model.mName =  model.mFirstName.toString() + ""
        }


        model.isStoryAvailable = bobj.optInt("is_story_available")
        model.mUuid = profileJson.optString("uuid")


        // Each optional block from here on has its own try, so one missing or malformed section
        // leaves only its own field without a value and does not stop the parse.
        try {
            val share_content = gson.fromJson(
                bobj.optJSONObject("share_content").toString(),
                DCShareBModel::class.java
            )
            model.share_content = share_content
        } catch (e: Exception) {
        }

        model.mConnectionStatus = bobj.optInt("connection_status")


        try {
            val statsCount = gson.fromJson(
                bobj.optJSONObject("stats_count").toString(),
                DCStatsBModel::class.java
            )
            model.statsCount = statsCount
        } catch (e: Exception) {
            // This is the only optional block that logs its failure. The others fail silently.
            e.printStackTrace()
        }
        try {
            // profile_view is read from the "profile" object, unlike its neighbours, which come
            // from the root.
            val view = gson.fromJson(
                profileJson.optJSONObject("profile_view").toString(),
                DCProfileView::class.java
            )
            model.profileView = view
        } catch (e: Exception) {
        }
        try {
            val verifyBModel = gson.fromJson(
                bobj.optJSONObject("verifiy_card")?.toString(),
                DcGrandRoundVerifyBModel::class.java
            )
            model.verifiyCard = verifyBModel
        } catch (e: Exception) {
        }

        try {
            // When mrn_text is absent, optJSONObject returns null and the next line throws. The
            // catch then leaves both the MRN placeholder and the title unset.
            val mrn_text = profileJson.optJSONObject("mrn_text")
            model.mrnPlaceholder = mrn_text.optString("placeholder")
            model.mrnTitle = mrn_text.optString("title")
        } catch (e: Exception) {
        }


        try {
            // The token's type keeps the list's element type, which a plain class literal would
            // lose to erasure. The same pattern is used for every list below.
            val list = gson.fromJson<ArrayList<DCAssociationNewBModel>>(
                bobj.optJSONArray("user_association_list").toString(),
                AssociationTypeToken().type
            )
            model.userAssociationList = list
        } catch (e: Exception) {
        }


        try {

            val dcRequestedDataList = ArrayList<DCRequestedData>()

            val jsonArray1 = bobj.optJSONArray("requested_data")
            // When requested_data is absent, the !! throws and the catch leaves requestedData
            // unset. An empty array gives size -1, so the loop range 0..-1 does not run.
            val size = jsonArray1!!.length() - 1

            for (x in 0..size) {
                var dcSpecialty_new_b: DCSpecialtyNewBModel? = null


                // getString throws when an entry lacks pkey or pvalue. The catch then drops the
                // whole list, not just that one entry.
                val pkey = jsonArray1.optJSONObject(x).getString("pkey")
                var value = jsonArray1.optJSONObject(x).getString("pvalue")
                // For primary_speciality, pvalue is a nested object and is parsed into
                // DCSpecialtyNewBModel. For every other key, pvalue is kept as its string form.
                if (pkey == "primary_speciality") {
                    val dcSpecialty_b = jsonArray1.optJSONObject(x).getJSONObject("pvalue")
                    dcSpecialty_new_b = gson.fromJson(
                        dcSpecialty_b!!.toString(),
                        DCSpecialtyNewBModel::class.java
                    )
                }

                val dcRequestedData = DCRequestedData()
                if (pkey == "primary_speciality") dcRequestedData.pvalue = dcSpecialty_new_b else dcRequestedData.pvalue = value
                dcRequestedData.pkey = pkey
                dcRequestedDataList += (dcRequestedData)
            }
            model.requestedData = dcRequestedDataList
            val requestedDataText =  "" + model.requestedData
            val text =   gson.toJson(requestedDataText)

        } catch (e: java.lang.Exception) {
        }


        try {
            val addressList = gson.fromJson<ArrayList<DCAddressBModel>>(
                bobj.optJSONArray("address").toString(),
                AddressTypeToken().type
            )
            model.dcAddressArray = addressList
        } catch (e: java.lang.Exception) {
        }

        try {
            val savedList = gson.fromJson<ArrayList<DCSavedBModel>>(
                bobj.optJSONArray("saved").toString(),
                SavedTypeToken().type
            )
            model.savedArray = savedList
        } catch (e: java.lang.Exception) {
        }


        try {
            val specialityList = gson.fromJson<ArrayList<DCSpecialtyNewBModel>>(
                bobj.optJSONArray("speciality").toString(),
                SpecialityTypeToken().type
            )
            model.speciality = specialityList


            if (model.speciality != null) {
                // The loop copies the name, id and logo of the first speciality with mIsPrimary ==
                // 1. break stops it there, so any later primaries are ignored. If none is marked
                // primary, the three fields keep their defaults.
                val size = model.speciality?.size!! - 1
                for (x in 0..size) {
                    if (model.speciality!!.get(x).mIsPrimary != null && model.speciality!!.get(
                            x
                        ).mIsPrimary == 1
                    ) {
                        model.mSpeciaityName = model.speciality!!.get(x).specialityName
                        model.mSpeciaityId = model.speciality!!.get(x).specialityId
                        model.mSpecialityLogo = model.speciality!!.get(x).logo
                        break
                    }
                }
            }

        } catch (e: java.lang.Exception) {
        }

        try {
            val userConnection = gson.fromJson(
                bobj.optJSONObject("user_connection").toString(),
                DCUserConnection::class.java
            )
            model.userConnection = userConnection
        } catch (e: java.lang.Exception) {
        }

        try {
            val rewardsList = gson.fromJson<ArrayList<DCRewardBModel>>(
                bobj.optJSONArray("rewards").toString(),
                RewardTypeToken().type
            )
            model.rewards = rewardsList
        } catch (e: java.lang.Exception) {
        }


        try {
            val profileJsonObject =
                bobj.optJSONObject("profile_completed").toString()
            model.profileCompleted = gson.fromJson(profileJsonObject,DCProfileCompletedParent::class.java)
        } catch (e: java.lang.Exception) {
        }


        try {
            val educationJsonArray =
                bobj.optJSONArray("educations").toString()
            model.education = gson.fromJson(
                    educationJsonArray,
                    EducationTypeToken().type
                )
        } catch (e: java.lang.Exception) {
        }


        try {
            val professionJsonArray =
                bobj.optJSONArray("professions").toString()
            model.profession = gson.fromJson(
                    professionJsonArray,
                    ProfessionTypeToken().type
                )
        } catch (e: java.lang.Exception) {
        }

        try {
            val certificationJsonArray =
                bobj.optJSONArray("certifications").toString()
            model.certificates = gson.fromJson(
                    certificationJsonArray,
                    CertificateTypeToken().type
                )
        } catch (e: java.lang.Exception) {
        }

        try {
            val publicationJsonArray =
                bobj.optJSONArray("publications").toString()
            model.publications = gson.fromJson(
                    publicationJsonArray,
                    PublicationTypeToken().type
                )
        } catch (e: java.lang.Exception) {
        }


        // isNull is true both for a missing key and for JSON null, so either case skips this
        // block. This block has no try: a consent_data value that is not an object makes
        // getJSONObject throw out of parseData.
        if (!bobj.isNull("consent_data")) {
            val consentModel = gson.fromJson(
                bobj.getJSONObject("consent_data").toString(),
                ConsentModel::class.java
            )

            model.consentData = consentModel
        }

        model.mConnectionStatus
        // This is called last, after every field has been filled in, just before the model is
        // returned.
        model.updateTypeOfView("profile")
        return model

    }


    /**
     * Builds one DCFeedBModel per array element, in order, so the result has exactly as many items
     * as the input array.
     */
    internal fun parseTimelineFeedList(jsonArray: JSONArray): List<DCFeedBModel> {
        val feedList = ArrayList<DCFeedBModel>()
        val size = jsonArray.length()
        for (x in 0..size - 1) {
            // An element that is not an object comes back as null. Its toString on the nullable
            // type gives the text "null", which is what parseFeedResponse then receives.
            var feedJson: JSONObject? = jsonArray.optJSONObject(x)
            var feedModel = DCFeedBModel()
            feedModel.parseFeedResponse(feedJson.toString())
            // Each item gets its own new header showing an image and the localized title. That
            // header replaces any header parseFeedResponse may have set.
            var section = DcGrandRoundHeader()
            section?.isHeaderImage = true
            section?.isToShowHeader = true
            section?.headerImageDrawable = R.drawable.ic_more_option_horizo
            section?.headerTitle = DCLocale.getInstance().getK863()
            feedModel.header = section
            feedList.add(feedModel)
        }
        return feedList
    }


    /**
     * This request pins API version 4.4, sends with DCEnumAnnotation(2) where the list calls use
     * 1, and skips updateServiceForMagistrate. Only the caller's listener, wrapped in
     * InviteCodeResponseWrapper, sees the outcome.
     */
    fun checkInviteCode(inviteText: String, listener: DCNetworkRequest.IOnResponse) {
        val requestParam = DCNetworkRequestBuilder.checkInviteCode(inviteText)
        val networkBase = DCNetworkBase(
            DCEnumAnnotation(48),
            ApplicationLifecycleManager.mActivity
        ).apply {
            this.requestHeader.apiVersion = "4.4"
            this.initializeService()
        }
        // This call uses the five-argument constructor with no retry callback, and the response
        // wrapper does not get this repo.
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.inviteCode,
            DCEnumAnnotation(2),
            requestParam
        ).callService(
            InviteCodeResponseWrapper(
                listener
            )
        )
    }




    /**
     * The keyword goes into both the retry callback and the response handler, so any later retry
     * or follow-up uses the same search text. The request always asks for page 1.
     */
    fun getDegreeList( keyword: String?, listener: OnGlobalCallListener) {
        mProgressState?.let { LiveDataHelpers.setEnumValue(it, 1) }
        val requestModel = DCNetworkRequestBuilder.getDegreeList(1, keyword)
        val networkBase = DCNetworkBase(DCEnumAnnotation(46), ApplicationLifecycleManager.mActivity)
            .apply {
                this.initializeService()
                this.updateServiceForMagistrate()
            }
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.DEGREE_LIST,
            DCEnumAnnotation(1),
            requestModel, false, DegreeListRetryCallback(listener, this, keyword)
        ).callService(DegreeListResponse(listener,this, keyword))
    }

    /**
     * Same flow as getDegreeList, but using the hospital path, builder and handlers.
     */
    fun getHospitalList( keyword: String?, listener: OnGlobalCallListener) {
        mProgressState?.let { LiveDataHelpers.setEnumValue(it, 1) }
        val requestModel = DCNetworkRequestBuilder.getHospitalList(1, keyword)
        val networkBase = DCNetworkBase(DCEnumAnnotation(46), ApplicationLifecycleManager.mActivity)
            .apply {
                this.initializeService()
                this.updateServiceForMagistrate()
            }
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.HOSPITAL_LIST,
            DCEnumAnnotation(1),
            requestModel, false, HospitalListRetryCallback(listener, this, keyword)
        ).callService(HospitalListResponse(listener,this, keyword))
    }

    /**
     * isSilentCall has a default but comes before the required isFromBackGround. A caller who
     * wants to leave isSilentCall out must name isFromBackGround. isFromBackGround is used only by
     * the response handler.
     */
    fun getProfileDetail(profileId: String?, listener: OnGlobalCallListener?, isSilentCall: Boolean = false, isFromBackGround :Boolean,source: String? = "" ) {
        if(!isSilentCall)
        mProgressState?.let { LiveDataHelpers.postEnumValue(it, 1) }
        val requestModel = DCNetworkRequestBuilder.profileDetail(profileId, source)
        val networkBase = DCNetworkBase(DCEnumAnnotation(46), ApplicationLifecycleManager.mActivity)
            .apply {
                this.initializeService()
                this.updateServiceForMagistrate()
            }
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.PROFILE_DETAIL,
            DCEnumAnnotation(1),
            requestModel,
            false,
            object : MagistrateRetryCallback {
                // The retry repeats the call with the original arguments, so a non-silent retry
                // sets the progress state again.
                override fun onRetry() {
                    getProfileDetail(profileId, listener, isSilentCall,isFromBackGround, source)
                }
            }
        ).callService(ProfileDetailResponse(this,listener, isFromBackGround))
    }





    fun getTimeLineFeedList(page: Int? = 1, postType: String?,  listener: OnGlobalCallWithOffsetListener) {
        // Page 1 sets progress state 1. Any other page, including null, sets state 8. For example,
        // page 2 gives 8.
        if(page != null && page == 1) {
            mProgressState?.let { LiveDataHelpers.setEnumValue(it, 1) }
        } else{
            mProgressState?.let { LiveDataHelpers.setEnumValue(it, 8) }
        }
        val requestParam = DCNetworkRequestBuilder.getProfileTimelineList(page, postType)
        val networkBase = DCNetworkBase(
            DCEnumAnnotation(46),
            ApplicationLifecycleManager.mActivity
        ).apply {
            this.initializeService()
            this.updateServiceForMagistrate()
        }
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.PROFILE_TIMELINE,
            DCEnumAnnotation(1),
            requestParam,
            false,
            object : MagistrateRetryCallback{
                override fun onRetry() {
                    getTimeLineFeedList(page, postType, listener)
                }
            }
        ).callService(TimelineFeedResponse(listener, page, this))
    }



    /**
     * page is nullable, but the !! below makes null throw before any request is sent. offset is
     * not sent in the request; it is passed to the handler and reused on retry.
     */
    fun getUniversitySearchResult(page: Int? = 1, keyword: String?, offset:Int, listener: OnGlobalCallWithOffsetListener ) {
        // Only pages above 1 set state 8. Page 1, 0 or a negative page sets state 1.
        if(page!! >1) {
            mProgressState?.let { LiveDataHelpers.setEnumValue(it, 8) }
        } else{
            mProgressState?.let { LiveDataHelpers.setEnumValue(it, 1) }
        }
        val requestParam = DCNetworkRequestBuilder.getUniversityList(page, keyword)
        val networkBase = DCNetworkBase(
            DCEnumAnnotation(46),
            ApplicationLifecycleManager.mActivity
        ).apply {
            this.initializeService()
            this.updateServiceForMagistrate()
        }
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.UNIVERSITY_LIST_V2,
            DCEnumAnnotation(1),
            requestParam,
            false,
            object : MagistrateRetryCallback{
                override fun onRetry() {
                    getUniversitySearchResult(  page, keyword, offset, listener)
                }
            }
        ).callService(UniversitySearchResponseHandler(Ref.IntRef(), keyword, listener, this, page, offset))
    }



    /**
     * A swipe-to-refresh sets no progress state at all. Otherwise offset 1 sets state 1 and any
     * other offset sets state 8.
     */
    fun getUpvoteList(offset:Int, listener: OnApiIOResponse, isSwipeToRefresh:Boolean) {
        if(!isSwipeToRefresh) {
            if(offset == 1)
                mProgressState?.let { LiveDataHelpers.setEnumValue(it, 1) }
            else mProgressState?.let { LiveDataHelpers.setEnumValue(it, 8) }

        }

        val requestParam = DCNetworkRequestBuilder.getUserUpvoteList(offset)
        val networkBase = DCNetworkBase(
            DCEnumAnnotation(46),
            ApplicationLifecycleManager.mActivity
        ).apply {
            // API version 4.3 is set before initializeService. This request has no
            // updateServiceForMagistrate and no retry callback.
            this.requestHeader.apiVersion = "4.3"
            this.initializeService()

        }
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.USER_LEADERBOARD,
            DCEnumAnnotation(1),
            requestParam
        ).callService(
            UpvoteListResponseHandler(
                offset, this, listener
            ) )


    }


    /**
     * The progress rules match getUpvoteList. The network base uses DCEnumAnnotation(27) instead
     * of the 46 used by the list requests above.
     */
    fun getUserCommentList(offset:Int, listener: OnApiIOResponse, isSwipeToRefresh:Boolean ) {
        if(!isSwipeToRefresh) {
           if(offset == 1)
            mProgressState?.let { LiveDataHelpers.setEnumValue(it, 1) }
               else mProgressState?.let { LiveDataHelpers.setEnumValue(it, 8) }

        }

        val requestParam = DCNetworkRequestBuilder.getUserCommentList(offset)
        val networkBase = DCNetworkBase(
            DCEnumAnnotation(27),
            ApplicationLifecycleManager.mActivity
        ).apply {
           this.requestHeader.apiVersion = "4.3"
            this.initializeService()

        }
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.USER_COMMENT_LIST,
            DCEnumAnnotation(1),
            requestParam
        ).callService(
            UserCommentListResponseHandler(
                listener,this
            ) )


    }


    /**
     * The same data string is sent in the request and handed to UpdateEDetailRetryCallback.
     * Progress is set with postEnumValue, as in getProfileDetail.
     */
    fun updateEDetailProfileData(data:String, listner: OnGlobalCallListener) {
        mProgressState?.let { LiveDataHelpers.postEnumValue(it, 1) }
        val requestParam = DCNetworkRequestBuilder.updateEDetailProfile(data)
        val networkBase = DCNetworkBase(
            DCEnumAnnotation(32),
            ApplicationLifecycleManager.mActivity
        ).apply {
            this.initializeService()
            this.updateServiceForMagistrate()
        }
        // Unlike checkInviteCode, this type-2 request also calls updateServiceForMagistrate and
        // passes a retry callback.
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.E_DETAIL_MISSING_PROFILE,
            DCEnumAnnotation(2),
            requestParam, false,
            UpdateEDetailRetryCallback(listner,this,data)
        ).callService(UpdateEDetailResponseHandler(listner, this))
    }


}
