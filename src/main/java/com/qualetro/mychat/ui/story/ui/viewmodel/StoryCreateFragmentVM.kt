/*
 * Drives the story-creation screen by loading default content, creating the story through the
 * repository, and preparing what a finished story needs: uploaded file codes and a share deep
 * link. Uploads write to _uploadKeeper and generateDeeplink writes to _deepLinkRes. The init block
 * zips these two private flows and publishes the combined outcome on upload. Because zip pairs
 * emissions one for one, each attempt should start one upload path and one deep link request.
 * Observers read createStory, defaultContent and upload, and all three start as Loading.
 */
package com.qualetro.mychat.ui.story.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.story.data.models.CreateStoryModel
import com.qualetro.mychat.ui.story.data.models.CreateStoryRes
import com.qualetro.mychat.ui.story.data.models.DefaultContent
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryResListener
import com.qualetro.mychat.ui.story.ui.models.CreationResult
import com.qualetro.mychat.ui.story.ui.models.KeeperUploadResult
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.service.DCLocale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import src.dcapputils.network.DCNetworkRequest

class StoryCreateFragmentVM(private val storyFragRepo: DCStoryDetailRepository) : ViewModel() {
    /**
     * Cleared in the zip block when either the upload or the deep link fails; nothing in this
     * class sets it to true.
     */
    var isStoryCreationInProgress: Boolean = false
    private val keeperRepository: KeeperRepository = KeeperRepository()

    private val _createStory: MutableStateFlow<Resource<CreateStoryRes>> = MutableStateFlow(Resource.Loading())
    val createStory: StateFlow<Resource<CreateStoryRes>> = _createStory.asStateFlow()

    /**
     * Filled once in init from the locale lookup.
     */
    var hintTagUser:String=""

    private val _defaultContent: MutableStateFlow<Resource<DefaultContent>> = MutableStateFlow(Resource.Loading())
    val defaultContent: StateFlow<Resource<DefaultContent>> = _defaultContent.asStateFlow()

    /**
     * Only ever receives Success values, with an empty string standing for any failure, so it
     * never turns the combined result into Error by itself.
     */
    private val _deepLinkRes: MutableStateFlow<Resource<String>> = MutableStateFlow(Resource.Loading())
    private val _uploadKeeper: MutableStateFlow<Resource<KeeperUploadResult>> = MutableStateFlow(Resource.Loading())
    private val _upload: MutableStateFlow<Resource<CreationResult>> = MutableStateFlow(Resource.Loading())
    val upload: StateFlow<Resource<CreationResult>> = _upload.asStateFlow()

