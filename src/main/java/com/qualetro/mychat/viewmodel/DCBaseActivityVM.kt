/*
 * Backs the profile and verification nudge sheets by fetching nudge form details, serving dropdown
 * search results, turning form answers into JSON submissions and uploading picked media. Each
 * request is launched in viewModelScope, and its result goes into a private MutableStateFlow that
 * is exposed read-only for the screen to collect. Profile submit and decline share one in-progress
 * flag, and verification submit has its own, so a repeat call while a request is pending is
 * ignored. After a successful profile submit or decline, redirectAction may open another screen
 * using a CTA string from the form model. eventName is read by getProfileNudgeDetail and by both
 * form submits, so it should be set before they are called.
 */
package com.qualetro.mychat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.ui.profile_nudge.data.repository.ProfileNudgeRepository
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.DropdownSearchListRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormPostRequest
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest
import com.qualetro.mychat.ui.profile_nudge.model.mapper.DropdownUiMapper
import com.qualetro.mychat.ui.profile_nudge.utils.ProfileConstants
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.verification_nudge.repsitory.VerificationNudgeRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.viewmodel.DCParentVM

/**
 * Progress state comes from the inherited mProgressState, which getState hands out; no method in
 * this class writes to it.
 */
class DCBaseActivityVM : DCParentVM() {
    val tag = "DCBaseActivityVM"
    /**
     * One repository per view model instance, shared by every profile nudge fetch, search and
     * submit made through it.
     */
    internal val profileNudgeRepo = ProfileNudgeRepository()
    /**
     * Holds null until the first detail fetch emits, so collectors can treat null as not yet
     * loaded.
     */
    internal val _nudgeDetail = MutableStateFlow<Resource<FormDataModel>?>(null)
    val nudgeDetail = _nudgeDetail.asStateFlow()
    /**
     * Checked and set by both submitProfileNudge and submitDeclineProfileNudge, so a decline while
     * a submit is pending is skipped, and the other way round; submitCancelProfileNudge does not
     * look at it.
     */
    internal var isProfileNudgeApiInProgress = false
    internal val _submitRes = MutableStateFlow<Resource<String>?>(null)
    val submitRes = _submitRes.asStateFlow()
    /**
     * Written by both the cancel and the decline paths, so a collector cannot tell from the value
     * which of the two produced it.
     */
    internal val _cancelDeclineSubmitRes = MutableStateFlow<Resource<String>?>(null)
    val cancelDeclineSubmitRes = _cancelDeclineSubmitRes.asStateFlow()

    /**
     * Only requests whose method equals the GET constant are served; any other method returns
     * without launching anything. Each call starts its own coroutine. The result is a one-entry
     * map keyed by the request, so the collector can match results to the field that asked.
     */
    fun dropDownSearchList(model : DropdownSearchListRequest) {
        if (model.method == ProfileConstants.API_REQUEST_GET_TYPE) {
            viewModelScope.launch {
                // collectLatest drops the handling of an older emission of this flow when a newer
                // one arrives; it does not cancel coroutines started by earlier calls.
                profileNudgeRepo.getDropdownData(model.endPoint, model.keyword).collectLatest {
                    if (it is Resource.Success) {
                        it.data?.let { response ->
                            val mappedData = DropdownUiMapper().convert(response)
                            val data = mutableMapOf(model to mappedData)
                            // Error and Loading emissions fall through without writing, so the
                            // flow keeps its previous value in those cases.
                            _dropDownSearchRes.value = Resource.Success(data)
                        }
                    }else if (it is Resource.Error) {

                    }else if (it is Resource.Loading) {

                    }else if (it is Resource.NoData) {
                        // No match: offer the typed keyword itself as an entry
                        if (model.isEnteredType) {
                            // The typed keyword becomes the only entry, with an empty key.
                            // When the request is not of entered type, nothing is emitted.
                            val mappedData = arrayListOf(DropdownUiModel(key = "", value = model.keyword, isTypedText = true))
                            // Example: keyword "Cardio" with no server match gives a single entry
                            // with key "", value "Cardio" and isTypedText true.
                            _dropDownSearchRes.value = Resource.Success(mutableMapOf(model to mappedData))
                        }
                    }

                }
            }

        }

    }
    /**
     * Starts as Loading rather than null. It is declared below dropDownSearchList, but property
     * initializers run at construction, before any call can reach it.
     */
    internal val _dropDownSearchRes = MutableStateFlow<Resource<Map<DropdownSearchListRequest, List<DropdownUiModel>>>?>(Resource.Loading())
    val dropDownSearchRes = _dropDownSearchRes.asStateFlow()


