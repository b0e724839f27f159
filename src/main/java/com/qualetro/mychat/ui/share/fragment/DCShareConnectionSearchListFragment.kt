/*
 * Shows a searchable list of connections that the shared content in `data` can be sent to.
 * `initData` stores the screen type and payload, and `onCreateView` later hands both to the view
 * model and the adapter. The view model returns lists through `listner`, which forwards them to
 * the adapter. Scrolling near the end asks the view model for more. The global set of connection
 * uuids is cleared in `onStop`, `onDestroy` and `onDetach`.
 */
package com.qualetro.mychat.ui.share.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcShareWithConnectionBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chatq.listener.OnChatNewSearchListener
import com.qualetro.mychat.ui.share.adapter.DCShareConnectionAdapter
import com.qualetro.mychat.ui.share.viewmodel.DCShareConnectionSearchListVM
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DCShareConnectionSearchListFragment : DCFragment() {
    lateinit var binding: DcShareWithConnectionBinding
    lateinit var viewModel: DCSearchListPVM
    lateinit var mContext: Context
    val TAG = DCShareConnectionSearchListFragment::class.java.simpleName
    internal lateinit var adapter: DCShareConnectionAdapter
    var screenType: String? = null
    /**
     * Starts as a non-null empty object, so `initData` and the adapter always get a value;
     * `initData` leaves it unchanged when given null.
     */
    var data: Any = Any()

    /**
     * Must run before `onCreateView`, because `screenType` and `data` are read only there.
     */
    fun initData(screenType: String? = null, data: Any? = null) {
        this.screenType = screenType
        if (data != null)
            this.data = data
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_share_with_connection, container, false)
        viewModel = ViewModelProviders.of(this).get(DCShareConnectionSearchListVM::class.java)
        viewModel.setDeeplink(screenType)
        // `listner` is set up when the fragment is built, so it exists here, but its callbacks use
        // `adapter`, which is only assigned below; lists must arrive after that.
        viewModel.initData(data, listner)
        // Gives the state layout a starting state until the view model's state LiveData emits,
        // which is observed below.
        binding.layoutState.setViewState(
            1,
            viewModel
        )
        binding.layoutState.registerViewModel(viewModel)


        binding.layoutToolbar.editTextSearchLayout.disableSearchInput()
        binding.layoutToolbar.editTextSearchLayout.processView(viewModel, true)
        binding.layoutToolbar.viewModel = viewModel

        adapter = DCShareConnectionAdapter(viewModel)
        adapter.initShareData(data)
        // Focus the search input when the view model asks for it on the chat search screen
        viewModel.mShowInputSearchView.observe(viewLifecycleOwner, Observer {
            // `it` may be null, so comparing with true covers null as well as false.
            if (it == true && screenType == "chatSearch") {
                binding.layoutToolbar.editTextSearchLayout.requestFocusOnEditText(
                    ApplicationLifecycleManager.mActivity, true
                )
            }
        })
        // Each state the view model emits replaces the layout's view state; a null value passes a
        // null state.
        viewModel.getState().observe(viewLifecycleOwner, {
            binding.layoutState.setViewState(it?.state, viewModel)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //bottom of list!
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                layoutManager.findFirstCompletelyVisibleItemPosition()
                // Triggers when the last visible row is within two of the end, e.g. first visible
                // 7 with 3 rows visible in 12 items gives 10 >= 10, so `scrollObserver` runs.
                if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 2)) {
                    viewModel.scrollObserver()
                }
            }
        })
        // Read after `initData` on the view model, which has already received the share payload.
        binding.textTitle.text = viewModel.shareTitleText
        binding.textDescription.text = viewModel.shareContentText
        DCGlobalUtil.makeTextViewAutoSearchLink(binding.textDescription, null)
        return binding.root
    }

    var listner = object : OnChatNewSearchListener {
        override fun onListFetched(list: List<Any>) {
            // Casts the incoming list to `MutableList` before passing it to the adapter.
            adapter.updateList(list as MutableList<Any>)
        }

        override fun onListAdded(position: Int, list: List<Any>) {
            // Passes the insertion position through unchanged with the new items.
            adapter.addList(position, list as MutableList<Any>)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call does nothing when the holder has no set.
        DCGlobalDataHolder.shareConnectionUuids?.clear()
    }

    override fun onStop() {
        super.onStop()
        // Clearing on stop as well resets the chosen connections whenever the fragment leaves the
        // screen, not only when it is destroyed.
        DCGlobalDataHolder.shareConnectionUuids?.clear()

    }

    override fun onDetach() {
        super.onDetach()
        DCGlobalDataHolder.shareConnectionUuids?.clear()

    }
}
