/*
 * Shows a profile's posts in a vertical list and keeps that list in step with a view model. The
 * host passes the profile in through initData. onCreateView then creates the binding and view
 * model and calls updateData, which builds the feed adapter, registers timeline callbacks that
 * push list changes into the adapter, and mirrors the view model's state into the state layout. A
 * scroll listener asks the view model for more items near the list end and hides the keyboard
 * during a sustained drag.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import com.qualetro.mychat.databinding.DcProfilePostsFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcProfilePostPVM
import com.qualetro.mychat.ui.feed.c.DCFeedDetailAdapter
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.profile.listener.OnProfileTimeLineListener
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.viewModel.DcProfilePostVM
import com.qualetro.util.KeyboardUtils

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

class DCProfilePostsFrag : DCFragment() {
    lateinit var mContext : Context
    lateinit var binding:DcProfilePostsFragmentBinding
    var viewModel: DcProfilePostPVM? = null
    var adapter: DCFeedDetailAdapter? = null
    /**
     * Holds the profile until the view exists. It starts as a plain Any(), so if initData is not
     * called before onCreateView, updateData sees no DCAppUserBModel.
     */
    var data: Any? = Any()
    /**
     * Set when a drag starts and cleared on settle or idle. The delayed keyboard check reads it
     * 500 ms later.
     */
    protected var isDraging = false
    companion object{
        private val TAG = "DCProfilePostsFrag"

    }
    /**
     * Only stores the value. It takes effect when onCreateView next runs updateData, so call it
     * before the view is created.
     */
    fun initData(data: Any?){
        this.data = data
    }
    /**
     * Does nothing until onCreateView has created the view model.
     */
    fun callService(){
        if(viewModel != null){
            viewModel?.checkAndCall()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.e(TAG, "onCreateView called")
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_profile_posts_fragment, container, false)
        // The view model is scoped to this fragment, so the same instance is returned when the
        // view is recreated while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(DcProfilePostVM::class.java)
        Log.e(TAG,"data:${data}")
        updateData(data)
        return binding.root
    }

    /**
     * Reads binding and viewModel, which only onCreateView sets. Calling this before the view is
     * created touches the uninitialized lateinit binding and throws.
     */
    fun updateData(data: Any?) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Every adapter callback here is empty. modelType is USER_PROFILE only when mCustomId
        // equals DCGlobalDataHolder.myCustomId. If data is not a DCAppUserBModel, the safe cast
        // yields null, which matches only when myCustomId is also null.
        adapter = DCFeedDetailAdapter(null, 5, viewModel?.getState(),viewModel as DCParentVM?,false,eventListener = object : OnFeedAdapterListener {
            override fun commentAdded(data: Any?) {
            }

            override fun commentListFetched(list: List<Any>) {
            }

            override fun liked(isUserLikedFeed: Boolean?,notifyAdapter:Boolean?) {
            }

            override fun enableSendCommentButton(enable: Boolean) {
            }

            override fun clearEditText() {
            }

            override fun bookMarked(isBookMarked: Boolean?, isNotify: Boolean?) {
            }

            override fun onSuggestionLoaded(list: List<Any?>) {
            }

            override fun onViewMoreClick(openForSource: Any?, model: Any?) {
            }

            override fun onChannelSubscribed(isSubscribed: Boolean) {
            }
        }, analyticEventScreenName = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_profile_visit), feedType = R.string.analytic_screen_user_profile,postionBeforeAnimation = R.string.analytic_screen_user_profile, modelType =
            if((data as? DCAppUserBModel)?.mCustomId.equals(DCGlobalDataHolder.myCustomId)) "USER_PROFILE" else "OTHER_USER_PROFILE")
        binding?.recyclerView?.adapter = adapter
        // The view model reports list changes through these callbacks. Full lists replace the
        // adapter contents, and insertions and removals are applied at the given position.
        viewModel?.initData(data,object : OnProfileTimeLineListener{
            override fun onListFetched(list: List<Any>) {
                updateAdapter(list)
            }

            override fun onListItemAdded(position: Int,list:List<Any>) {
                Log.e(TAG,"onListItemAdded"+position)
                Log.e(TAG,"onListItemAdded list"+list.size)

                adapter?.addList(position,list)
            }
            override fun onListItemAddedOnly(position: Int, data: Any) {

            }
            override fun onListItemRemove(position: Int) {
                adapter?.removeItem(position)
            }

            // The no-post view is shown when isAvailable is true and hidden otherwise. The
            // binding's viewModel is reassigned on each call.
            override fun postAvailable(isAvailable: Boolean) {
                Log.e(TAG,"postAvailable"+isAvailable)
                if(isAvailable)
                    binding?.linearNoPost?.visibility  = View.VISIBLE
                else
                    binding?.linearNoPost?.visibility  = View.GONE

                binding?.viewModel = viewModel
            }



        })
        // The state layout is registered before observing, so setViewState has a view model to
        // work with. Observing with viewLifecycleOwner stops updates once the view is destroyed.
        if (viewModel != null) {
            binding.stateLayout.registerViewModel((viewModel as DCParentVM))

            viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
                Log.e(TAG,"getState Called state"+it?.state)
                binding.stateLayout.setViewState(it?.state,viewModel as DCParentVM, null, false)
            })
        }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                Log.e(TAG,"dy is "+dy)
                // For example, a first visible position of 7 and 4 children gives 11, which
                // reaches 13 - 2 = 11 for 13 items, so onScroll fires. It fires again on every
                // scroll event while the condition holds.
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                Log.e(TAG,"visibleItemCount"+visibleItemCount)
                Log.e(TAG,"pastVisibleItems"+pastVisibleItems)
                Log.e(TAG,"totalItemCount"+totalItemCount)
                // Load the next page when the end of the list is near
                if (pastVisibleItems + visibleItemCount >= totalItemCount - 2) {
                    Log.e(TAG,"recyclerView scrollObserver if")
                    viewModel?.onScroll()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // The keyboard is hidden only if the list is still dragging after 500 ms. A
                    // gesture that settles or stops first clears isDraging and skips it.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isDraging = true
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if(isDraging) {
                                KeyboardUtils.hideKeyboard(activity)
                            }
                        }, 500)
                        System.out.println("Scrolling now")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        System.out.println("Scroll Settling")
                        isDraging = false
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isDraging = false
                        System.out.println("The RecyclerView is not scrolling")
                    }
                }
            }


        })
        binding.viewModel = viewModel
    }

    /**
     * The new thread only posts the list to the UI thread, so the adapter changes on the main
     * thread after this method returns. The result is always true.
     */
    fun updateAdapter(list: List<Any>) : Boolean{
        val t = Thread(Runnable {
            synchronized(this) {
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    adapter?.updateList(list)
                }
            }
        })
        t.start()
        return true
    }
    /**
     * Releases the view model's receiver when the fragment itself is destroyed, not when only its
     * view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroyRecevier()
    }


}
