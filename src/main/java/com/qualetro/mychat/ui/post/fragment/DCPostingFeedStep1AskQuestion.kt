/*
 * Runs the first posting step, where the user types a question and builds a list of poll options.
 * The host calls initData before the view exists, to hand over a data object and an outer
 * listener. onCreateView then hands that data to a view model, along with the fragment's own
 * listner object, and connects a poll-option adapter whose callbacks send edits to the view model.
 * The view model's poll LiveData fills the adapter and shows or hides the add-more button. onPause
 * saves view-model state, which the host reads back through getSavedDataFromViewModel.
 */
package com.qualetro.mychat.ui.post.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnPollListner
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostingFeedStep1AskQuestionBinding
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM
import com.qualetro.mychat.ui.post.adp.DCPollOptionAdp
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1AskQuestionVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import src.dcapputils.uicomponent.DCFragment

class DCPostingFeedStep1AskQuestion : DCFragment() {

    private val isSingleClickPost: Boolean = false
    private val isFromCommunity: Boolean = false
    /**
     * Typed as Any and cast to OnPostingFeedStep1Listner each time a speciality-button state is
     * passed on to it.
     */
    var feedPostStep1Listener: Any? = null
    var data: Any? = null
    lateinit var viewModel: DCPostingFeedStep1AskQuestionPVM
    lateinit var mContext: Context
    lateinit var binding: DcPostingFeedStep1AskQuestionBinding

    lateinit var adapter : DCPollOptionAdp

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Must run before onCreateView, because that method passes data to the view model; only
     * dataobject and listner are stored here.
     */
    fun initData(dataobject: Any?, listner: Any?, isFromEvent: Boolean = false, isSingleClick: Boolean = false) {
        data = dataobject
        this.feedPostStep1Listener = listner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The generic inflate returns a ViewDataBinding, so it is cast to the binding class
        // generated for this layout.
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dc_posting_feed_step1_ask_question, container, false) as DcPostingFeedStep1AskQuestionBinding

        // Scoped to this fragment, so a recreated view gets the same view model instance, and
        // initData is called on it again.
        viewModel = ViewModelProviders.of(this).get(DCPostingFeedStep1AskQuestionVM::class.java)

        // Passes the fragment's own listner rather than feedPostStep1Listener, so view-model
        // callbacks arrive at the object defined below.
        viewModel.initData(data, listner)

        binding.setViewModel(viewModel)

        binding.dcLocale = DCLocale.Companion.getInstance()

        // Puts focus in the editor and opens the keyboard when the view is created; a tap anywhere
        // on the root does the same again.
        KeyboardUtils.showKeyboardWithEditFocus(binding.dcEditText, ApplicationLifecycleManager.mActivity)

        binding.root.setOnClickListener {
            KeyboardUtils.showKeyboardWithEditFocus(binding.dcEditText, ApplicationLifecycleManager.mActivity)
        }
        // Sets the toolbar title through the shared listener that is selected by the current
        // posting activity type.
        SingleInstace.getInstace()
            .getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)
            .updateToolBarTitile(DCLocale.getInstance().k249)

            binding.pollRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts with an empty list and gets its rows only from the mPollLiveData
        // observer below.
        adapter= DCPollOptionAdp(mContext, ArrayList(),object: OnPollListner{
            override fun removeItem(pos: Int?) {
                // pos is forced non-null before the view model removes that option.
                viewModel.removeItem(pos!!)
            }

            override fun updateItem(pos: Int?, value: String?) {
                viewModel.updateItem(pos,value)
            }

            override fun specialityButtonState(isEnable: Boolean) {
                (feedPostStep1Listener as OnPostingFeedStep1Listner).specialityButtonState(isEnable)
            }
        })

        // Turns off the RecyclerView's own nested scrolling, so it does not scroll separately from
        // its surroundings.
        binding.pollRecyclerView.isNestedScrollingEnabled = false
        binding.pollRecyclerView.adapter = adapter


        // Hide "add more" once five poll options exist, then refresh the list
        viewModel.mPollLiveData.observe(viewLifecycleOwner) { list ->
            list?.let { list.size }

            // For example, 4 options leave add-more visible, while a fifth option (size 5) hides
            // it; any larger size also hides it.
            if(list!=null && list.size >= 5){
                binding.addMore.visibility = View.GONE
            }else{
                binding.addMore.visibility = View.VISIBLE
            }
            adapter.updateList(list!!)
        }

        return binding.root
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the typed content in the view model before the host reads it
        // back.
        saveDataOnViewModel()
    }

    fun saveDataOnViewModel() {
        viewModel.saveData()
    }

    fun getSavedDataFromViewModel(): Any? {
        // viewModel is lateinit, so calling this before onCreateView throws
        // UninitializedPropertyAccessException.
        return viewModel.data
    }

    fun setRedactedContent(redact: String?) {
        // A null value leaves the view model, the model and the text field unchanged.
        if(redact ==null){
            return
        }
        viewModel.mContent=redact
        // The model's content is set only when data is a DCFeedBModel, while mContent and the
        // editor text are always updated.
        val model= viewModel.data as? DCFeedBModel
        model?.content=redact
        binding.dcEditText.setText(redact)
    }

    /**
     * Shows the names and makes them links for the given user ids, the same display logic as
     * listner.setTaggedUser.
     */
    fun setTaggedUsers(feedTagUserId: String?, nameList: Spanned?) {
        binding.taggedUser.setText(nameList)
        DCGlobalUtil.setLinkForTaggesUser(binding.taggedUser, ApplicationLifecycleManager.mActivity, feedTagUserId)
    }


    /**
     * Handed to the view model in onCreateView; only setTaggedUser and specialityButtonState do
     * anything, and the other overrides are empty.
     */
    var listner: OnPostingFeedStep1Listner = object : OnPostingFeedStep1Listner {
        override fun setTaggedUser(feedTagUserId: String?, nameList: Spanned?) {
            binding.taggedUser.setText(nameList)
            DCGlobalUtil.setLinkForTaggesUser(binding.taggedUser,
                    ApplicationLifecycleManager.mActivity, feedTagUserId)
        }


        override fun requestPermission(requested: Array<String>) {
        }

        override fun clearMetaLayoutOnly() {
        }

        // Sends the view model's button state on to the host's listener.
        override fun specialityButtonState(enable: Boolean) {
            (feedPostStep1Listener as OnPostingFeedStep1Listner).specialityButtonState(enable)
        }

        override fun nextButtonState(item: Int) {
        }

        override fun stateLinearLayoutChildsForMedia(isStateEnabled: Boolean) {
        }

        override fun loadDefaultContent(content: String?) {
        }

        override fun loadImage(imgPath: String?, type: Int, imgMimeType: String?, relatedImgPosition: Int?) {
        }

        override fun loadFragment(dcFragment: DCFragment, isFirstTimeRequest: Boolean) {
        }
    }

    companion object {

        val TAG = DCPostingFeedStep1AskQuestion::class.java.simpleName
    }

}