    /**
     * Written only by the upload listener. Both completion and failure are published as Success,
     * so failure shows up only as an empty mediaFileCode on the model.
     */
    internal val _uploadMediaRes = MutableStateFlow<Resource<SelectMediaRequest>?>(null)
    val uploadMediaRes = _uploadMediaRes.asStateFlow()

    /**
     * A null value is sent as an empty string by getProfileNudgeDetail. In the submit payloads,
     * org.json's put with a null value removes the key, so the eventName key is then absent.
     */
    var eventName: String? = null
    /**
     * Runs on the IO dispatcher, and launchIn(this) makes the collection a child of that
     * coroutine. A Success with null data writes nothing. Any Error is replaced by the fixed
     * message "Error", so the repository's own message is dropped. Loading and NoData are ignored.
     */
    fun getProfileNudgeDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            profileNudgeRepo.getNudgeDetail(eventName ?: "").onEach {
                when (it) {
                    is Resource.Success -> {
                        it.data?.let { data ->
                            _nudgeDetail.value = Resource.Success(data)
                        }
                    }

                    is Resource.Error -> {
                        _nudgeDetail.value = Resource.Error("Error")
                    }

                    else->{}
                }
            }.launchIn(this)
        }
    }

    /**
     * Round-trips through the JSON string to turn an org.json object into the Gson JsonObject type
     * that the repository submit methods take.
     */
    internal fun convertJsonObject(jsonObject: JSONObject): JsonObject {
        val jsonString = jsonObject.toString()
        return JsonParser.parseString(jsonString).asJsonObject
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Maps a CTA string to a destination, using targetScreen for some keys and screen for others,
     * always on ApplicationLifecycleManager.mActivity. "connectionlist" and "connection" both open
     * "connection". A string not matched that starts with "http", which includes "https", opens
     * the splash activity with that URL. Anything else is ignored.
     */
    fun redirectAction(inputString: String) {
        val navsActions: DCNavigateTo = DCNavigateTo

        when (inputString) {
            "profile" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "user")
            "settings" -> navsActions.screen(ApplicationLifecycleManager.mActivity, "intent_settings")
            "profileaddinterest" -> {
                // The extra Any() argument selects the three-argument overload of screen.
                navsActions.screen(ApplicationLifecycleManager.mActivity, "intent_profile_interest_add", Any())
            }

            "profileaddcertificate" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profileaddcertificate")
            "profileaddeducation" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profileaddeducation")
            "profileaddexp" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profileaddexp")
            "profilesummary" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profilesummary")
            "profileaddpublication" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profileaddpublication")
            "connection" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "connection")
            "vault" -> navsActions.screen(ApplicationLifecycleManager.mActivity, "intent_cme_main_tab_active_cmevault")
            "rewards" -> navsActions.screen(ApplicationLifecycleManager.mActivity, "intent_refer_n_earn")

            "calendar" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "calendar")
            "profileinfo" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profileinfo")
            "profileposts" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profileposts")
            "profilecollection" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "profilecollection")
            "connectionlist" -> navsActions.targetScreen(
                ApplicationLifecycleManager.mActivity, "connection"
            )

            "connectionhome" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "connectionhome")
            "connectionsent" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "connectionsent")
            "invite_code_redirection" -> navsActions.targetScreen(
                ApplicationLifecycleManager.mActivity, "invite_code_redirection"
            )

            "channel" -> navsActions.targetScreen(ApplicationLifecycleManager.mActivity, "channel")
            "feed" -> navsActions.screen(ApplicationLifecycleManager.mActivity, "feed")
            else -> {
                if (inputString.startsWith("http")) {
                    DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, inputString)
                }
            }
        }
    }

    /**
     * Sends the same identity fields as decline, with eventName fixed to "DECLINE_OR_CANCEL".
     * Unlike decline, it has no in-progress check and no redirect, and every call launches a
     * request.
     */
    fun submitCancelProfileNudge(convert: FormUiModel) {
        val jsonObject = JSONObject()
        jsonObject.put("nudgeCode", convert.label.nudgeCode.title)
        jsonObject.put("nudgeMasterCode", convert.label.nudgeMasterCode.title)
        jsonObject.put("parameter", convert.label.nudgeParameter.title)
        jsonObject.put("eventName", "DECLINE_OR_CANCEL")
        viewModelScope.launch(Dispatchers.IO) {
            profileNudgeRepo.submitCancelProfileData(convertJsonObject(jsonObject)).collectLatest {
                when (it) {
                    is Resource.Success -> {
                        // Publishes the response's m text, or an empty string when the response
                        // data is null.
                        _cancelDeclineSubmitRes.value = Resource.Success(it.data?.m ?: "")
                    }

                    is Resource.Error -> {
                        _cancelDeclineSubmitRes.value = Resource.Error(it.message ?: "")
                    }

                    else -> {


                    }
                }
            }
        }
    }
    /**
     * Guarded by the shared profile flag. On success, the secondaryCTA is followed first and the
     * message is published afterwards, so navigation starts before collectors see the result.
     */
    fun submitDeclineProfileNudge(convert: FormUiModel) {
        if (!isProfileNudgeApiInProgress) {
            val jsonObject = JSONObject()
            jsonObject.put("nudgeCode", convert.label.nudgeCode.title)
            jsonObject.put("nudgeMasterCode", convert.label.nudgeMasterCode.title)
            jsonObject.put("parameter", convert.label.nudgeParameter.title)
            jsonObject.put("eventName", "DECLINE_OR_CANCEL")
            // The flag is set before the coroutine launches, so a second call made right after
            // this one already sees it.
            isProfileNudgeApiInProgress = true
            viewModelScope.launch(Dispatchers.IO) {
                profileNudgeRepo.submitDeclineProfileData(convertJsonObject(jsonObject)).collectLatest {
                    when (it) {
                        is Resource.Success -> {
                            isProfileNudgeApiInProgress = false
                            // Inside this let, it is the CTA string. At the next statement, it
                            // again refers to the emitted Resource.
                            convert.redirectionDataModel?.secondaryCTA?.let {
                                redirectAction(it)
                            }
                            _cancelDeclineSubmitRes.value = Resource.Success(it.data?.m ?: "")
                        }

                        is Resource.Error -> {
                            isProfileNudgeApiInProgress = false
                            _cancelDeclineSubmitRes.value = Resource.Error(it.message ?: "")
                        }

                        else -> {
                            // Any other emission, such as Loading, also clears the flag.
                            isProfileNudgeApiInProgress = false
                        }
                    }
                }
            }
        }
    }

    /**
     * The payload holds the nudge identity fields plus one array, keyed by the lowercased
     * parameter title, that wraps a single object of all answers. Example: title "EDUCATION" with
     * answers degree text "MBBS" and daysOfWeek as an empty list gives
     * "education":[{"degree":"MBBS","daysOfWeek":[]}] next to "parameter":"EDUCATION".
     */
    fun submitProfileNudge(map: Map<String, FormPostRequest>, convert: FormUiModel) {
        if (!isProfileNudgeApiInProgress) {
            val jsonObject = JSONObject()
            jsonObject.put("nudgeCode", convert.label.nudgeCode.title)
            jsonObject.put("nudgeMasterCode", convert.label.nudgeMasterCode.title)
            jsonObject.put("parameter", convert.label.nudgeParameter.title)
            jsonObject.put("eventName", eventName)
            val jsonArray = JSONArray()
            val jsonObjectChild = JSONObject()
            // map is called only for its side effects on jsonObjectChild; the list it returns is
            // discarded.
            map.map {
                // A non-empty list is always sent as an array. An empty list is sent as an empty
                // array only for drugsPrescribedDetails, daysOfWeek and media; every other key
                // sends its text value instead.
                if (it.value.value.arrayList.isNotEmpty()) {
                    jsonObjectChild.put(it.key, JSONArray(it.value.value.arrayList))
                } else {
                    if (it.key == "drugsPrescribedDetails" || it.key == "daysOfWeek") {
                        jsonObjectChild.put(it.key, JSONArray(it.value.value.arrayList))
                    } else if (it.key == "media") {
                        jsonObjectChild.put(it.key, JSONArray(it.value.value.arrayList))

                    } else {
                        jsonObjectChild.put(it.key, it.value.value.text)

                    }
                }
            }
            jsonArray.put(jsonObjectChild)
            jsonObject.put(convert.label.nudgeParameter.title.lowercase(Locale.getDefault()), jsonArray)
            val json = jsonObject.toString()
            // Writes the full payload to standard output before sending.
            println(json)
            isProfileNudgeApiInProgress = true
            viewModelScope.launch(Dispatchers.IO) {
                profileNudgeRepo.submitProfileData(convertJsonObject(jsonObject)).collectLatest {
                    when (it) {
                        is Resource.Success -> {
                            isProfileNudgeApiInProgress = false
                            // Same rule as decline, but follows primaryCTA and publishes to
                            // submitRes.
                            convert.redirectionDataModel?.primaryCTA?.let {
                                redirectAction(it)
                            }
                            _submitRes.value = Resource.Success(it.data?.m ?: "")
                        }

                        is Resource.Error -> {
                            isProfileNudgeApiInProgress = false
                            _submitRes.value = Resource.Error(it.message ?: "")
                        }

                        else -> {
                            isProfileNudgeApiInProgress = false
                        }
                    }
                }
            }
        }
    }

    /**
     * The verification section below keeps its own repository, flag and detail flow. sponsorCode
     * and docType are set only by getVerificationNudgeDetail.
     */
    private val verificationNudgeRepo = VerificationNudgeRepository()
    private var sponsorCode = ""
    private var docType = ""
    /**
     * Kept separate from the profile flag, so a pending verification submit does not block profile
     * submits, and the other way round.
     */
    internal var isVerificationNudgeApiInProgress = false
    internal val _verificationNudgeDetail = MutableStateFlow<Resource<FormDataModel>?>(null)
    val verificationNudgeDetail = _verificationNudgeDetail.asStateFlow()
    /**
     * Builds the same payload shape as submitProfileNudge but sends it through the verification
     * repository. Success is reported by dispatching a dismiss event and calling GlobalEventHelper
     * rather than by writing a state flow, and an error only clears the flag.
     */
    fun submitVerificationNudge(map: Map<String, FormPostRequest>, convert: FormUiModel) {
        if (!isVerificationNudgeApiInProgress) {
            val jsonObject = JSONObject()
            jsonObject.put("nudgeCode", convert.label.nudgeCode.title)
            jsonObject.put("nudgeMasterCode", convert.label.nudgeMasterCode.title)
            jsonObject.put("parameter", convert.label.nudgeParameter.title)
            jsonObject.put("eventName", eventName)
            val jsonArray = JSONArray()
            val jsonObjectChild = JSONObject()
            map.map {
                if (it.value.value.arrayList.isNotEmpty()) {
                    jsonObjectChild.put(it.key, JSONArray(it.value.value.arrayList))
                } else {
                    if (it.key == "drugsPrescribedDetails" || it.key == "daysOfWeek") {
                        jsonObjectChild.put(it.key, JSONArray(it.value.value.arrayList))
                    } else if (it.key == "media") {
                        jsonObjectChild.put(it.key, JSONArray(it.value.value.arrayList))

                    } else {
                        jsonObjectChild.put(it.key, it.value.value.text)

                    }
                }
            }
            jsonArray.put(jsonObjectChild)
            jsonObject.put(convert.label.nudgeParameter.title.lowercase(Locale.getDefault()), jsonArray)
            val json = jsonObject.toString()
            println(json)
            isVerificationNudgeApiInProgress = true
            viewModelScope.launch(Dispatchers.IO) {
                verificationNudgeRepo.submitVerificationData(convertJsonObject(jsonObject)).collectLatest {
                    when (it) {
                        is Resource.Success -> {
                            isVerificationNudgeApiInProgress = false
                            // The event carries the response's m text, or an empty string when the
                            // response data is null.
                            EventDispatcher.dispatch {
                                Event.VerificationSheetDismissEvent(it.data?.m ?: "")
                            }
                            GlobalEventHelper.verificationCompleted()
                        }

                        is Resource.Error -> {
                            isVerificationNudgeApiInProgress = false
                        }

                        else -> {
                            isVerificationNudgeApiInProgress = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh KeeperRepository for each upload. Both listener callbacks change the passed
     * model in place and then publish that same object, carrying the file code on completion and
     * an empty code on failure.
     */
    private fun singleUploadFile(
        thumbnailUploadReq: KeeperCreateFileReq, bytesThumbnail: ByteArray, model: SelectMediaRequest
    ) {
        val keeperRepository = KeeperRepository()
        val thumbnailListener = object : FileUploadListener {
            override fun onCompleted(fileCode: String, url: String) {
                model.mediaFileCode = fileCode
                _uploadMediaRes.value = Resource.Success(model)

            }

            override fun onFailed(message: String) {
                model.mediaFileCode = ""
                _uploadMediaRes.value = Resource.Success(model)            }
        }

        keeperRepository.startFileUpload(thumbnailUploadReq, bytesThumbnail, thumbnailListener, false)
    }

    /**
     * Falls back to country "GLOBAL" when the stored countryId is empty. fileSize is the byte
     * count as a decimal string, for example 2048 bytes gives "2048".
     */
    fun uploadProfileMediaViaKeeper(byteArray: ByteArray, mimeType: String, model: SelectMediaRequest) {
        val country = DCSharedPrefUtils.getInstance().getFromPreferences("countryId")
        val countryId = if (country.isEmpty()) "GLOBAL" else country
        // This local val named UUID hides the class name within the method, which is why the next
        // line spells out java.util.UUID.
        val UUID = DCSharedPrefUtils.getInstance().getFromPreferences("PREF_UUID")
        // Prefixing a random UUID gives each upload a distinct file name.
        val imgName = "img${java.util.UUID.randomUUID()}"

        val thumbnailUploadReq = KeeperCreateFileReq(
            accessLevel = "PRIVATE",
            contentType = mimeType,
            country = countryId,
            createdBy = UUID,
            fileName = imgName,
            fileSize = byteArray.size.toString(),
            fileType = "IDCARD",
            module = "DQ"
        )

        singleUploadFile(thumbnailUploadReq, byteArray, model)
    }

    /**
     * Stores code and document in fields before fetching. Unlike the profile detail fetch, NoData
     * is forwarded to the flow here, while Error is still replaced by the fixed message "Error".
     */
    fun getVerificationNudgeDetail(code: String, document: String) {
        sponsorCode = code
        docType = document
        viewModelScope.launch(Dispatchers.IO) {
            verificationNudgeRepo.getNudgeDetail(sponsorCode, docType).onEach {
                when (it) {
                    is Resource.Success -> {
                        it.data?.let { data ->
                            _verificationNudgeDetail.value = Resource.Success(data)
                        }
                    }
                    is Resource.Error -> {
                        _verificationNudgeDetail.value = Resource.Error("Error")
                    }
                    is Resource.NoData -> {
                        _verificationNudgeDetail.value = Resource.NoData()
                    }
                    else->{}
                }
            }.launchIn(this)
        }
    }
}
