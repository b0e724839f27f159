/*
 * Shows user suggestions for comment autocomplete in a popup RecyclerView. A query change stores
 * the keyword, resets the page offset to 1 and fills the shared userList. The adapter reads that
 * same list. A JSON page response can instead replace the list when it is page 1, or append to it
 * for later pages, followed by the matching notify call. Tapping a row passes its user to
 * dispatchClick.
 */
package com.qualetro.feature.composite.comment.autocomplete.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qualetro.atomdesign.component.CircularImageView
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.comment.autocomplete.models.CommentUserModel
import com.qualetro.feature.composite.comment.autocomplete.models.DCUserSearchList
import com.qualetro.feature.composite.databinding.WebinarSpeakerListItemLayoutBinding

/**
 * The three presenter hooks below are final, so subclasses cannot replace the adapter, the popup
 * sizing or the query handling.
 */
open class UserList(private val context: Context, val productType: Int, val productId: Int) :
    RecyclerViewPresenter<CommentUserModel>(context) {

    /**
     * Null until createAdapter runs, so every adapter?. update made before then is skipped
     * silently.
     */
    private var adapter: Adapter? = null
    private var mLastScrollTime: Long = 0
    /**
     * The adapter gets this same list through setData, so any change to it needs a notify call or
     * the RecyclerView falls out of sync.
     */
    var userList: MutableList<CommentUserModel> = ArrayList()
    
    var TAG = "UserList"
    var keyword: String = ""
    /**
     * Page 1 means the response replaces the list. Otherwise the response is appended, and parsing
     * overwrites this with the response's offset.
     */
    var offset: Int = 1

    // Fills the list with dummy users instead of running a real search.
    private fun getDataFromSearch(s: CharSequence?, curOffset: Int) {
        var user1= CommentUserModel("robin","1","cardio")
        userList.addAll(CommentUserModel.dummyList())
        adapter?.setData(userList)

        adapter?.notifyDataSetChanged()
    }

    // Parses a search response on the UI thread: page 1 replaces the list, later pages are appended.
    private fun parsing(value: Any, curOffset: Int) {
        (context as? Activity)?.runOnUiThread {
            // If Gson yields null, the else branch empties the list.
            var userData: DCUserSearchList? = Gson().fromJson(value.toString(),DCUserSearchList::class.java)
            if (userData != null) {
                offset = userData.offset
                if (curOffset == 1) {
                    userList.clear()
                    userList.addAll(userData.list as Collection<CommentUserModel>)

                    adapter?.setData(userList)

                    adapter?.notifyDataSetChanged()
                }else{
                    // For example, with 10 users shown and 5 arriving, oldoffset is 10 and
                    // newoffset is 15, so rows 10 to 14 are reported as inserted.
                    var oldoffset  = userList.size
                    userList.addAll(userData.list as Collection<CommentUserModel>)
                    var newoffset = userList.size
                    adapter?.setData(userList)

                    adapter?.notifyItemRangeInserted(oldoffset,newoffset - oldoffset)
                }
            } else {
                userList.clear()

                // Passes a fresh empty list, so the adapter stops sharing userList until setData
                // is called again.
                adapter?.setData(ArrayList())

                adapter?.notifyDataSetChanged()
            }
        }
    }

    final override fun createAdapter(): RecyclerView.Adapter<*> {
        adapter = Adapter()
        // Kept so that later list updates reach the instance the RecyclerView actually uses.
        return adapter!!
    }

    final override fun getPopupDimensions(): AutocompletePresenter.PopupDimensions {
        return AutocompletePresenter.PopupDimensions(context).apply {
            // Both dimensions wrap, so the popup sizes itself to its rows.
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    final override fun onQueryChanged(s: CharSequence?) {
        keyword = s.toString()
        // A new keyword restarts paging from the first page.
        offset = 1
        getDataFromSearch(s,offset)
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        
        private var data: List<CommentUserModel>? = null
        
        private fun isEmpty(): Boolean {
            // Null data counts as empty.
            return data?.isEmpty() ?: true
        }
        
        override fun getItemCount(): Int {
            return if (isEmpty()) 0 else data!!.size
        }

        fun setData(data: List<CommentUserModel>?) {
            this.data = data
        }

        override fun onBindViewHolder(holder: Holder, i: Int) {
            
            val view = holder.root
            
            // Clears any listener left from an earlier bind so a recycled row is not clickable.
            if (isEmpty()) {
                view.setOnClickListener(null)
                return
            }
            
            val item = data!![i]
            
            holder.name.text = item.name
            
            holder.speciality.text = item.speciality
            
            // Every row shows the default avatar; no per-user image is loaded here.
            holder.profileImage.setImageResource(R.drawable.default_avatar)
            
            // The lambda captures the item bound now, so a tap reports this row's user.
            view.setOnClickListener {
                dispatchClick(item)
            }
        }
        
        override fun onViewDetachedFromWindow(holder: Holder) {
            super.onViewDetachedFromWindow(holder)
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Inflates against the parent without attaching it, so the RecyclerView attaches the
            // row itself and the parent's layout params apply.
            return Holder(
                LayoutInflater.from(context).inflate(com.qualetro.feature.composite.R.layout.webinar_speaker_list_item_layout,parent,false))
        }
        
        inner class Holder(val root: View) : RecyclerView.ViewHolder(root) {
            val name: TextView
            val speciality: TextView
            val profileImage: CircularImageView

            init {
                // Views are looked up once per holder, not on every bind.
                val binding = WebinarSpeakerListItemLayoutBinding.bind(itemView)
                name = binding.title
                speciality = binding.subtitle
                profileImage = binding.doctorProfileImage
            }
        }
    }
}
