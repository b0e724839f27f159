/*
 * Shows a paged list of call dialogs. The adapter and the view model hand updates to each other
 * through listener objects. onCreateView does all the wiring: binding, view model, adapter and
 * list callbacks, a state observer, and a scroll listener that asks for more data near the end.
 * The yes/no callback for the state layout is installed only while the state is 4 and cleared
 * otherwise. adapter is assigned after viewModel.initData, so the OnChatCallListener methods may
 * run only after onCreateView has reached that assignment.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentChatCallListBinding
import com.qualetro.mychat.parentviewmodel.DCChatCallListPVM
import com.qualetro.mychat.ui.network.chatq.adp.DCDialogCallListAdapter
import com.qualetro.mychat.ui.network.chatq.listener.OnChatCallListener
import com.qualetro.mychat.ui.network.chatq.listener.OnChatDialogUpdateListener
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatCallListVM
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatCallListFragment : DCFragment() {

    private lateinit var binding: DcFragmentChatCallListBinding
    private lateinit var viewModel: DCChatCallListPVM
    internal lateinit var adapter: DCDialogCallListAdapter
    internal var limit: String = "100"
    private var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    var TAG: String? = DCChatCallListFragment::class.java.simpleName
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(TAG, "onAttach: called")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_fragment_chat_call_list,
            container,
            false
        )
        // The view model is scoped to this fragment, so re-creating the view returns the same
        // instance.
        viewModel = ViewModelProviders.of(this).get(DCChatCallListVM::class.java)
        binding.listDialogsChats.layoutManager = LinearLayoutManager(
            getContext(),
            RecyclerView.VERTICAL, false
        )

        // The view model pushes full list replacements and positional insertions into the adapter
        // through this listener.
        viewModel.initData(object : OnChatCallListener {
            override fun dataUpdated(mData: List<Any>) {
                adapter.updateList(mData)
            }

            override fun onListAdded(position: Int, mData: List<Any>) {
                adapter.addList(position, mData)
            }

        })
        // The hosting activity's intent is passed in, so the view model can act on a launch that
        // came from a notification.
        viewModel?.handleNotification(requireActivity().intent)

        adapter = DCDialogCallListAdapter()

        // Of the adapter's callbacks, only updateLastMessage does anything: it sends the position
        // and item back to the view model.
        adapter.registerListener(object : OnChatDialogUpdateListener {
            override fun resetCount(position: Int, mData: Any) {
            }

            override fun dataUpdated() {
            }

            override fun updateLastMessage(position: Int, mData: Any) {
                viewModel.updateData(position, mData)
            }

            override fun insertedNewDialog(position: Int, movePosition: Int) {
            }
        })

        binding.viewModel = viewModel
        binding.btnAddMoreUser.setImageResource(R.drawable.ic_start_calling)
        // Shows state 1 until the observer delivers the view model's first state.
        binding.layoutRoot.setViewState(1, viewModel)
        binding.layoutRoot.registerViewModel(viewModel!!)
        viewModel!!.getState().observe(viewLifecycleOwner,
            Observer { model: DCEnumAnnotation? ->
                var stateScreen = model!!.state == 4
                if (stateScreen) {
                    setCallBackListener()
                } else
                    removeCallBackListener()
                binding.layoutRoot.setViewState(model.state, viewModel, stateScreen)
            })
        binding.listDialogsChats.adapter = adapter
        // Clears any view animation on the list.
        binding.listDialogsChats.setAnimation(null);
        var intent = requireActivity().intent
        binding.listDialogsChats?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked example: with 10 children laid out, the first fully visible position at
                // 90 and 100 items, 10 + 90 >= 100 triggers scrollTo. Every scroll callback near
                // the end repeats this call. If no item is fully visible, the position is -1.
                val visibleItemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val pastVisiblesItems =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    //Do pagination.. i.e. fetch new data
                    Log.e(TAG, "recyclerView scrollObserver if")
                    viewModel.scrollTo()

                } else {
                    Log.e(TAG, "recyclerView scrollObserver else")
                }
            }
        })

        return binding.root
    }

    fun onSessionCreated() {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // In a pager that uses visibility hints, becoming visible runs onResume by hand, but only
        // once the view exists.
        if (isVisibleToUser && getView() != null) {
            onResume()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the global flag, so other code no longer treats the chat list as showing.
        DCGlobalDataHolder.setOnChatListScreen(false)
        Log.e(TAG, "onDetach: ")
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume:called ")
    }

    fun removeCallBackListener() {
        // Passing null removes the state-button callback installed by setCallBackListener.
        viewModel.setStateButtonClickCallbackListener(null)
    }


    fun scrollToTop() {
        // Smooth-scrolls from the current position back to the first item.
        binding?.listDialogsChats?.smoothScrollToPosition(0)
    }

    fun setCallBackListener() {
        // Both answers remove the state view, so either button dismisses it.
        viewModel.setStateButtonClickCallbackListener(object : OnYesNoClickListener {
            override fun onNoClick(model: Any?) {
                binding.layoutRoot.removeTheView()
            }

            override fun onYesClick(model: Any?) {
                binding.layoutRoot.removeTheView()
            }

        })
    }
}
