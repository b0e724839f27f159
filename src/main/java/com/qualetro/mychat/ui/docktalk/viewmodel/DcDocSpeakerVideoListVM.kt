/*
 * Backs a paged list of talk videos, either for one speaker (when initData gets a DCSpeakerBModel)
 * or for a general section, with a speciality filter header, counts and speaker details. getListV2
 * collects FetchDoctalkListUseCase on IO and switches to Main to update progress state and header
 * fields. It then hands each page to submitUpdatedList, which merges pages into one stored
 * DoctalkListDataModel, maps it to a UI model and passes the merged list to the
 * OnListFragmentCallbackListener. getList does the same job through DocTalkRepo into listData.
 * currentOffset drives paging: the code treats 1 as the first page and 0 as a stop. Global
 * EventDispatcher events pass through EventDispatcherHandlerUseCase, and the ViewStates it emits
 * rewrite the stored model in updateAdapterStates.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.domain.composite.doctalk.usecase.FetchDoctalkListUseCase
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUIModelMapper
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUpdateMapper
import com.qualetro.feature.composite.grandround.model.ui.doctalk.DoctalkListUIModel
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mappers.legacy.LegacySpecialityDataModelMapper
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.NetworkUtil
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Holds paging, filter and speaker state for one list screen. Most of its fields (currentOffset,
 * isAsyncInProgress, listSpeciality, listData, mProgressState) come from DcListFragmentPVM and are
 * shared by both fetch paths.
 */
