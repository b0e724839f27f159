/*
 * Shows the first step of reposting a feed item: an editable text field, a tagged-user line and,
 * when the item carries repost content, a one-row preview list. The host calls initData before the
 * view is created, and onCreateView passes that data and the outer listener to the view model. The
 * view model then updates the screen through the listener object. Text is saved to the view model
 * on each pause. setRedactedContent replaces the text in the view model, its feed model and the
 * field together.
 */
package com.qualetro.mychat.ui.post.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcRepostFeedStepOneBinding
import com.qualetro.mychat.parentviewmodel.DCRepostFeedStepOnePVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.viewModel.DCRepostFeedStepOneVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import src.dcapputils.uicomponent.DCFragment

class DCRepostFeedStepOne : DCFragment() {

    /**
     * Held as Any and handed to the view model untouched in onCreateView, so it must be set
     * through initData before then.
     */
    private var feedPostStep1Listener: Any? = null
    var data: Any? = null
    lateinit var mContext: Context
    lateinit var binding: DcRepostFeedStepOneBinding
    lateinit var viewModel: DCRepostFeedStepOnePVM
    lateinit var adapter: DCGrandRoundAdapter

    /**
     * Must run before onCreateView, since that is the only place data and the listener are read.
     */
    fun initData(data: Any?, feedPostStep1Listener: Any?) {
        this.data = data
        this.feedPostStep1Listener = feedPostStep1Listener
    }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Given to the view model as its callback. Only setTaggedUser and loadDefaultContent change
     * the screen; the other callbacks do nothing here. Both touch binding, so they must not fire
     * before onCreateView assigns it.
     */
    var listener: OnPostingFeedStep1Listner = object : OnPostingFeedStep1Listner {
        override fun setTaggedUser(string: String?, spanned: Spanned?) {
            binding.taggedUser.setText(spanned)
            DCGlobalUtil.setLinkForTaggesUser(binding.taggedUser, ApplicationLifecycleManager.mActivity, string)
        }

        override fun nextButtonState(count: Int) {
        }

        override fun specialityButtonState(isEnable: Boolean) {

        }

        override fun loadFragment(dcFragment: DCFragment, isInitFragment: Boolean) {
        }

        // A null text leaves whatever the field already shows.
        override fun loadDefaultContent(text: String?) {
            if (text != null) {
                binding.content.setText(text)
            }
        }

        override fun loadImage(url: String?, drawable: Int, name: String?, prensence: Int?) {

        }

        override fun stateLinearLayoutChildsForMedia(isEnable: Boolean) {

        }

        override fun requestPermission(requested: Array<String>) {

        }

        override fun clearMetaLayoutOnly() {

        }

    }


    /**
     * Reads viewModel, so it is only valid after onCreateView has run.
     */
    fun getSavedDataFromViewModel(): Any? {
        return viewModel.data
    }

    @Override
    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_repost_feed_step_one, container, false)

        viewModel = ViewModelProvider(this).get(DCRepostFeedStepOneVM::class.java)
        // The outer listener is set before initData, so it is already in place while initData
        // runs.
        viewModel.postingFeedStep1Listener = feedPostStep1Listener
        viewModel.initData(data, listener)
        binding.viewModel = viewModel
        binding.dcLocale = DCLocale.getInstance()
        // Focuses the content field and opens the keyboard on creation; tapping the root does it
        // again.
        KeyboardUtils.showKeyboardWithEditFocus(binding.content, ApplicationLifecycleManager.mActivity)

        binding.root.setOnClickListener {
            KeyboardUtils.showKeyboardWithEditFocus(binding.content, ApplicationLifecycleManager.mActivity)
        }

        binding.recyclerViewRepost.layoutManager = LinearLayoutManager(mContext)

        // Only a DCFeedBModel with repostContent gets the preview. Otherwise the RecyclerView has
        // a layout manager but no adapter, and the adapter property stays uninitialized.
        if (data is DCFeedBModel) {
            val item = data as DCFeedBModel

            if (item.repostContent != null) {
                val mRepostList = mutableListOf<Any>()
                // Wraps the repost in one DcGrandRoundBModel whose productList holds only the
                // repost's feedData, so the adapter renders a single row of that product type.
                val repost = DcGrandRoundBModel()
                repost.productType = item.repostContent?.productType
                repost.productList = mutableListOf(item.repostContent?.feedData) as MutableList<Any>?
                mRepostList.add(repost)

                // Every adapter callback is empty, so actions inside the preview have no effect
                // from this screen.
                adapter = DCGrandRoundAdapter(mRepostList, ApplicationLifecycleManager.mActivity!!, -1, null, null, 0, null, null, object : OnGrandRoundAdapterListener {
                    override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {
                    }

                    override fun actionSubscribe(isSubscribe: Int) {
                    }


                    override fun removeItem(pos: Int) {
                    }

                    override fun postCardRemoveClick(id: Int, pos: Int) {
                    }
                }, null, null)
                binding.recyclerViewRepost.isNestedScrollingEnabled = false
                binding.recyclerViewRepost.adapter = adapter
            }
        }

        return binding.root
    }

    @Override
    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the view model's copy current for getSavedDataFromViewModel
        // after the fragment leaves the screen.
        saveDataOnViewModel()
    }

    fun saveDataOnViewModel() {
        viewModel.saveData()
    }

    /**
     * A null argument changes nothing. Otherwise the same text goes to mContent, to the content of
     * the view model's data when that is a DCFeedBModel, and to the field, so all three agree.
     */
    fun setRedactedContent(scrubbed: String?) {
        if (scrubbed == null) {
            return
        }
        viewModel.mContent = scrubbed
        val data = viewModel.data
        if (data is DCFeedBModel) {
            data.content = scrubbed
        }
        binding.content.setText(scrubbed)
    }

    companion object {
        val TAG = "DCRepostFeedStepOne"
    }

    /**
     * Unlike listener.setTaggedUser, this checks binding first, so a host may call it before the
     * view exists; the call is then dropped.
     */
    fun setTaggedUsers(string: String?, spanned: Spanned?) {
        if (this::binding.isInitialized) {
            binding.taggedUser.setText(spanned)
            DCGlobalUtil.setLinkForTaggesUser(binding.taggedUser, ApplicationLifecycleManager.mActivity, string)
        }

    }


}
