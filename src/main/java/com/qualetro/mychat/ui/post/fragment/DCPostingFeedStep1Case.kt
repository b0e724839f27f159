/*
 * Runs the first step of composing a feed post: a text editor, a grid of selected media, tagged
 * users and a link-preview card. initData stores the feed data and the posting listener, and
 * onCreateView hands both to a new view model along with this fragment's own listener. The view
 * model uses that listener to push default text and link metadata back into the layout. Every
 * non-null change to the view model's selected-media list rebuilds the grid and asks the view
 * model to save. A paste in the editor reaches isPaste, which requests a link preview, so initData
 * must run before the view is created.
 */
package com.qualetro.mychat.ui.post.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.listener.OnPostingFeedStep1CaseListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostingFeedStep1CaseBinding
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.DCMediaListAdp
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1CaseVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import src.dcapputils.listener.DCPasteDone
import src.dcapputils.uicomponent.DCFragment

class DCPostingFeedStep1Case : DCFragment(), DCPasteDone {
    lateinit var adpListner:OnMediaAdpListner
    lateinit var binding: DcPostingFeedStep1CaseBinding
    lateinit var viewModel: DCPostingFeedStep1CasePVM
    lateinit var adapter: DCMediaListAdp
    lateinit var mContext:Context
    var data:Any?=null
    var feedPostStep1Listener:Any?=null
    /**
     * The view model receives this listener in initData. loadMeta shows the card when at least one
     * of title, description or url is non-blank, then hides each empty part. For example, a null
     * title, a blank description, url "x" and an image URL show only the url and the image. An
     * image URL alone keeps the whole card hidden.
     */
    var  listner: OnPostingFeedStep1CaseListner =object :OnPostingFeedStep1CaseListner{
        override fun loadDefaultContent(stringData: String?) {
            stringData?.let { binding.dcEditText.setText(it) }
        }

        override fun loadMeta(title: String?, description: String?, imageUrl: String?, url: String?) {
            val hasContent = !title.isNullOrBlank() || !description.isNullOrBlank() || !url.isNullOrBlank()
            if (hasContent) {
                (activity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
                setMetaLayoutVisibility(true)
                if (!title.isNullOrBlank()) {
                    binding.metaLayout.title.visibility = View.VISIBLE
                    binding.metaLayout.title.setText(title)
                } else {
                    binding.metaLayout.title.visibility = View.GONE
                }
                if (!description.isNullOrBlank()) {
                    binding.metaLayout.description.visibility = View.VISIBLE
                    binding.metaLayout.description.setText(description)
                } else {
                    binding.metaLayout.description.visibility = View.GONE
                }
                if (!url.isNullOrBlank()) {
                    binding.metaLayout.url.visibility = View.VISIBLE
                    binding.metaLayout.url.setText(url)
                    DCGlobalUtil.makeTextViewAutoSearchLink(binding.metaLayout.url, "FEED_POSTING")

                } else {
                    binding.metaLayout.url.visibility = View.GONE
                }

                if (!imageUrl.isNullOrBlank()) {
                    binding.metaLayout.metaImage.visibility = View.VISIBLE
                    DCGlideHandler.displayImgFullWithQaulity(
                        mContext, imageUrl, binding.metaLayout.metaImage, R.drawable.image_placeholder_v1_5_new)
                } else {
                    binding.metaLayout.metaImage.visibility = View.GONE
                }
                DCGlobalUtil.makeTextViewAutoSearchLink(
                    binding.metaLayout.url,"FEED_POSTING"
                )
            } else {
                setMetaLayoutVisibility(false)
            }
        }
    }
    companion object {
        val TAG = DCPostingFeedStep1Case::class.java.simpleName
    }

    init {
        // Built in init, so it already exists when mediaArrayWork builds adapters. The empty
        // overrides leave those adapter events without any effect here.
        adpListner=object :OnMediaAdpListner{

            override fun progressBarState(visible: Boolean) {

            }

            override fun removeItem(pos: Int?) {
                viewModel.removeItem(pos)
            }

            override fun onAutoPlayVideo() {

            }

            override fun resetVideoCard() {

            }

            override fun moreButtonClick(pos: Int?) {
                // Opens the fullscreen viewer with the whole current media list and the position
                // that was tapped.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                    "intent_media_fullscreen_posting",  viewModel.mSelectedMediaList.value,
                    null,  pos)

            }

            override fun rotateClick() {

            }
            override fun onLoadCompleted() {
                super.onLoadCompleted()
            }
        }
    }
    /**
     * Keeps the card and its inner layout in the same visibility state.
     */
    private fun setMetaLayoutVisibility(visible: Boolean) = binding.run {
        if (visible) {
            metaLayoutCard.visibility = View.VISIBLE
            metaLayout.root.visibility = View.VISIBLE
        } else {
            metaLayoutCard.visibility = View.GONE
            metaLayout.root.visibility = View.GONE
        }
    }

