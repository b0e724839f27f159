/*
 * Feeds an autocomplete popup with users that match the typed query, fetching them page by page
 * from a user-search endpoint. onQueryChanged stores the keyword, resets offset to 1 and calls
 * getDataFromSearch, which sends the request through userSearchApi and attaches a scroll listener
 * that asks for the next page when the list rests at its bottom. Successful responses go to
 * parsing, which drops stale replies whose query or offset no longer match, then replaces or
 * extends userList and notifies the Adapter. The Adapter binds each user's name, first speciality
 * and picture, and passes row clicks to dispatchClick.
 */
package com.qualetro.feature.composite.comment.autocomplete.ui

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.atomdesign.component.CircularImageView
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.comment.autocomplete.models.DQCommentUserDataModel
import com.qualetro.feature.composite.comment.autocomplete.models.DQCommentUserModel
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.utilres.DCNetworkRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * productType and productId are sent unchanged with every search request.
 */
class UserListPresenter(private val context: Context,
                        private val productType: Int,
                        private val productId: Int
) : RecyclerViewPresenter<DQCommentUserModel>(context) {

    private var adapter: Adapter? = null
    /**
     * Holds the elapsed-realtime moment of the last scroll-triggered page load, so loads less than
     * 100 ms apart are skipped.
     */
    private var mLastScrollTime = 0L
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Accumulates every page loaded for the current keyword; the adapter is handed this same list
     * through setData.
     */
    private val userList = mutableListOf<DQCommentUserModel>()
    val TAG = "UserListPresenter"
    /**
     * Next page to request: 1 for a fresh query, then whatever the server returns, with 0 stopping
     * further paging.
     */
    var offset = 1
    /**
     * Replies are checked against this value, so a reply for an older query is ignored.
     */
    private var keyword = ""
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun getDataFromSearch(query: CharSequence?, curOffset: Int) {
        // A null or blank query sends no request, so the popup keeps its previous rows.
        if (!query.isNullOrBlank()) {
            userSearchApi(productType, productId, query.toString(), curOffset, object : OnGlobalCallWithExceptionListner {
                // Failures leave the current list unchanged.
                override fun onException(value: Any) {
                }

                override fun onError(value: Any) {
                }

                override fun onSuccess(value: Any) {
                    if (query.toString() == keyword) parsing(value, curOffset)
                }
            })
            // The old listener is removed before a new one is added, so repeated searches do not
            // stack listeners that would each trigger a page load.
            scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load the next page once the list rests at its bottom; an offset of 0 means no more pages.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && offset != 0) {
                        val scrolOffset = SystemClock.elapsedRealtime() - mLastScrollTime
                        // If the list goes idle at its bottom twice 40 ms apart, only the first
                        // idle event loads a page.
                        if (scrolOffset >= 100) {
                            mLastScrollTime = SystemClock.elapsedRealtime()
                            getDataFromSearch(keyword, offset)
                        }
                    }
                }
            }.also { scrollListener = it })
        }

    }


    private fun parsing(value: Any, curOffset: Int) {
        scope.launch(Dispatchers.Main) {
            // If the query changed and offset was reset to 1 while a page-3 reply was pending,
            // that reply has curOffset 3 and is discarded.
            if (curOffset != offset) return@launch
            try {
                val parsedData: DQCommentUserDataModel? =
                        Gson().fromJson(value.toString(), DQCommentUserDataModel::class.java)
                val newList: List<DQCommentUserModel?> = parsedData?.list as List<DQCommentUserModel?>? ?: emptyList()
                // A reply without an offset sets it to 0, which stops the scroll listener from
                // asking for more.
                offset = parsedData?.offset ?: 0
                // The first page replaces the list; a later page is appended and only its range is
                // notified, so 20 rows plus 10 new ones notifies positions 20 to 29.
                if (curOffset == 1) {
                    userList.clear()
                    userList.addAll(newList as List<DQCommentUserModel>)
                    adapter?.setData(userList)
                    adapter?.notifyDataSetChanged()
                } else {
                    // An empty later page leaves the rows as they are and only updates offset.
                    if (newList?.isNotEmpty() == true) {
                        val oldSize = userList.size
                        userList?.addAll(newList as List<DQCommentUserModel>)
                        adapter?.setData(userList)
                        adapter?.notifyItemRangeInserted(oldSize, newList?.size ?: 0)
                    }
                }
            } catch (e: Exception) {
                // Any parsing failure empties both the list and the popup.
                userList?.clear()
                adapter?.setData(emptyList())
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun userSearchApi(productType: Int, productId: Int, query: String, curOffset: Int,
                              listener: OnGlobalCallWithExceptionListner
    ) {
        val params = DCNetworkRequestBuilder.userSearch(productType, productId, query, curOffset)
        // Each call builds and initializes a fresh network base before sending the request.
        val base = DCNetworkBase(DCEnumAnnotation(50), context)
        base.apply {
            initializeService()
            updateServiceForMagistrate()
        }
        val request = DCNetworkRequest(
                context,
                base,
                RetrofitUrlPathUtil.USER_SEARCH_LIST,
                DCEnumAnnotation(1),
                params,
                false,
                  object :  MagistrateRetryCallback{
                    // A retry repeats the whole call with the same arguments and listener, so its
                    // reply still passes the keyword and offset checks.
                    override fun onRetry() {
                        userSearchApi(productType, productId, query, curOffset, listener)
                    }

                })
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                // A null throwable is replaced so the listener always receives a value.
                listener.onException(t ?: Exception("Unknown error"))
            }

            override fun onFailed(statusCode: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onError(statusCode ?: -1)
            }

            // A success that carries no data is reported as an error, which leaves the list
            // unchanged.
            override fun onSuccess(statusCode: Int?, message: String?, data: Any?, rawResponse: String?) {

                data?.let {
                    listener.onSuccess(it)
                } ?: run {
                    listener.onError("Empty Response")
                }
            }
        })
    }


    /**
     * The popup sizes itself to its content in both directions.
     */
    override fun getPopupDimensions(): PopupDimensions {
        return PopupDimensions(context).apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onQueryChanged(query: CharSequence?) {
        // A null query becomes an empty string, which getDataFromSearch treats as blank and does
        // not send.
        keyword = query?.toString() ?: ""
        offset = 1
        getDataFromSearch(query?.toString() ?: "", 1)

    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // The adapter is kept so that parsing can push new rows into it.
        adapter = Adapter()
        return adapter as Adapter
    }

    inner class Adapter() : RecyclerView.Adapter<Adapter.Holder>() {
        /**
         * Starts empty, so the popup shows no rows until the first reply is parsed.
         */
        private var data: List<DQCommentUserModel> = emptyList()


        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(this@UserListPresenter.context).inflate(com.qualetro.feature.composite.R.layout.webinar_speaker_list_item_layout, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A position outside data gets a blank row with no click handler, so a recycled view
            // cannot keep showing or selecting an earlier user.
            val item = data.getOrNull(position)
            if (item == null) {
                holder.name.text = ""
                holder.speciality.text = ""
                holder.profileImage.setImageResource(R.drawable.default_avatar)
                holder.isLive.visibility = View.GONE
                holder.itemView.setOnClickListener(null)
                return
            }

            holder.name.text = item.fullName
            // The live tag is hidden for every user row.
            holder.isLive.visibility = View.GONE

            // Only the first speciality is shown, and the line is hidden when that name is blank.
            val specialityName = item.speciality.firstOrNull()?.name ?: ""
            holder.speciality.text = specialityName
            holder.speciality.visibility =
                    if (specialityName.isNotBlank()) View.VISIBLE else View.GONE

            // The default avatar is shown while the picture loads and if loading fails.
            Glide.with(context)
                    .load(item.profilePic)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(holder.profileImage)

            holder.itemView.setOnClickListener() {
                dispatchClick(item)
            }
        }

        fun setData(list:List<DQCommentUserModel>?){
            // A null list is stored as an empty one, so getItemCount never sees null.
            data = list ?: emptyList()
        }

        /**
         * Each view is looked up once when the holder is created and reused on every bind.
         */
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(com.qualetro.feature.composite.R.id.title)  as TextView
            val speciality: TextView = view.findViewById(com.qualetro.feature.composite.R.id.subtitle)  as TextView
            val profileImage: CircularImageView = view.findViewById(com.qualetro.feature.composite.R.id.doctor_profile_image) as CircularImageView
            val isLive:TextView = view.findViewById(com.qualetro.feature.composite.R.id.live_tag) as TextView

        }
    }
}
