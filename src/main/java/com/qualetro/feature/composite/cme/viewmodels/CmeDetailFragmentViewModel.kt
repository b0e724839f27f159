/*
 * Loads one CME detail record by code or by a numeric legacy id, then runs a chain of dependent
 * fetches: parent modules, next step, speakers, suggested items, an optional certificate and media
 * types. It maps the combined data into a UI model that the screen collects from shared flows. The
 * mutable field detailData is the working record: each step copies and replaces it, and
 * combineAndEmitResult merges listData and cmeParentModuleListDataModel into it before mapping.
 * initData must run before getCmeDetail so that the code, the legacy id or a preloaded record is
 * in place. Bookmark and register actions change detailData before their requests finish and pass
 * the results to separate handler objects.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.CmeParentModulesListDataModel
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeCertificateUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeDetailFromLegacyIdUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeDetailUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleDetailUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleListUseCase
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase
import com.qualetro.domain.composite.profile.usecases.GetUsersByCodesUseCase
import com.qualetro.domain.composite.purple.model.MediaItemDataModel
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase
import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.feature.composite.cme.mapper.CmeAllTabListUiMapper
import com.qualetro.feature.composite.cme.mapper.CmeDetailProductsUpdateMapper
import com.qualetro.feature.composite.cme.mapper.CmeDetailUiMapper
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.keeper.mapper.KeeperMediaDataModelMapper
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Holds the screen state in plain mutable fields, so every read and write goes through this
 * instance. The handler and action classes it creates receive this view model and work on those
 * fields.
 */