    init {

        hintTagUser= DCLocale.getInstance().getK1974()
        // Pairs each upload result with a deep link result and publishes the combined outcome
        viewModelScope.launch {
            // zip waits for a fresh value on each flow before emitting, and both start as Loading,
            // so the first pair is Loading/Loading and yields Loading. For example, an upload
            // Success paired with a deep link Success("") gives a CreationResult whose deepLink is
            // empty.
            _uploadKeeper.zip(_deepLinkRes) { uploadResult, deepLinkResult ->
                if (uploadResult is Resource.Success && deepLinkResult is Resource.Success) {
                    Resource.Success(
                        CreationResult(
                            deepLink = deepLinkResult.data.toString(),
                            fileCode = uploadResult.data?.fileCode.toString(),
                            carouselCode = uploadResult.data?.carouselCode.toString()
                        )
                    )
                } else if (uploadResult is Resource.Error || deepLinkResult is Resource.Error) {

                    // A failure on either side clears the in-progress flag before the Error is
                    // published.
                    isStoryCreationInProgress = false

                    Resource.Error<CreationResult>(message = "Error")
                } else {
                    Resource.Loading<CreationResult>()
                }
            }.collectLatest {
                _upload.value = it
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, and each repository emission replaces the createStory value; errors
     * are re-wrapped keeping only their message.
     */
    fun createStory(model: CreateStoryModel): Job = viewModelScope.launch(Dispatchers.IO) {
        storyFragRepo.createStory(model).collectLatest {
            when (it) {
                is Resource.Success -> {
                    _createStory.value = it
                }

                is Resource.Error -> {
                    _createStory.value = Resource.Error(it.message)
                }

                is Resource.Loading -> {
                    _createStory.value = Resource.Loading()
                }
                is Resource.NoData -> Unit
            }
        }
    }

    fun defaultContent(productType: Int, productTypeId: Int?) {
        // Reset to Loading before the request so observers never see the previous result while the
        // new one is pending.
        _defaultContent.value = Resource.Loading()
        val l = object : StoryResListener<DefaultContent> {
            override fun onError(msg: String) {
                _defaultContent.value = Resource.Error(msg)
            }

            override fun onSuccess(data: DefaultContent) {
                _defaultContent.value = Resource.Success(data)
            }
        }
        storyFragRepo.getDefaultContent(productType, productTypeId, l, false)
    }

    fun generateDeeplink(productType: Int?, productTypeId: Int?) {

        // Product type 0 and the user-story type need no share link, so they succeed at once with
        // an empty link and make no network call.
        if (productType == 0) {
            _deepLinkRes.value = Resource.Success("")
        } else if (productType == 0) {
            _deepLinkRes.value = Resource.Success("")
        } else if (productType == DQProductType.USER_STORY.numVal) {
            _deepLinkRes.value = Resource.Success("")
        } else {
            val model = DCShareBModel()
            model.getData(
                type = productType,
                extra = productTypeId,
                response = object : DCNetworkRequest.IOnResponse {
                    // Exceptions and failed responses both publish Success with an empty link, so
                    // a missing deep link never blocks story creation.
                    override fun onException(t: Throwable?) {
                        _deepLinkRes.value = Resource.Success("")
                    }

                    override fun onFailed(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        _deepLinkRes.value = Resource.Success("")
                    }

                    override fun onSuccess(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        // shareLink is read from the model once the response arrives; a null link
                        // becomes the text "null".
                        _deepLinkRes.value = Resource.Success(model.shareLink.toString())
                    }
                }
            )


        }
    }

    /**
     * Uploads only the thumbnail and reports the caller's contentUrl alongside the uploaded file's
     * code; the url passed to the listener is ignored.
     */
    fun singleUploadFile(
        thumbnailUploadReq: KeeperCreateFileReq,
        bytesThumbnail: ByteArray,
        contentUrl: String
    ) {
        keeperRepository.startFileUpload(thumbnailUploadReq, bytesThumbnail,
            object : FileUploadListener {
                override fun onCompleted(fileCode: String, url: String) {
                    _uploadKeeper.value = Resource.Success(
                        KeeperUploadResult(
                            contentUrl,
                            fileCode
                        )
                    )
                }

                override fun onFailed(message: String) {
                    _uploadKeeper.value = Resource.Error("Error")
                }
            },false
        )

    }

    fun uploadFiles(
        contentUploadReq: KeeperCreateFileReq,
        thumbnailUploadReq: KeeperCreateFileReq,
        bytesContent: ByteArray,
        bytesThumbnail: ByteArray
    ) {
        // A null flag means that upload has not finished, true means it succeeded and false means
        // it failed. Both listener objects capture these locals, so whichever upload completes
        // second sees the other's true flag and publishes the result.
        var isContentUploadSuccessful: Boolean? = null
        var isThumbnailUploadSuccessful: Boolean? = null
        var contentUrl = ""
        var thumbnailUrl = ""
        keeperRepository.startFileUpload(contentUploadReq, bytesContent,
            object : FileUploadListener {
                // For example, if the thumbnail finishes first, it records its code and waits.
                // When the content finishes, it finds isThumbnailUploadSuccessful true and emits
                // one Success with both codes. If the other upload has already failed, its flag is
                // false, so no Success follows the Error.
                override fun onCompleted(fileCode: String, url: String) {
                    isContentUploadSuccessful = true
                    // The file code, not the returned url, is kept as the content value.
                    contentUrl = fileCode
                    if (isThumbnailUploadSuccessful == true) {
                        _uploadKeeper.value = Resource.Success(
                            KeeperUploadResult(
                                contentUrl,
                                thumbnailUrl
                            )
                        )
                    }
                }

                // Any failure publishes Error at once, without waiting for the other upload; if
                // both uploads fail, Error is written twice.
                override fun onFailed(message: String) {
                    isContentUploadSuccessful = false
                    _uploadKeeper.value = Resource.Error("Error")
                }
            },false)

        keeperRepository.startFileUpload(thumbnailUploadReq, bytesThumbnail,
            object : FileUploadListener {
                override fun onCompleted(fileCode: String, url: String) {
                    isThumbnailUploadSuccessful = true
                    // Mirrors the content path, keeping the thumbnail's file code for the result.
                    thumbnailUrl = fileCode
                    if (isContentUploadSuccessful == true) {
                        _uploadKeeper.value = Resource.Success(
                            KeeperUploadResult(
                                contentUrl,
                                thumbnailUrl
                            )
                        )
                    }
                }

                override fun onFailed(message: String) {
                    isThumbnailUploadSuccessful = false
                    _uploadKeeper.value = Resource.Error("Error")
                }
            },false)
    }
}
