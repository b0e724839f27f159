/*
 * Shows the group chat history of one product in a vertical RecyclerView, where the product is
 * given by an id and a type. newChatInstance stores these in a serializable model in the fragment
 * arguments. onViewCreated reads the model back, gives the values and an ONGCHListener to the view
 * model, then asks for history. The listener's callbacks fill the adapter and scroll the list to
 * position 0. A scroll listener asks for more history each time the user gets near the end of the
 * loaded items.
 */
package com.app.dcmrconnect.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.dcmrconnect.DCGCHDataModel
import com.app.dcmrconnect.DCGCHModel
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.R
import com.app.dcmrconnect.adapter.DCMRGroupChatMessageAdapter
import com.app.dcmrconnect.databinding.DcMrGroupChatFragmentBinding
import com.app.dcmrconnect.interfaces.ONGCHListener
import com.app.dcmrconnect.pvm.DCMRGroupChatPVM
import com.app.dcmrconnect.viewModel.DCMRGroupChatVM

import src.dcapputils.uicomponent.DCFragment

class DCMRGroupChatFragment : DCFragment(){

    private var mContext: Context? = null

    /**
     * This is lateinit and is set in onViewCreated, so reading it before then throws. The
     * assignment there compiles only because DCMRGroupChatVM is a subtype of DCMRGroupChatPVM.
     */
    private lateinit var viewModel: DCMRGroupChatPVM
    var binding : DcMrGroupChatFragmentBinding? = null
    lateinit var groupChatListAdapter: DCMRGroupChatMessageAdapter
    var data : Any? = Any()

    companion object {
        var TAG = DCMRGroupChatFragment::class.java.simpleName

        // The id and type go in the arguments Bundle rather than fields, so they survive when the
        // system recreates the fragment. The key "bModel" must match the one read in
        // onViewCreated.
        fun newChatInstance(
            productId: Any,
            productType: Int
        ): DCMRGroupChatFragment {
            val args = Bundle()
            val dataModel = DCGCHDataModel()
            dataModel.productId = productId
            dataModel.productType = productType
            args.putSerializable("bModel", dataModel)
            val fragment = DCMRGroupChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its fields, such as the view model reference, across
        // configuration changes, but the view and binding are still rebuilt.
        this.retainInstance = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e(TAG, "onCreateView")
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_mr_group_chat_fragment,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy called")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProviders.of(this).get(DCMRGroupChatVM::class.java)
        groupChatListAdapter =
            DCMRGroupChatMessageAdapter(
                arrayListOf()
            )

        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The !! assumes onCreateView produced a binding; a missing layout binding would crash
        // here.
        binding!!.rvChatHistory.layoutManager = manager
        binding!!.rvChatHistory.adapter = groupChatListAdapter

        // as? turns missing arguments or a different type into null. The !! on the next line then
        // throws, as does productId!! below if the id was null.
        val data = arguments?.getSerializable("bModel") as? DCGCHDataModel

        viewModel.productId = data?.productId
        viewModel.productType = data?.productType!!

        // initData gets the id, type and callbacks before the first getChatHistory call, so
        // results from that call have somewhere to go.
        viewModel.initData(
            viewModel.productId!!,
            viewModel.productType, object : ONGCHListener {

                override fun initAdapterUserData(userList: java.util.ArrayList<DCGCHModel>) {

                }

                override fun addAllItems(
                    arrayList: java.util.ArrayList<DCGCHModel>,
                    isFirstApi: Boolean
                ) {
                    // The view update runs through the activity held in
                    // DCMeetingStreamingActivityCallbacks.mActivity on its UI thread. The
                    // empty-state layout shows only when the first load is empty. For example,
                    // isFirstApi true with 0 items shows it, but a later empty page hides it.
                    DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                        if (isFirstApi && arrayList.isEmpty()) {
                            binding?.noChatLl?.visibility = View.VISIBLE
                        } else {
                            binding?.noChatLl?.visibility = View.GONE
                        }
                        groupChatListAdapter.updateList(arrayList)
                    }

                    if (isFirstApi) {
                        // The scroll is posted 50 ms later on the main looper and moves item 0 to
                        // the top edge with offset 0.
                        Handler(Looper.getMainLooper()).postDelayed({
                            manager.scrollToPositionWithOffset(0, 0)
                        }, 50)
                    }
                }

                // Unlike addAllItems, this calls the adapter directly on whatever thread invokes
                // the callback.
                override fun addItem(model: DCGCHModel) {
                    groupChatListAdapter.addItem(model)
                    Handler(Looper.getMainLooper()).postDelayed({
                        manager.scrollToPositionWithOffset(0, 0)
                    }, 50)
                }

                override fun addItemAt(
                    position: Int,
                    arrayList: java.util.ArrayList<DCGCHModel>
                ) {
                    groupChatListAdapter.addItemAt(position, arrayList)
                    Handler(Looper.getMainLooper()).postDelayed({
                        manager.scrollToPositionWithOffset(0, 0)
                    }, 50)

                }

                override fun addItemAt(position: Int, model: DCGCHModel) {
                    groupChatListAdapter.addItemAt(position, model)
                    Handler(Looper.getMainLooper()).postDelayed({
                        manager.scrollToPositionWithOffset(0, 0)
                    }, 50)
                }

            }
        )
        viewModel.getChatHistory()
        addObserver()

        binding?.rvChatHistory?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // findFirstCompletelyVisibleItemPosition returns -1 (RecyclerView.NO_POSITION)
                // when no item is fully on screen, and that lowers the sum tested below.
                val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition: Int = linearLayoutManager.findLastVisibleItemPosition()
                val pastVisibleItems = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val totalItemCount = linearLayoutManager.itemCount
                val visibleItemCount = linearLayoutManager.childCount
                Log.e(
                    TAG,
                    "onScrolled called dy " +
                            dy + " findFirstVisibleItemPosition " + firstVisibleItemPosition +
                            " findLastVisibleItemPosition $lastVisibleItemPosition" +
                            " totalItemCount $totalItemCount" + " visibleItemCount $visibleItemCount" +
                            " pastVisibleItems " + pastVisibleItems
                )

                // Near the end of the list: request more chat history
                if (pastVisibleItems + visibleItemCount >= totalItemCount - 2) {
                    Log.e(
                        TAG,
                        "loadMoreMessages scrollObserver if"
                    )

                    viewModel.getChatHistory()
                }

            }
        })

        // This is set last so that the layout's binding expressions see a view model that has
        // already been initialised.
        binding?.viewModel = viewModel
    }

    fun addObserver() {
    }


}
