/*
 * Shows a product's chat messages in a reversed list and hands loading, paging and sending to a
 * view model. A factory method packs the product into a JSON string argument, which onViewCreated
 * parses into the view model's productId and productType. onViewCreated then sets up the list,
 * registers a listener through initData, calls getMessages, observes the view state and adds a
 * scroll listener that asks for older messages. The view model's callbacks update the adapter, the
 * input text and the send button icon.
 */
package com.app.agorautil.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.agorautil.R
import com.app.agorautil.adapter.DCLVChatMessageAdapter
import com.app.agorautil.databinding.DcLvChatFragmentLayoutBinding
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnMRChatListener
import com.app.agorautil.viewmodels.DCLVChatNewTabFragmentVM
import com.app.agorautil.viewmodels.DCLVChatTabFragmentPVM
import com.quarero.chat.models.DCCHDataBModel
import com.quarero.chat.models.DCCHDialogBModel
import com.quarero.chat.models.DCCHMessageBModel
import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONObject

import src.dcapputils.uicomponent.DCWrapContentLinearLayoutManager
import src.dcapputils.utilities.DCUProfileImageView

class DCLVChatFragment : Fragment() {
    companion object {
        private val TAG = DCLVChatFragment::class.java.simpleName

        /**
         * Stores the chat type, dialog model and chat id as serializable arguments under the keys
         * chatType, dialogModel and chatId.
         */
        fun newInstance(chatType: String, dialogModel: DCCHDialogBModel?, chatId: Int): DCLVChatFragment {
            val args = Bundle()
            args.putSerializable("chatType", chatType)
            args.putSerializable("dialogModel", dialogModel)
            args.putSerializable("chatId", chatId)
            val fragment = DCLVChatFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Gson writes productId with its runtime type into the JSON. For example, 42 becomes a
         * JSON number and "A7" becomes a JSON string, and onViewCreated tells these apart with its
         * Int check.
         */
        fun newInstance(productId: Any, productType: Int): DCLVChatFragment {
            val args = Bundle()
            val dataBModel = DCCHDataBModel()
            dataBModel.productId = productId
            dataBModel.productType = productType
            args.putString("jsonData", Gson().toJson(dataBModel))
            val fragment = DCLVChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach and used in onViewCreated to build the layout manager.
     */
    private lateinit var mContext: Context
    lateinit var binding: DcLvChatFragmentLayoutBinding
    /**
     * Declared as DCLVChatTabFragmentPVM, but onCreateView stores a DCLVChatNewTabFragmentVM in
     * it. As a lateinit it stays unset until onCreateView runs, which is why
     * onParentFragmentResume checks isInitialized.
     */
    private lateinit var viewModel: DCLVChatTabFragmentPVM
    lateinit var chatListAdapter: DCLVChatMessageAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes, so onCreate and onDestroy are
        // skipped on rotation while onCreateView and onViewCreated run again. This is why the
        // adapter, listeners and observer are rebuilt with each new view.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_lv_chat_fragment_layout, container, false)
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(DCLVChatNewTabFragmentVM::class.java)
        Log.e(TAG, "onCreateView called$this")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy called")
        viewModel.onDestroy()
    }

    /**
     * The parent fragment calls this, possibly before this fragment has created its view. The
     * guard skips the call until then, and any exception is printed instead of thrown.
     */
    fun onParentFragmentResume() {
        try {
            Log.e(TAG, "onParentFragmentResume called$this isInitialized ${this::viewModel.isInitialized}")
            if (this::viewModel.isInitialized) {
                viewModel.onParentFragmentResume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "onViewCreated called$this")
        chatListAdapter = DCLVChatMessageAdapter(arrayListOf())
        // The third argument turns on reverse layout, so position 0 sits at the bottom. Newest
        // messages therefore live at low indices, and scrollToPosition(0) shows the latest one.
        val layoutManager = DCWrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, true)
        layoutManager.stackFromEnd = true
        binding.chatRecylerView.apply {
            this.layoutManager = layoutManager
            this.prevnetBlinking()
            this.adapter = chatListAdapter
        }
        val imageMyProfile = binding.imageMyProfile
        imageMyProfile?.processView(
            RGLVConstants.currentUserProfile,
            RGLVConstants.currentUserName
        )

        // For a small integral value, JSONObject returns an Integer and takes the Int branch. Any
        // other value, such as a string or a long, is read through getString.
        var jData = JSONObject(arguments?.getString("jsonData"))
        if (jData.has("productId")) {
            if (jData["productId"] is Int) viewModel.productId = jData.getInt("productId")
            else viewModel.productId = jData.getString("productId")
        }

        // A productType that is missing or not an Int leaves the view model's own value in place.
        if (jData.has("productType") && jData["productType"] is Int) {
            viewModel.productType = jData.getInt("productType")
        }
        // The listener is registered here, before getMessages runs, so the first results can reach
        // the adapter.
        viewModel.initData(viewModel.productId!!,
            viewModel.productType,
            object : OnMRChatListener {
                override fun initAdapterUserData(userList: ArrayList<DCCHMessageBModel>) {

                }

                // Scrolls to position 0, the bottom of the reversed list, so a newly added message
                // is visible.
                override fun addItem(dccDataBModel: DCCHMessageBModel) {
                    chatListAdapter.addItem(dccDataBModel)
                    val mLayoutManager =
                        binding.chatRecylerView.layoutManager
                    mLayoutManager?.scrollToPosition(0)
                }

                override fun addItemAt(index: Int, dccDataBModel: DCCHMessageBModel) {
                    chatListAdapter.addItemAt(index, dccDataBModel)
                    val mLayoutManager =
                        binding.chatRecylerView.layoutManager
                    mLayoutManager?.scrollToPosition(0)
                }

                override fun addItemAt(
                    index: Int,
                    mutableList: ArrayList<DCCHMessageBModel>
                ) {
                    chatListAdapter.addItemAt(index, mutableList)
                    val mLayoutManager =
                        binding.chatRecylerView.layoutManager
                    mLayoutManager?.scrollToPosition(0)
                }

                // When isFirst is true, the list scrolls to the newest position before the
                // adapter's list is replaced.
                override fun addAllItems(
                    it: ArrayList<DCCHMessageBModel>,
                    isFirst: Boolean
                ) {
                    if (isFirst) {
                        val mLayoutManager =
                            binding.chatRecylerView.layoutManager
                        mLayoutManager?.scrollToPosition(0)
                    }

                    chatListAdapter.updateList(it)
                }

                override fun clearText() {
                    binding.messageEditText.setText("")
                }

                override fun sendButtonDisableEnable(isEnable: Boolean) {
                    if (isEnable) {
                        binding.btnImageSend.setImageResource(R.drawable.ic_comment_btn_enable_v1_5)
                    } else {
                        binding.btnImageSend.setImageResource(R.drawable.ic_comment_btn_disable_v1_5)
                    }
                }
            })

        viewModel.getMessages()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Because the instance is retained, this stops observers from piling up across view
        // recreations.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            Log.e(TAG, "")
            binding.stateLayout.run {
                registerViewModel(viewModel)
                setViewState(it?.state, viewModel)
            }
        })
        binding.chatRecylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val pastVisibleItems = layoutManager.findFirstCompletelyVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                Log.e(
                    TAG,
                    "onScrolled called dy $dy findFirstVisibleItemPosition $firstVisibleItemPosition findLastVisibleItemPosition $lastVisibleItemPosition totalItemCount $totalItemCount visibleItemCount $visibleItemCount pastVisibleItems $pastVisibleItems"
                )
                // Load older messages when scrolling up near the end of the reversed list
                if (dy < 0) {
                    // Higher positions are the older messages at the top. For example, with 20
                    // items, 8 children and the first fully visible item at 11, 19 >= 18 holds, so
                    // onScroll is asked for more.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount - 2) {
                        Log.e(TAG, "loadMoreMessages scrollObserver if")
                        viewModel.onScroll()
                    }
                }
            }
        })
        // Binding expressions in the layout see the view model only after this assignment.
        binding.viewModel = viewModel
    }
}