@HiltViewModel
class CmeDetailFragmentViewModel @Inject constructor(
    private val cmeDetailUiMapper: CmeDetailUiMapper,
    internal val cmeAllTabListUiMapper: CmeAllTabListUiMapper,
    private val getCmeDetailUseCase: GetCmeDetailUseCase,
    private val getCmeListUseCase: GetCmeListUseCase,
    private val getCmeParentModuleListUseCase: GetCmeParentModuleListUseCase,
    private val getCmeParentModuleDetailUseCase: GetCmeParentModuleDetailUseCase,
    private val cmeDetailProductsUpdateMapper: CmeDetailProductsUpdateMapper,
    private val getSpecialityListUseCase: GetSpecialityListUseCase,
    private val shareSocialActionsUseCase: ShareSocialActionsUseCase,
    private val bookmarkSocialActionsUseCase: BookmarkSocialActionsUseCase,
    private val getKeeperMediaTypeUseCase: GetKeeperMediaTypeUseCase,
    private val keeperMediaDataModelMapper: KeeperMediaDataModelMapper,
    private val getCmeCertificateUseCase: GetCmeCertificateUseCase,
    private val cmeDetailFromLegacyIdUseCase: GetCmeDetailFromLegacyIdUseCase,
    private val registerSubmitUseCase: WebinarConsentSubmitUseCase,
    private val getCmeParentModuleNextStepUseCase: GetCmeParentModuleNextStepUseCase,
    private val localizationManager: LocalizationManager,
    private val speakerUserCase: GetUsersByCodesUseCase
) : BaseViewModel() {

    /**
     * Parent module tree for MODULE records. getParentModuleDetailJob replaces the module items of
     * one section at a time, and combineAndEmitResult copies the tree into detailData as
     * parentModule.
     */
    internal var cmeParentModuleListDataModel: CmeParentModulesListDataModel? = null
    /**
     * Set on Loading and cleared on Error, NoInternet and in detailAPISuccess. callCmeDetailAPI
     * returns early while it is true, so repeated refresh requests during a load start no second
     * detail request.
     */
    private var isApiCallInProgress: Boolean = false
    var isDetailPageLoaded: Boolean = false

    var categoryType: String? = null
        private set

    var cmeLiveRegisterStatus: String? = null
        private set

    var cmeDetailUiModel: CmeDetailUiModel? = null
        private set
    internal var detailData: CmeDetailDataModel? = null
    var listUiData: DelegateAdapterItem? = null
    var listData: CmeListDataModel? = null
    var nextStepModel: CmeParentModuleNextStepDataModel? = null
    var minimumWatchTime: Double = 0.0
    var watchTimeProgress: Double = 0.0

    /**
     * These job handles let cmeDetailApiSuccessWork cancel the fetches of an earlier run before
     * starting new ones, and join each new fetch in order.
     */
    private var generateCmeCertificateJob: Job? = null
    private var cmeListApiJob: Job? = null
    private var nextStepApiJob: Job? = null
    private var parentModuleListApiJob: Job? = null
    private var speakerApiJobs = mutableListOf<Job>()
    /**
     * cmeDetailApiSuccessWork joins these per-section detail jobs after the parent list job, so
     * section items are merged before the result is combined.
     */
    internal val parentModuleDetailApiJob = mutableListOf<Job>()

    /**
     * replay = 1 gives a collector that subscribes later the latest loading, error or data state
     * at once.
     */
    internal val _cmeDetailViewStatesFlow = MutableSharedFlow<CmeViewState>(replay = 1)
    val cmeDetailViewStatesFlow: SharedFlow<CmeViewState> = _cmeDetailViewStatesFlow.asSharedFlow()

    /**
     * There is no replay or buffer here, so a value emitted with no collector attached is dropped.
     */
    internal val _cmeDetailActionBarViewStatesFlow = MutableSharedFlow<CmeViewState>()
    val cmeDetailActionBarViewStatesFlow: SharedFlow<CmeViewState> = _cmeDetailActionBarViewStatesFlow.asSharedFlow()

    internal var specialityData: List<SpecialityDataModel> = ArrayList<SpecialityDataModel>()
    /**
     * An empty code makes callCmeDetailAPI use the legacy id path. detailAPISuccess then fills the
     * code from the response.
     */
    private var _code: String = ""
    internal val code: String get() = _code

    private var _mi: Int = 0
    private val mi: Int get() = _mi

    var sectionCode: String = ""
        private set

    var sponserCode: String = ""
        private set

    /**
     * Read by shareBtnClick on the caller's thread to drop repeated taps while a share request is
     * running.
     */
    @Volatile
    internal var isShareActionExecuting = false

    var isCmeIsLocked: Boolean = true

    /**
     * A null mi is stored as 0. A non-null dataModel seeds detailData, so
     * getCmeDetail(isToCallDetailApi = false) can rebuild the screen without a detail request.
     */
    fun initData(code: String, mi: Int? = 0, dataModel: CmeDetailDataModel?, categoryType: String? = null, cmeLiveRegisterStatus: String? = null) {
        this._code = code
        this._mi = mi ?: 0
        detailData = dataModel
        this.categoryType = categoryType
        this.cmeLiveRegisterStatus = cmeLiveRegisterStatus

    }

    /**
     * Picks the request path. For example, code "" with mi 42 takes the legacy path and requests
     * "42", and code "C1" requests "C1".
     */
    private fun callCmeDetailAPI(refreshAfterTestSubmission: Boolean = false) {
        if (isApiCallInProgress) return
        if (code.isEmpty()) {
            callCmeDetailAPIFromLegacyId(refreshAfterTestSubmission)
            return
        }
        callCmeDetailAPIFromCmeCode(refreshAfterTestSubmission)
    }

    private fun callCmeDetailAPIFromCmeCode(refreshAfterTestSubmission: Boolean) {
        // Each Resource maps to view states on the main flow. Success goes on to detailAPISuccess,
        // which runs the whole dependent chain inside this collector.
        getCmeDetailUseCase.execute(GetCmeDetailUseCase.Param(code)).onEach { resource ->
            when (resource) {
                is Resource.Loading -> {
                    isApiCallInProgress = true
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Loading(true))
                }

                is Resource.Success -> detailAPISuccess(resource.data, refreshAfterTestSubmission)
                is Resource.Error -> {
                    isApiCallInProgress = false
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Loading(false))
                    // String templating turns a null errorMsgCode into the text "null" rather than
                    // leaving it null.
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Error(resource.error, errorMsgCode = "${resource.errorMsgCode}", errorData = resource.errorData))
                }

                is Resource.NoInternet -> {
                    isApiCallInProgress = false
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Loading(false))
                    _cmeDetailViewStatesFlow.emit(CmeViewState.NoInternet(true))
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun callCmeDetailAPIFromLegacyId(refreshAfterTestSubmission: Boolean) {
        // Sends the legacy id as a decimal string through the same detail use case. Other Resource
        // kinds emit nothing.
        getCmeDetailUseCase.execute(GetCmeDetailUseCase.Param("$mi")).onEach { resource ->
            when (resource) {
                is Resource.Loading -> {
                    isApiCallInProgress = true
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Loading(true))
                }

                is Resource.Success -> detailAPISuccess(resource.data, refreshAfterTestSubmission)
                is Resource.Error -> {
                    isApiCallInProgress = false
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Loading(false))
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Error(resource.error, errorMsgCode = "${resource.errorMsgCode}", errorData = resource.errorData))
                }

                is Resource.NoInternet -> {
                    isApiCallInProgress = false
                    _cmeDetailViewStatesFlow.emit(CmeViewState.Loading(false))
                    _cmeDetailViewStatesFlow.emit(CmeViewState.NoInternet(true))
                }

                is Resource.ErrorInSuccess -> {
                }

                is Resource.MagistrateError -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Runs the dependent fetches one after another, joining each before the next: parent modules,
     * next step, speakers, then suggested items. It then handles an optional certificate and media
     * types and emits the result. A caller gets back only after everything is combined.
     */
    internal suspend fun cmeDetailApiSuccessWork(refreshAfterTestSubmission: Boolean) {
        sectionCode = detailData?.sectionCode ?: ""
        // Attaches whatever specialityData holds right now. If getSpecialityList has not delivered
        // yet, this is the initial empty list.
        detailData = detailData?.copy(specialityDataModel = specialityData)
        sponserCode = detailData?.sponsorDataModel?.code ?: ""
        // Cancels the jobs of an earlier run so that their handlers stop writing into listData,
        // nextStepModel or the parent module tree.
        cmeListApiJob?.cancel()
        nextStepApiJob?.cancel()
        speakerApiJobs.forEach { it.cancel() }
        speakerApiJobs.clear()
        parentModuleListApiJob?.cancel()
        parentModuleDetailApiJob.forEach { it.cancel() }
        generateCmeCertificateJob?.cancel()
        // Only MODULE records load the parent module tree. The list job is joined first, then any
        // section detail jobs held in parentModuleDetailApiJob.
        if (detailData?.category == "MODULE") {
            parentModuleListApiJob = getParentModuleListJob()
            parentModuleListApiJob?.join()
            parentModuleDetailApiJob.joinAll()
        }
        // getNextStep returns null when mc is null or empty, and the safe call then skips the
        // join.
        nextStepApiJob = getNextStep(detailData?.mdlDataModel?.mc, detailData?.mdlDataModel?.sc)
        nextStepApiJob?.join()
        val speakerLiest = detailData?.propertiesDataModel?.speakerList
        // No speaker list or only blank codes gives an empty job list, so joinAll returns at once.
        speakerApiJobs = detailData?.propertiesDataModel?.speakerList?.let { getSpeaker(it) }?.toMutableList() ?: mutableListOf()
        speakerApiJobs.joinAll()
        // When this flag is not true, the suggested list fetch is skipped and listData keeps its
        // earlier value.
        if (detailData?.isToShowHorizontalCards == true) {
            cmeListApiJob = getCmeListApiJob()
            cmeListApiJob?.join()
        }
        // A certificate is requested only right after a test submission, the attempt PASSED, the
        // reward is not INPROGRESS and no certificate code exists yet. For example, PASSED with
        // reward COMPLETED and code "" starts generation.
        if (refreshAfterTestSubmission && detailData?.propertiesDataModel?.let {
                CmeAttemptStatus.from(it.attemptStatus) == CmeAttemptStatus.PASSED && CmeRewardStatus.from(it.rewardStatus) != CmeRewardStatus.INPROGRESS&&
                        it.certificateCode.isEmpty()
            }  == true)
        {
            generateCmeCertificateJob = generateCertificateForCME()
        }
        // Media types are resolved while the certificate job runs. That job is joined afterwards
        // so that both finish before the emit.
        detailData = getUpdatedMediaDataModel(detailData?.mediaDataModel)?.let { detailData?.copy(mediaDataModel = it) }
        generateCmeCertificateJob?.join()
        combineAndEmitResult(refreshAfterTestSubmission)
    }

    private fun generateCertificateForCME() : Job {
            // Results go to CmeGenerateCertificateCollector, which receives this view model.
            return getCmeCertificateUseCase.execute(param = GetCmeCertificateUseCase.Param(code = code))
                .onEach(CmeGenerateCertificateCollector(this)).launchIn(viewModelScope)
    }

    /**
     * With isToCallDetailApi false, the current detailData, seeded by initData or an earlier load,
     * goes through the dependent chain without a new detail request.
     */
    fun getCmeDetail(refreshAfterTestSubmission: Boolean = false, isToCallDetailApi: Boolean = true) {
        if (isToCallDetailApi) {
            callCmeDetailAPI(refreshAfterTestSubmission)
        } else {
            viewModelScope.launch {
                cmeDetailApiSuccessWork(refreshAfterTestSubmission)
            }
        }
    }

    private fun getCmeListApiJob() : Job {
            // Asks for the first page of five items from the NEW section, leaving out the current
            // record's code. Results go to handleCmeListResult on the IO dispatcher.
            return getCmeListUseCase.execute(CmeListRequestParam(pageNumber = 0, pageSize = 5, section = "NEW", codesToRemove = detailData?.code ?:"")).onEach { handleCmeListResult(it) }.flowOnIO().launchIn(viewModelScope)
    }

    /**
     * Adopts the code returned for a legacy id request, so later certificate and parent module
     * calls use it. It clears the in-progress flag before the dependent chain runs. A null payload
     * emits an Error holding a plain Throwable.
     */
    private suspend fun detailAPISuccess(data: CmeDetailDataModel?, refreshAfterTestSubmission: Boolean) {
        if (code.isEmpty()) {
            _code = data?.code ?: ""
        }
        isApiCallInProgress = false
        if (data != null) {
            detailData = data
            cmeDetailApiSuccessWork(refreshAfterTestSubmission)
        } else {
            _cmeDetailViewStatesFlow.emit(CmeViewState.Error(Throwable()))
        }
    }

    internal suspend fun combineAndEmitResult(refreshAfterTestSubmission: Boolean = false) {
        // Builds the UI model from detailData after merging the suggested list and the parent
        // module tree. The banner media type then replaces mediaModel on that UI model.
        detailData = detailData?.copy(suggestedList = listData , parentModule = cmeParentModuleListDataModel)?.also { dataModel ->
            cmeDetailUiModel = cmeDetailUiMapper.convert(dataModel)

            cmeDetailUiModel?.bannerImage?.image?.let { fileCode ->
                fileCode.takeIf { it.isNotEmpty() }?.let {
                    // The extension is checked before any network call. "banner.png" becomes IMAGE
                    // and "intro.m3u8" becomes VIDEO. A bare file code such as "F12" is looked up
                    // and may give null.
                    val keeperMediaModel = when {
                        isVideoFile(it) -> KeeperMediaModel(it, KeeperFileType.VIDEO)
                        isImageFile(it) -> KeeperMediaModel(it, KeeperFileType.IMAGE)
                        else -> getMediaTypeByCodeSuspended(it)
                    }
                    cmeDetailUiModel = cmeDetailUiModel?.copy(
                        mediaModel = keeperMediaModel
                    )
                }
            }
        }

        // When detailData is null there is no UI model and nothing is emitted. Otherwise
        // CmeCombineEmitDataAction runs on the main dispatcher.
        cmeDetailUiModel?.let {
            withContext(Dispatchers.Main) {
                CmeCombineEmitDataAction(this@CmeDetailFragmentViewModel, it, refreshAfterTestSubmission).invoke(this)
            }
        }
    }

    private fun isImageFile(fileName: String): Boolean {
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg")
        // endsWith is case-sensitive here, so "photo.JPG" matches neither list and falls through
        // to the media type lookup.
        return imageExtensions.any { fileName.endsWith(".$it") }
    }

    private fun isVideoFile(fileName: String): Boolean {
        val videoExtensions = listOf("mp4", "mkv", "avi", "mov", "flv", "wmv", "webm" , "m3u8")
        return videoExtensions.any { fileName.endsWith(".$it") }
    }

    suspend fun getMediaTypeByCodeSuspended(fileCode: String): KeeperMediaModel? {
        // Takes only the first emission and returns null if the flow ends without one.
        return getKeeperMediaTypeUseCase.execute(GetKeeperMediaTypeUseCase.Param(fileCode)).firstOrNull()
    }

    // Items whose media type cannot be resolved are left out of the result.
    private suspend fun getUpdatedMediaDataModel(mediaDataModel: List<MediaItemDataModel>?): List<MediaItemDataModel>? {
        return mediaDataModel?.mapNotNull { item ->
            getMediaTypeByCodeSuspended(item.fileCode)?.let { keeper ->
                item.copy(keeperMediaDataModel = keeperMediaDataModelMapper.convert(keeper))
            }
        }
    }

    fun bookmarkBtnClick(responseCallback: ((isBookMarked: Boolean, errorMsg: String?) -> Unit)? = null) {
        // A bookmark of true sends "delete" and emits isAdd false. A bookmark of false sends "add"
        // and emits isAdd true.
        val bookmark = detailData?.propertiesDataModel?.bookmark
        val isBookMarked = bookmark == true
        val bookmarkStatus = bookmark == false
        val requestType = if (isBookMarked) {
            "DELETE".lowercase()
        } else {
            "ADD".lowercase()
        }
        // Flips the bookmark in detailData before the request runs. The earlier bookmark value
        // goes to CmeBookmarkErrorHandler.
        detailData = detailData?.propertiesDataModel?.copy(bookmark = !isBookMarked)?.let { bookmarkProperties ->
            detailData?.copy(propertiesDataModel = bookmarkProperties)
        }
        bookmarkSocialActionsUseCase.execute(
            param = BookmarkRequestParam(
                entityType = "CME".lowercase(),
                entityCode = detailData?.code ?: "", action = requestType
            )
        ).onStart {
            // Runs when collection starts, before the request, so the event and the bookmark state
            // go out right after the click.
            EventDispatcher.dispatch(CmeBookmarkEventFactory(this@CmeDetailFragmentViewModel, bookmarkStatus))
            _cmeDetailViewStatesFlow.emit(
                CmeViewState.CmeDetailUpdateBookmarkClicked(
                    code = detailData?.code ?: "",
                    isAdd = bookmarkStatus
                )
            )
        }.onEach(CmeBookmarkSuccessHandler(responseCallback, this, requestType))
            .onEach(CmeBookmarkErrorHandler(this, bookmark, responseCallback, requestType))
            .flowOnIO().launchIn(viewModelScope)
    }

    fun getSpecialityList() {
        // cmeDetailApiSuccessWork attaches the speciality list, and getSpecialityName looks names
        // up in it.
        getSpecialityListUseCase.execute(param = Unit).onEach { handleSpecialityList(it) }.launchIn(viewModelScope)
    }

    fun getSpecialityName(code: String): String? {
        // Returns null when no speciality has this code. mapSpeakersToListItems then shows its
        // fallback label.
        return specialityData.find { it.code == code }?.name
    }

    fun shareBtnClick() {
        if (isShareActionExecuting) {
            return
        }
        isShareActionExecuting = true
        // Shares the mdlDataModel.mc code when present, otherwise the record's own code.
        val contentCode = detailData?.mdlDataModel?.mc ?: (detailData?.code ?: "")
        shareSocialActionsUseCase.execute(
            param = ShareRequestParam(
                entityCode = contentCode,
                entityType = DQProductType.CME,
            )
        ).onEach { ShareBtnClickOnSuccess(this@CmeDetailFragmentViewModel).apply { resource = it }.invoke() }.onEach { ShareBtnClickOnError(this@CmeDetailFragmentViewModel).apply { resource = it }.invoke() }.flowOnIO().launchIn(viewModelScope)
    }

    /**
     * Applies a ViewState to detailData through the products update mapper on the Default
     * dispatcher. It then remaps the UI model and hands off to UpdateCmeDetailStateOnSuccess on
     * the main dispatcher. A null mapper result skips the UI update.
     */
    suspend fun updateCmeDetailState(state: ViewState) {
        val param = CmeDetailProductsUpdateMapper.Param(state = state, model = this@CmeDetailFragmentViewModel.detailData)
        detailData = withContext(Dispatchers.Default) {
            cmeDetailProductsUpdateMapper.convert(param)
        }
        detailData?.also { cmeDataModel ->
            cmeDetailUiModel = cmeDetailUiMapper.convert(cmeDataModel)
            withContext(Dispatchers.Main) {
                UpdateCmeDetailStateOnSuccess(this@CmeDetailFragmentViewModel).invoke()
            }
        }
    }

    /**
     * Clears isToShowViewDetail and emits the remapped record on the main flow. It does nothing
     * when detailData has no properties.
     */
    suspend fun updateViewCourseDetailsFlag() {
        val property = detailData?.propertiesDataModel?.copy(
            isToShowViewDetail = false
        )
        property?.let {
            detailData = detailData?.copy(
                propertiesDataModel = property
            )

            detailData?.let {
                cmeDetailUiModel = cmeDetailUiMapper.convert(it)
                cmeDetailUiModel?.let {
                    _cmeDetailViewStatesFlow.emit(CmeViewState.CmeDetailData(data = it))
                }
            }
        }
    }

    fun getLocalKey(cmele: CMELocaleEnum) = localizationManager.getLocaleString(cmele)

    private fun getNextStep(mc: String? , sc: String?) : Job? {
        // isEmptyOrNull covers both null and "", so no request runs without a module code. A null
        // sc is sent as "".
        if (mc.isEmptyOrNull()) return null
        return getCmeParentModuleNextStepUseCase.execute(GetCmeParentModuleNextStepUseCase.Param(cmeCode = mc.orEmpty(), parentModuleCode = sc.orEmpty())).onEach { handleNextStepResult(it) }.launchIn(viewModelScope)
    }

    private fun getParentModuleListJob() : Job {
        return getCmeParentModuleListUseCase.execute(param = GetCmeParentModuleListUseCase.Param(code = code)).onEach { handleParentModuleListResult(it) }.launchIn(viewModelScope)
    }

    /**
     * Blank codes are dropped first: ["A1", " ", ""] becomes ["A1"]. The returned list holds at
     * most one job for one batched request.
     */
    private fun getSpeaker(listCode : List<String>): MutableList<Job> {
        var jobList = mutableListOf<Job>()
        val speakerCodes = listCode.filter{it.isNotBlank()}
        if (speakerCodes.isEmpty())
            return jobList
        val getSpeakerUserCase = speakerUserCase.execute(param = GetUsersByCodesUseCase.Param(speakerCodes)).onEach { handleSpeakerResult(it) }.launchIn(viewModelScope)
        jobList.add(getSpeakerUserCase)
        return jobList
    }
    internal fun getParentModuleDetailJob(parentModuleCode: String) : Job{
        // Only Success changes state: the section whose code equals parentModuleCode gets the new
        // module steps, and other sections stay as they are. Every other Resource kind is ignored.
        return getCmeParentModuleDetailUseCase.execute(param = GetCmeParentModuleDetailUseCase.Param(code , parentModuleCode)).onEach { resource -> when(resource){
            is Resource.Error -> {}
            is Resource.ErrorInSuccess -> {}
            is Resource.Loading -> {}
            is Resource.MagistrateError ->{}
            is Resource.NoInternet -> {}

            is Resource.Success -> {
                resource.data?.let {

                    val parentModuleSectionUpdated = cmeParentModuleListDataModel?.parentModuleSectionsItemDataModel?.map {
                        if (it.code == parentModuleCode)
                            it.copy(moduleItems = resource.data?.moduleStepsItemDataModel )
                        else
                            it
                    }
                    // A tree with no section list gets an empty list. A null tree stays null
                    // because of the safe call.
                    cmeParentModuleListDataModel =cmeParentModuleListDataModel?.copy(parentModuleSectionsItemDataModel = parentModuleSectionUpdated?: emptyList())

                }
            }
        } }.launchIn(viewModelScope)
    }

    val cmeDetailDataModel: CmeDetailDataModel?
        get() = detailData


    val totalQuestions: Int
        get() = cmeDetailUiModel?.totalQuestionCount ?: 0
    /**
     * All speakers form one group under the key "Speakers".
     */
    val speakersByType: Map<String, List<SpeakerListItemUiModel>>
        get() = mapOf("Speakers" to mapSpeakersToListItems())

    fun isShareActionCurrentlyExecuting(): Boolean = isShareActionExecuting

    fun mapSpeakersToListItems(): List<SpeakerListItemUiModel> =
        detailData?.speakerListDataModel?.map { speaker ->
            val name = buildString {
                append(speaker.firstName ?: "")
                speaker.middleName?.takeIf { it.isNotEmpty() }?.let { append(" $it") }
                speaker.lastName?.takeIf { it.isNotEmpty() }?.let { append(" $it") }
            }.trim()

            val specialityName = getSpecialityName(speaker.speciality ?: "")

            SpeakerListItemUiModel(
                speaker.speakerId,
                name.ifEmpty { "Unknown Speaker" },
                specialityName ?: "Unknown Specialty",
                speaker.profilePic,
                speaker.qualification,
                speaker.speciality,
                false,
                false,
                false,
                speaker.bio
            )
        } ?: emptyList()



    
    fun registerBtnClick(responseCallback: ((isRegistered: Boolean) -> Unit)? = null) {
            // Only an explicit false is switched to true before the request. Null or true stays as
            // it is.
            val isRegistered = detailData?.propertiesDataModel?.register
            
            if (isRegistered == false) {
                detailData = detailData?.propertiesDataModel?.copy(register = true)?.let { register ->
                    detailData?.copy(propertiesDataModel = register)
                }
            }
            
            // Sends a fixed register consent for this CME on the upcoming page. The entity code
            // comes from detailData.
            val param = WebinarConsentSubmitRequestParam(
                consent = "0",
                consentStage = "REGISTER",
                pageType = "upcoming",
                entityType = "CME",
                entityCode = detailData?.code ?: ""
            )
            
            // collectRegisterBtnResult runs when collection starts, before the request. Each
            // result then goes to both the success and the error handler on the IO dispatcher.
            registerSubmitUseCase.provideConsent(param)
                .onStart { collectRegisterBtnResult(this) }
                .onEach { handleRegisterBtnClickSuccess(it, responseCallback) }
                .onEach { handleRegisterBtnClickError(it, responseCallback) }
                .flowOnIO().launchIn(viewModelScope)
        }



}
