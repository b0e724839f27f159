/*
 * UserList is an autocomplete popup that searches users by keyword and shows the results in a
 * RecyclerView through its inner Adapter. onQueryChanged stores the keyword, resets offset to 1
 * and fetches the first page. Each reply is parsed with Gson into DCUserSearchList on the UI
 * thread of ApplicationLifecycleManager.mActivity. Every fetch also registers a single scroll
 * listener that asks for the next page when the list reaches the bottom. A reply is dropped if its
 * query no longer matches keyword or its page no longer matches offset.
 */
package com.qualetro.dcCustomViews.autocomplete.ui

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.dcCustomViews.autocomplete.models.DCUserSearchList
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.TagUserSearchItemBinding
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import src.dcapputils.utilities.DCUProfileImageView

class UserList(context: Context, val productType: Int, val productId: Int) :
        RecyclerViewPresenter<DCAppUserBModel>(context) {
    /**
     * Holds the results from all pages and is handed to the adapter, so it is cleared on page 1
     * and appended to after that.
     */
    var userList: MutableList<DCAppUserBModel> = mutableListOf()
    private var adapter: Adapter? = null
    var TAG:String = "UserList"
    var keyword:String = ""
    /**
     * The next page to request. It starts at 1, goes back to 1 on each new query, and is replaced
     * by the offset in each accepted reply; 0 stops further loading on scroll.
     */
    var offset:Int = 1
    /**
     * Time of the last load started by scrolling, so bottom hits less than 100 ms apart start only
     * one load.
     */
    private var mLastScrollTime: Long = 0
    /**
     * Kept so the previous listener can be removed before a new one is added, which leaves only
     * one registered.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Lets the popup size itself to its content in both directions.
     */
    override fun getPopupDimensions(): AutocompletePresenter.PopupDimensions {
        val dimensions: AutocompletePresenter.PopupDimensions = AutocompletePresenter.PopupDimensions()
        dimensions.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return dimensions
    }

    /**
     * The keyword is stored before fetching so that replies for older text can be recognised and
     * discarded.
     */
    override fun onQueryChanged(keyword: CharSequence?) {
        this.keyword = keyword.toString()
        offset = 1
        getDataFromSearch(keyword,1)
    }

    /**
     * The request sends the current offset field; offsets only travels on to parsing to check that
     * the reply still fits.
     */
    private fun getDataFromSearch(keyword: CharSequence?, offsets: Int) {
        val query = keyword.toString()
        DCAppUserBModel().userSearchApi(productType,productId,keyword.toString(),offset,object :OnGlobalCallWithExceptionListner{
            override fun onError(value: Any) {
            }

            override fun onSuccess(value: Any) {
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    // Stale replies are ignored, for example a slow reply for "jo" that arrives
                    // after "joh" was typed.
                    if (query == this@UserList.keyword) parsing(value,offsets)
                }
            }

            override fun onException(value: Any) {

            }
        })

        // Loads the next page once the list is scrolled to the bottom
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom, and the idle check waits
                // until a fling has ended.
                if (!recyclerView.canScrollVertically(1) &&
                        newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (offset != 0) {
                        if (SystemClock.elapsedRealtime() - mLastScrollTime >= 100) {
                            mLastScrollTime = SystemClock.elapsedRealtime()
                            // The current offset is passed, so parsing accepts the reply only if
                            // no other page was taken in meanwhile.
                            getDataFromSearch(this@UserList.keyword,offset)
                        }
                    }
                }
            }
        }
        recyclerView?.addOnScrollListener(scrollListener!!)
    }

    private fun parsing(value: Any, curOffset: Int) {
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            // A page that was already taken in (the same offset asked for twice) is dropped.
            if (curOffset != offset) return@runOnUiThread
            // The reply's string form is parsed as JSON, and its offset becomes the next page to
            // request.
            val model = Gson().fromJson(value.toString(), DCUserSearchList::class.java)
            if (model != null) {
                offset = model.offset
                // Page 1 replaces the list, while later pages are appended and only the new range
                // is announced. For example, 20 rows plus 10 gives notifyItemRangeInserted(20,
                // 10).
                if(curOffset == 1){
                    userList.clear()
                    userList.addAll(model.list)
                    adapter?.setData(userList)
                    adapter?.notifyDataSetChanged()
                }else{
                    val size = userList.size
                    userList.addAll(model.list)
                    val toIndex = userList.size
                    adapter?.setData(userList)
                    adapter?.notifyItemRangeInserted(size, toIndex - size)
                }
            }else{
                // A null parse result clears both the list and the adapter.
                userList.clear()
                adapter?.setData(mutableListOf())
                adapter?.notifyDataSetChanged()
            }

        }

    }

    override fun createAdapter(): Adapter {
        adapter = Adapter()
        return adapter as Adapter
    }

    /**
     * Shows the users in data, and a null or empty list gives zero rows.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        private var data: List<DCAppUserBModel>? = null

        private val isEmpty: Boolean
            get() = data == null || data!!.isEmpty()

        override fun getItemCount(): Int {
            return if (isEmpty) 0 else data!!.size
        }

        fun setData(data: List<DCAppUserBModel>?) {
            this.data = data
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            if (isEmpty) {
                holder.root.setOnClickListener(null)
            } else {
                val item = data!![position]
                holder.name.text = item.mName
               // Only the first speciality's name is shown. Without one the text is set to empty
               // so a recycled row keeps no old value.
               if(!item.speciality.isNullOrEmpty()){
                   holder.speciality.text   = item.speciality?.get(0)?.specialityName
               }else{
                   holder.speciality.text = ""
               }
                holder.profileImage.processView(item.mPhoto.toString(), item.mName, placeHolder = R.drawable.default_avatar)
                // Tapping a row passes its user to selectUser.
                holder.root.setOnClickListener { selectUser(item) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val v = LayoutInflater.from(this@UserList.context)
                    .inflate(R.layout.tag_user_search_item, parent, false)
            return Holder(v)
        }

        inner class Holder constructor(val root: View) : RecyclerView.ViewHolder(root) {
            val name: TextView
            val speciality: TextView
            val profileImage: DCUProfileImageView

            /**
             * Binds the inflated row layout so its views can be reached.
             */
            init {
                val binding = TagUserSearchItemBinding.bind(itemView)
                name = binding.tvName
                speciality = binding.tvSpecialty
                profileImage = binding.profileImage
            }
        }


        override fun onViewDetachedFromWindow(holder: Holder) {
            super.onViewDetachedFromWindow(holder)
        }
    }
}
