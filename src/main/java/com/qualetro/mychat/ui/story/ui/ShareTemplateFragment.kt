/*
 * Shows a story template image and lets the user publish it as a TEMPLATE story, with an optional
 * tag picker for choosing users to show on the template. The host calls initData first, because
 * onViewCreated reads fileUrl to load the image. Tapping share runs a fixed chain: a read-only
 * check, then a capture of the template view into PNG bytes, then an upload through the view
 * model, then story creation with the returned code. A failed upload opens a retry dialog that
 * starts the whole chain again. The view model's createStoryResponse drives the progress bar and
 * the success side effects.
 */
package com.qualetro.mychat.ui.story.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentShareTemplateBinding
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.ui.story.data.models.CreateStoryModel
import com.qualetro.mychat.ui.story.data.models.CtaStoryDetail
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener
import com.qualetro.mychat.ui.story.ui.viewmodel.ShareTemplateFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class ShareTemplateFragment :
    DCFragment() {


    private val TAG = "ShareTemplateFragment"

    /**
     * Set in onCreateView, and every access uses a safe call, so any view work done before
     * inflation is skipped.
     */
    private var _binding: FragmentShareTemplateBinding? = null

    /**
     * The three code and URL fields stay empty strings until initData supplies them.
     */
    private var templateCode=""
    private var fileCode=""
    private var fileUrl=""
    /**
     * Holds the latest captured template bytes. Each share tap overwrites it, and it stays null
     * until the first capture.
     */
    private var carouselBytes: ByteArray? = null
    private var taggedUsersActual: List<TagUser> = mutableListOf()
    private lateinit var viewModel: ShareTemplateFragmentVM
    /**
     * Keeps several upload failures from stacking retry dialogs. It is set when a dialog is shown
     * and cleared when that dialog is dismissed.
     */
    private var isRetryDialogShown = false
    /**
     * Runs on the main dispatcher so collectors can touch views. It is cancelled in onDestroy,
     * which also stops any pending story-result collection.
     */
    private val fragmentScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Kept so that a new createStoryModel call can cancel the previous collector, which stops an
     * earlier collector from also reacting to later results.
     */
    private var createStoryJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentShareTemplateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = DCStoryDetailRepository()
        val factory = StoryViewModelFactory(repository)
        // The factory is used only when no view model is already stored for this fragment, so the
        // new repository is ignored if one exists.
        viewModel = ViewModelProvider(this, factory)[ShareTemplateFragmentVM::class.java]
        setData()
    }

    override fun onDestroy() {
        fragmentScope.cancel()
        super.onDestroy()
    }


    private fun setData(){
        _binding?.btnShareStory?.text=DCLocale.getInstance().getK1893()
        _binding?.tvTagUser?.text=DCLocale.getInstance().getK1895()
        // fileUrl is passed in as a file code. If it resolves to null, no image is loaded and the
        // view keeps whatever it already shows.
        val url= KeeperMediaUrlsManager.getUrlFromFileCode(fileUrl)
        url?.let { u ->
            _binding?.ivTemplate?.let { t->
                DCGlideHandler.displayBanner(ApplicationLifecycleManager.mActivity, u, t, R.drawable.image_placeholder_v1_5_new)

            }
        }
        _binding?.ivCancel?.setOnClickListener {
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
        _binding?.btnShareStory?.setOnClickListener {
            // Read-only users are stopped here, before any capture or upload happens.
            if(StoryUtils.checkUserIsReadOnly()){
                StoryUtils.nonVerifiedUser()
                return@setOnClickListener
            }
            // Must run before the request is built, because the size field and the upload both
            // read the carouselBytes it produces.
            setScreenshotData()

            val uploadListener = object : FileUploadListener {
                override fun onFailed(message: String) {
                    keeperRetryDialog()
                }

                // The uploaded file's code becomes the story's carouselCode. The returned URL is
                // not used.
                override fun onCompleted(fileCode: String, url: String) {
                    createStoryModel(fileCode)
                }

            }

            val countryId = DCSharedPrefUtils.getInstance().getFromPreferences("countryId")
            val uuidPref = DCSharedPrefUtils.getInstance().getFromPreferences("PREF_UUID")
            // A missing or empty PREF_UUID preference becomes "self", and an empty countryId
            // becomes "GLOBAL" in the request below.
            val uuid = if (uuidPref.isEmpty()) "self" else uuidPref
            // The size field is the byte count as text, so 20480 captured bytes give "20480". The
            // name is "img" plus a random UUID, so each retry uploads under a new name.
            val createFileReq = KeeperCreateFileReq(
                "PRIVATE",
                "image/png",
                if (countryId.isEmpty()) "GLOBAL" else countryId,
                uuid,
                "img" + UUID.randomUUID().toString(),
                carouselBytes?.size.toString(),
                "IDCARD", "DQ"
            )
            // If no bytes were captured, no upload starts, so neither listener callback runs.
            carouselBytes?.let { bytes->
                viewModel.uploadFile(bytes,createFileReq,uploadListener)
            }
        }
    }

    /**
     * carouselCode is the code of the freshly uploaded capture, while fileCode and templateCode
     * come from initData and identify the source template.
     */
    private fun createStoryModel(carouselCode: String) {
        val storyModel = CreateStoryModel().apply {
            this.carouselCode = carouselCode
            this.cta=createRepostCTA()
            this.entityType="STORY"
            this.fileCode=this@ShareTemplateFragment.fileCode
            this.fileType="IMAGE"
            this.storyType="TEMPLATE"
            this.templateCode=this@ShareTemplateFragment.templateCode
            // The message text is copied only when the text view exists and has text. Otherwise
            // the model keeps its default text.
            _binding?.tvMessage?.text?.let {
                this.text = it.toString()
            }
        }
        viewModel.createStory(storyModel)
        createStoryJob?.cancel()
        // The request is sent before the collector starts, and collectLatest handles each new
        // state as it arrives on the main thread.
        createStoryJob = fragmentScope.launch {
            viewModel.createStoryResponse.collectLatest {
                when(it){
                    is Resource.Loading ->{
                        _binding?.progress?.isVisible=true
                    }
                    is Resource.Error -> {
                        _binding?.progress?.isVisible=false
                    }
                    is Resource.Success -> {
                        _binding?.progress?.isVisible=false
                        Toast.makeText(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().getK1975(), Toast.LENGTH_SHORT)
                            .show()
                        // On success the screen stays open. The code sets a pending scroll flag,
                        // calls any registered refresh callbacks, and broadcasts that the user
                        // created a story.
                        DCGlobalDataHolder.scrollGrandRoundFeedToStorySectionPending=true
                        StoryUtils.goToPreviousScreen?.refresh()
                        StoryUtils.refreshUserStory?.refresh()
                        EventDispatcher.dispatch { Event.NewStoryCreatedByMe }
                    }
                    is Resource.NoData -> Unit
                }
            }
        }
    }

    /**
     * Does nothing while a retry dialog is already open. The positive button replays the share
     * click, which retakes the capture and uploads it again.
     */
    private fun keeperRetryDialog() {
        if (!isRetryDialogShown) {
            val builder = AlertDialog.Builder(ApplicationLifecycleManager.mActivity)
            builder.setMessage(DCLocale.getInstance().getK964())
                .setPositiveButton(
                    DCLocale.getInstance().getK968()
                ) { dialogInterface, _ ->
                    _binding?.btnShareStory?.performClick()
                    _binding?.progress?.isVisible = true
                    dialogInterface.dismiss()
                }
                .setNegativeButton(
                    DCLocale.getInstance().getK1033()
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            val dialog = builder.create()
            // Runs for either button and for back-dismissal, so the guard flag is always reset
            // when the dialog goes away.
            dialog.setOnDismissListener {
                _binding?.progress?.isVisible = false
                isRetryDialogShown = false
            }
            dialog.show()
            isRetryDialogShown = true
        }
    }

    private fun createRepostCTA(): ArrayList<CtaStoryDetail> {
        // One enabled primary REPOST CTA, id 1, with an empty URL; only the text is localized.
        return arrayListOf<CtaStoryDetail>().apply {
            add(
                CtaStoryDetail(
                    ctaType = "PRIMARY",
                    id = "1",
                    enabled = 1,
                    text = DCLocale.getInstance().getK1865(),
                    type = "REPOST",
                    url = ""
                )
            )
        }

    }

    /**
     * INVISIBLE keeps the tag label's layout space, so hiding it does not shift the neighbouring
     * views.
     */
    private fun handleVisibilityOfIcons(isToShow: Boolean) {
        _binding?.let {
            if (isToShow) {
                it.tvTagUser.visibility = View.VISIBLE
            } else {
                it.tvTagUser.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Builds a new params object on each call, since one LayoutParams instance should not be
     * shared by several views. The result is a 3dp top margin and 0dp on the other sides.
     */
    private fun setLayoutParmsForMargin(): LinearLayout.LayoutParams {
        val resource = resources
        val loparams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val top = resource.getDimensionPixelSize(src.dcapputils.R.dimen._3dp)
        val zero = resource.getDimensionPixelSize(src.dcapputils.R.dimen._0dp)
        loparams.setMargins(zero, top, zero, zero)
        return loparams
    }

    // Hides the controls, captures the template as image bytes, then shows the controls again
    @SuppressLint("SuspiciousIndentation")
    private fun setScreenshotData() {
        _binding?.let {
            it.ivCancel.visibility = View.INVISIBLE
            it.tvTagUser.visibility = View.INVISIBLE
            it.btnShareStory.visibility = View.INVISIBLE
            it.bgShareStoryBg.visibility = View.INVISIBLE
            carouselBytes = StoryUtils.bitmapToBytes(StoryUtils.takeScreenshotOfView(it.createStoryTemp))
        }
        // Restores the hidden controls 500 ms later on the main looper. If the view has been
        // destroyed by then, the safe call turns the restore into a no-op.
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.let {
                it.ivCancel.visibility = View.VISIBLE
                it.tvTagUser.visibility = View.VISIBLE
                it.btnShareStory.visibility = View.VISIBLE
                it.bgShareStoryBg.visibility = View.VISIBLE
            }
        }, 500)
    }


    /**
     * Opens the tag picker preloaded with the current tags. On done, the old tag views are cleared
     * before the new list is stored and drawn, so tags are not duplicated.
     */
    private fun tagUserFragment() {
        val tagUserFragment = DcStoryTagUserFragment().apply {
            initData(taggedUsersActual, object : StoryTagAndMessageListener {
                override fun onDoneClickTags(tags: List<TagUser>) {
                    handleVisibilityOfIcons(true)
                    _binding?.tagUserParentView?.removeAllViews()
                    taggedUsersActual = tags
                    tagUsers(tags)
                }

                override fun onDoneClickMessage(message: String) {

                }

                override fun onCloseClick() {
                    handleVisibilityOfIcons(true)
                }

                override fun onCloseSuggestionList() {
                }

            })
        }
        DCFlowOrganizer.openDialogFragment(
            tagUserFragment,
            TAG,
            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        )
    }

    private fun tagUsers(list: List<TagUser>) {
        val ids = IntArray(list.size)
        list.forEachIndexed { i, it ->
            val textView = TextView(ApplicationLifecycleManager.mActivity).apply {
                // generateViewId gives each label an id that does not clash with other views.
                id = View.generateViewId()
                text = "@${it.fullName}"
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.rectangle)
                textSize = 16f
                val padding = this@ShareTemplateFragment.resources.getDimensionPixelSize(src.dcapputils.R.dimen._5dp)
                setPadding(padding, padding, padding, padding)
                layoutParams = setLayoutParmsForMargin()
            }
            ids[i] = textView.id
            _binding?.tagUserParentView?.addView(textView)
        }
    }
    /**
     * Must be called before the fragment's view is created, because setData reads fileUrl in
     * onViewCreated. templateCode and fileCode are read later, when the story is built.
     */
    fun initData(templateCode: String, fileCode: String, fileUrl: String) {
        this.templateCode=templateCode
        this.fileCode=fileCode
        this.fileUrl=fileUrl

    }
}