@HiltViewModel
class DcDocSpeakerVideoListVM @Inject constructor(
    private val fetchDoctalkListUseCase: FetchDoctalkListUseCase,
    private val legacySpecialityDataModelMapper: LegacySpecialityDataModelMapper,
    private val doctalkListUIModelMapper: DoctalkListUIModelMapper,
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val doctalkListUpdateMapper: DoctalkListUpdateMapper,
) : DcListFragmentPVM() {
    /**
     * Stores every page loaded so far, merged by submitUpdatedList. A null value means the next
     * page submitted starts a new list.
     */
    private var doctalkListDataModel: DoctalkListDataModel? = null
    /**
     * Holds the mapped form of doctalkListDataModel, rebuilt on every submit.
     */
    private var doctalkListUIModel: DoctalkListUIModel? = null
    /**
     * Marked volatile so a write made on one thread is seen by reads on another. The init block
     * sets it to -1 once construction is done.
     */
    @Volatile
    internal var previousAutoPlayIndex: Int = 0
    /**
     * Keeps the collection job of the latest getListV2 request so a new request can cancel the old
     * one.
     */
    private var statsApiJob: Job? = null

    init {
        // buffer(1) lets the producer run one ViewState ahead while updateAdapterStates suspends.
        // After that the producer waits, because the overflow policy is left at its default.
        // flowOnMain keeps the model writes in updateAdapterStates on the main thread.
        eventDispatcherHandlerUseCase.collect()
            .buffer(capacity = 1)
            .onEach {
                updateAdapterStates(it)
            }.flowOnMain().launchIn(viewModelScope)

        // Each global event is handed to the same use case whose collect() flow is consumed above.
        EventDispatcher.collectEventsFlow()
            .onEach {
                eventDispatcherHandlerUseCase.execute(EventDispatcherHandlerUseCase.Param(it))
            }
            .launchIn(viewModelScope)
        // Runs after the field initializer, so -1 is the starting value and no list position
        // matches it until setAutoPlayFlagIndex is called.
        previousAutoPlayIndex = -1
    }


    fun submitUpdatedList(dataModel: DoctalkListDataModel?) {
        dataModel?.let {
            viewModelScope.launch {
                // The first non-null model is stored; a later page (another model) is appended to
                // it with that page's offset, and the stored one handed again is re-rendered. A
                // caller that replaces the data must assign doctalkListDataModel first, as
                // updateAdapterStates does, or clear it, as applyFilterFromOutside does.
                doctalkListDataModel ?: run {
                    doctalkListDataModel = dataModel
                }
                // Worked case: the stored section holds [a, b] at offset 2, and a page arrives
                // with [c, d] at offset 3. The section becomes [a, b, c, d] at offset 3. Every
                // stored section gets the first section of the new page.
                if (dataModel !== doctalkListDataModel) doctalkListDataModel = doctalkListDataModel?.copy(doctalks = doctalkListDataModel!!.doctalks.map {
                    it.copy(list = it.list + dataModel.doctalks.firstOrNull()?.list.orEmpty(), offset = dataModel.doctalks.firstOrNull()?.offset ?: 0)
                })
                val model = doctalkListDataModel
                model?.let {
                    doctalkListUIModel = doctalkListUIModelMapper.convert(it)
                    // Set to 0 when the model has no sections, which getList and getListV2 then
                    // read as no more pages.
                    currentOffset =
                        it.doctalks.firstOrNull()?.offset ?: 0
                    (callBackListener as OnListFragmentCallbackListener)?.onListFetched(doctalkListUIModel?.doctalks?.firstOrNull()?.list?.toMutableList())
                }
            }
        }
    }

    override fun applyFilterFromOutside(data: Any?) {
        // Acts only on a speciality different from the current filter, so picking the active chip
        // again does nothing.
        if (data != null && data is DCSpecialtyNewBModel && filterValue != data.specialityId) {
            //uncheck the selected value and reset its value on event change
            (listSpeciality as MutableList<DCSpecialtyNewBModel>)?.get(currentSelection!!)?.isSelected = false
            previousSelectedSpecialityPosition.value = currentSelection
            // If no speciality matches, currentSelection and the count text keep their old values.
            for ((index, dcSpecialtyNewBModel) in listSpeciality?.withIndex()!!) {
                if (data.specialityId == (dcSpecialtyNewBModel as DCSpecialtyNewBModel).specialityId) {
                    currentSelection = index
                    textViewTotalCount = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k605, data.videoCount)
                    break
                }
            }

            // Resetting to 1 makes the next fetch request the first page and treats it as a first
            // page for empty-state and header checks.
            currentOffset = 1
            listData?.clear()
            filterValue = data.specialityId
            // Clearing both models makes submitUpdatedList store the filtered first page instead
            // of appending it to the old list.
            doctalkListDataModel = null
            doctalkListUIModel = null
            isToShowTotalCount.value = true
            getListV2(callBackListener)
        }
    }

    fun getDoctalkData(): DoctalkListDataModel? {
        return this.doctalkListDataModel
    }

    override fun getList(offset: Int?, type: Int?, listener: Any?) {
        // An offset of 0 means the last page was reached. A null offset is let through.
        if ((currentOffset != null) && (currentOffset == 0)) {
            return
        }

        // Only one request runs at a time, and every callback path below resets the flag. It must
        // not be null here.
        if (!isAsyncInProgress!!) {
            callBackListener = listener as OnListFragmentCallbackListener
            // A fresh DocTalkRepo is built per request, bound to the same progress LiveData.
            repository = DocTalkRepo(mProgressState)
            isAsyncInProgress = true
            (repository as DocTalkRepo).getDoctalkList(
                sectionKey,
                currentOffset,
                productBy,
                productById,
                filterValue,
                filterName,
                listener = object : OnGlobalCallWithOffsetListener {
                    // Errors show the empty state only on the first page. On later pages, the
                    // items already shown stay.
                    override fun onError(value: Any, offset: Int) {
                        if ((currentOffset != null) && (currentOffset == 1)) {
                            noDataState.msg = DCLocale.instance.k904
                            noDataState.image = com.quarero.resourcelib.R.drawable.ic_doctalks_explore
                            CallbackHelper.setEnumValue(mProgressState, 4)
                        }
                        isAsyncInProgress = false
                    }

                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        try {
                            val list = value as MutableList<*>
                            if (list.isNotEmpty()) {
                                val model: DcDocCategoryBModel = list[0] as DcDocCategoryBModel
                                // The header is filled once: on the first page, and only while the
                                // speciality list is empty. A later filter change therefore keeps
                                // the existing chips.
                                currentOffset?.let { if (it == 1) if (listSpeciality!!.isEmpty()) {
                                    listSpeciality = model.specialityList as MutableList<Any>
                                    textVideoCount = model.videoCount.toString()
                                    textViewTotalCount = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k605, model.videoCount)
                                    textViewCounnt = model.viewCount.toString()
                                    (listSpeciality as MutableList<DCSpecialtyNewBModel>)?.get(0)?.isSelected = true
                                    currentSelection = 0
                                    (callBackListener as OnListFragmentCallbackListener)?.onViewDataUpdated()
                                } }
                                listData?.let {
                                    if (it.isNotEmpty()) {
                                        // Worked case: listData holds 10 items and a page of 5
                                        // arrives. The listener gets startIndex 10 and the grown
                                        // list.
                                        val startIndex: Int = it.size
                                        it.addAll(model.dataList!!)
                                        (callBackListener as OnListFragmentCallbackListener)?.onNewItemsAdded(startIndex, listData)
                                    } else {
                                        listData = model.dataList as MutableList<Any>?
                                        (callBackListener as OnListFragmentCallbackListener)?.onListFetched(listData)
                                    }
                                } ?: run {
                                    listData = model.dataList as MutableList<Any>?
                                    (callBackListener as OnListFragmentCallbackListener)?.onListFetched(listData)
                                }

                                // Takes the next offset from the response, so a 0 here stops
                                // further getList calls.
                                currentOffset = model.currentOffset
                            } else {
                                currentOffset?.let { if (it == 1) {
                                    noDataState.msg = DCLocale.instance.k904
                                    noDataState.image = com.quarero.resourcelib.R.drawable.ic_doctalks_explore
                                    mProgressState.value = DCEnumAnnotation(4)
                                } }
                            }
                        } catch (ex: Throwable) {
                            // A cast or parse failure falls back to the same empty state as an
                            // error on the first page.
                            ex.printStackTrace()
                            if ((currentOffset != null) && (currentOffset == 1)) {
                                noDataState.msg = DCLocale.instance.k904
                                noDataState.image = com.quarero.resourcelib.R.drawable.ic_doctalks_explore
                                CallbackHelper.setEnumValue(mProgressState, 4)
                            }
                        }
                        isAsyncInProgress = false
                    }
                }
            )
        }
    }

    fun getListV2(listener: Any?) {

        // Unlike getList, a null in-progress flag counts as idle here.
        if (isAsyncInProgress != true) {
            if ((currentOffset == null) || (currentOffset != 0)) {
                callBackListener = listener as OnListFragmentCallbackListener
                // Cancelling the earlier collection stops its late emissions from changing
                // progress or list state.
                statsApiJob?.cancel()
                statsApiJob = fetchDoctalkListUseCase.execute(
                    FetchDoctalkListUseCase.Param(
                        currentOffset ?: 1,
                        sectionKey ?: "",
                        filterValue ?: 0,
                        productBy ?: "",
                        productById,
                        filterName,
                        filterValue,
                        mutableMapOf(),
                    ),
                ).distinctUntilChanged()
                    .onEach {
                        when (it) {
                            is Resource.Loading -> {
                                // The in-progress flag is set on Loading, not when the request is
                                // launched.
                                isAsyncInProgress = true
                                withContext(Dispatchers.Main) {
                                    // The first page gets state 1 and later pages get state 8. A
                                    // null offset picks 8 even though it is sent as page 1.
                                    if (currentOffset == null || currentOffset != 1) {
                                        CallbackHelper.setEnumValue(mProgressState, 8)
                                    } else {
                                        CallbackHelper.setEnumValue(mProgressState, 1)
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                    .onEach {
                        when (it) {
                            is Resource.Success -> {
                                val model = it.data as DoctalkListDataModel?
                                val item = model?.doctalks?.getOrNull(0)
                                withContext(Dispatchers.Main) {
                                    isAsyncInProgress = false
                                    CallbackHelper.setEnumValue(mProgressState, 3)
                                    // Fills the header from the first section on the first page,
                                    // the same way getList's handler does, with specialities
                                    // converted to DCSpecialtyNewBModel by the legacy mapper.
                                    if ((currentOffset != null) && (currentOffset == 1)) if (listSpeciality!!.isEmpty()) {
                                        textVideoCount = item?.videoCount.toString()
                                        textViewTotalCount = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                            DCLocale.instance.k605,
                                            item?.videoCount
                                        )
                                        listSpeciality = ArrayList<Any>().apply {
                                            item?.specialityList?.forEach {
                                                add(legacySpecialityDataModelMapper.convert(it))
                                            }
                                        }
                                        textViewCounnt = item?.viewCount.toString()
                                        (listSpeciality as? MutableList<DCSpecialtyNewBModel>)?.firstOrNull()?.isSelected = true
                                        currentSelection = 0
                                        (callBackListener as OnListFragmentCallbackListener).onViewDataUpdated()
                                    }
                                    // submitUpdatedList launches its own coroutine and also writes
                                    // currentOffset from the merged model.
                                    submitUpdatedList(model)
                                    // If the response has no sections, item is null, and the
                                    // offset becomes null. The guard above lets that through, and
                                    // the request parameter turns it into 1.
                                    currentOffset = item?.offset
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    .onEach {
                        when(it){
                            is Resource.Error -> {
                                isAsyncInProgress = false
                                withContext(Dispatchers.Main) {
                                    // As in getList, only a first-page failure replaces the list
                                    // with the empty state.
                                    if ((currentOffset != null) && (currentOffset == 1)) {
                                        noDataState.msg = DCLocale.instance.k904
                                        noDataState.image = com.quarero.resourcelib.R.drawable.ic_doctalks_explore
                                        CallbackHelper.setEnumValue(mProgressState, 4)
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    .flowOnIO()
                    .launchIn(viewModelScope)
            }
        }
    }


    fun setAutoPlayFlagIndex(position : Int) {
        this.previousAutoPlayIndex = position
    }

    fun getPreviousAutoPlayIndex() : Int{
        return this.previousAutoPlayIndex
    }

    /**
     * Both fetch paths write progress to this same LiveData.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return this.mProgressState
    }

    override fun goToProfile(ctaType: String?) {
        // A speaker with a custom_id opens the about-speaker screen. Without one, the photo opens
        // full screen if present. If neither is set, nothing happens.
        if (!DCValidation.isInputPurelyEmpty((bModel as DCSpeakerBModel).custom_id)) DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_docktalk_about_speaker",
            bModel
        ) else if (!DCValidation.isInputPurelyEmpty(speakerImage)) DCImageFullActivity.openDCImageFullActivity(
            ApplicationLifecycleManager.mActivity,
            speakerImage,
            false,
            false,
            true,
            "intent_image_full_screen"
        )
    }

    override fun initData(data: Any?) {
        bModel = data
        // A non-null model of another type sets nothing. A null model selects the general section
        // key.
        if (null != bModel) {
            if (bModel is DCSpeakerBModel) {
                customId = (bModel as DCSpeakerBModel).custom_id
                mToolBarTitle = DCLocale.instance.k555

                // The more icon is shown only for speakers with a custom_id.
                if (!DCValidation.isInputPurelyEmpty((bModel as DCSpeakerBModel).custom_id)) {
                    moreIconDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.drawable.ic_more_option)
                } else {
                    moreIconDrawable = null
                }
                isToShowTotalCount.value = true
                // These values make getList and getListV2 fetch this speaker's videos, starting
                // with speciality filter 0.
                productBy = "speaker"
                productById = (bModel as DCSpeakerBModel).id
                filterValue = 0
                filterName = "speciality"
                speakerName = (bModel as DCSpeakerBModel).name
                speakerImage = (bModel as DCSpeakerBModel).photo
                speakerQualification = (bModel as DCSpeakerBModel).qualification
                speakerSpeciality = (bModel as DCSpeakerBModel).speciality
                textVideo = DCLocale.instance.k595
                textView = DCLocale.instance.k596
                presence = DCGlobalUtil.getPresenceForVerfiedOrNot((bModel as DCSpeakerBModel).permission)
            }
        } else {
            sectionKey = "features_videos"
        }
    }

    override fun moreIconClick(view: View?) {
        // The menu source depends on whether the speaker has a custom_id, matching the icon choice
        // in initData.
        val menuSrc: String = if (DCValidation.isInputPurelyEmpty((bModel as DCSpeakerBModel).custom_id)) {
            "doctalkNonSpeakerDetail"
        } else {
            "doctalkSpeakerDetail"
        }
        DCPopUpMenu().showPopup(view!!, menuSrc, object : ONPopupItemClickListener {
            override fun onItemClick(clickPointer: String, obj: Any?) {
                // Every menu action is blocked while offline. Menu keys that no branch matches are
                // ignored.
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Please check your network connectivity")
                } else when (clickPointer) {
                    "view_profile" -> DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "profile",
                        (bModel as DCSpeakerBModel).custom_id
                    )

                    // these menu entries need no action here
                    "share_journal" -> {}
                    "turnOnPush" -> {}
                }
            }
        })
    }

    override fun onBackPressed() {
        // Hands back navigation to the current activity.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Scrolling pages through getListV2, which reads currentOffset itself and appends the page to
     * the stored model.
     */
    override fun onScroll() {
        getListV2(callBackListener)
    }


    suspend fun updateAdapterStates(state: ViewState) {
        // With no stored model the event is dropped, since there is nothing to update yet.
        doctalkListDataModel?.let { model ->
            val updatedModel = withContext(Dispatchers.Default) {
                // The mapper runs on Dispatchers.Default, and its result is written back on the
                // collecting (main) dispatcher.
                doctalkListUpdateMapper.convert(
                    DoctalkListUpdateMapper.Param(
                        state,
                        model
                    )
                )
            }
            // Without this assignment the mapper's output would be a different object, and
            // submitUpdatedList would append its first section to the old list instead of
            // re-rendering it.
            doctalkListDataModel = updatedModel
            submitUpdatedList(updatedModel)
        }
    }
}