    /**
     * Only clears the view model's meta state; this call does not change the card's visibility
     * itself.
     */
    fun clearMetaLayout() {
        viewModel.clearMetaLayoutOnly()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /** Hands in the feed being edited (or null) and the posting screen's listener; call before the view is made. */
    fun initData(dataobject: Any?, listner: Any?) {
        data = dataobject
        this.feedPostStep1Listener = listner
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_posting_feed_step1_case, container, false)
        viewModel = ViewModelProvider(this).get(DCPostingFeedStep1CaseVM::class.java)
        // Assigned before initData, so the view model already holds it during that call.
        viewModel.postingFeedStep1Listener = feedPostStep1Listener
        viewModel.initData(AnalyticsUIInfo("FEED_POSTING"),data,listner)
        binding.viewModel = viewModel

        binding?.dcLocale = DCLocale.getInstance()

        // Lets the editor report pastes back through the DCPasteDone callback below.
        binding.dcEditText.listner = this
        binding.root.setOnClickListener {
            KeyboardUtils.showKeyboardWithEditFocus(binding?.dcEditText, ApplicationLifecycleManager.mActivity)
        }

        // Bound to the view's lifecycle, so updates stop once the view is destroyed. Null lists
        // are skipped.
        viewModel.mSelectedMediaList.observe(viewLifecycleOwner, Observer {
            it?.let {  mediaArrayWork(it)}
        })

        // Focus the editor and open the keyboard once the view has settled
        Handler().postDelayed({
            KeyboardUtils.showKeyboardWithEditFocus(binding.dcEditText, ApplicationLifecycleManager.mActivity)
        }, 500)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's receiver is released here, in onDestroy, and not when only the view is
        // torn down.
        viewModel.destroyReceiver()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the grid from the current list each time the fragment resumes. Any exception is
        // swallowed, which leaves the existing grid unchanged.
        try {
           mediaArrayWork(viewModel.mSelectedMediaList.value)
        }catch (e:Exception){

        }
    }
    fun saveDataOnViewModel() {
        viewModel?.saveData()
    }

    /**
     * A null list does nothing, but an empty list still sets a fresh adapter and triggers a save.
     * Each call replaces the adapter and sets a grid layout sized from the list's length, so three
     * items produce the grid for size 3.
     */
    fun mediaArrayWork(it: java.util.ArrayList<Any>?) {
        it?.let {
            if(it.size > 0){
                (it[0] as DCMediaBModel).fileUrl
            }
            adapter = DCMediaListAdp(null,null,"posting_media",adpListner, ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_feed_posting))
            binding.mediaRecyclerView.layoutManager= DCGlobalUtil.getGridMediaLayoutManager(mContext,it.size)

            binding.mediaRecyclerView.adapter=adapter
            adapter.updateList(it)
            saveDataOnViewModel()
        }
    }
     /**
      * A null value changes nothing. Otherwise the text goes to the view model's content, to the
      * feed model's content when the data is a DCFeedBModel, and then to the editor.
      */
     fun setRedactedContent(s: String?) {
         if (s == null) return
         viewModel.mContent = s
         val model = viewModel.data
         if (model is DCFeedBModel) {
             model.content = s
         }
         binding.dcEditText.setText(s)
     }

    fun setTaggedUsers(taggedUsers: String?, taggedUsersSpanned: Spanned?) {
        // Any failure is ignored, including requireContext throwing when the fragment is not
        // attached. The shown text is the spanned form, while the plain string is passed to the
        // link helper.
        try {
            binding.taggedUser.setText(taggedUsersSpanned)
            binding.taggedUser.setLinkTextColor(ContextCompat.getColor(requireContext(),
                com.qualetro.atomdesign.theme.R.color.color_secondary_blue))
            DCGlobalUtil.setLinkForTaggesUser(
                binding.taggedUser,
                ApplicationLifecycleManager.mActivity,
                taggedUsers
            )
        }catch (e:Exception){

        }
    }

    fun isPaste(isP: Boolean) {
        // Passes the paste flag to the view model, which then fetches the link preview and reports
        // back through loadMeta.
        viewModel.getMetaPreview(isP)
    }

    override fun isPaste(paste: Boolean?) {
        // Expects a non-null flag, because the !! operator throws a NullPointerException on null.
        isPaste(paste!!)
    }

}
