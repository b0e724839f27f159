/*
 * A RecyclerView adapter that shows every element of listData in one row layout, creating a
 * FeedViewHolder per row and binding it through DCGlobalBindable.bindFeedModel with a fresh
 * DCFeedAdapterVM on each bind. Row events reach the adapter's listener through an inner listener
 * that forwards some calls, maps commentListFetched to highLightComment and drops the rest. Each
 * holder keeps the DCUserAdapterPVM returned by binding, so that detaching the row can call its
 * destroyView. addList and removeItem only send notifications, so callers must already have
 * changed the list that listData refers to.
 */
package com.qualetro.mychat.ui.feed.c

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCFeedDetailAdapter(var listData:List<Any>? = ArrayList(),
                          var adapterType:Int? = 2,
                          var mPrgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData(),
                          var activityViewModel: DCParentVM?,
                          var isToolTipShown: Boolean = false,
                          var listener: OnFeedAdapterListener?,
                          var analyticScreenType: String?,
                          var currentScreenName: Int? = null,
                          var subtypeIdentifier:String = "",
                          var subtypeTarget:String = "",
                          var subtypeUrl:String = "",
                          var screenId:Int = 0,
                          private var analyticsScreenName: String? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   var TAG = "DCFeedDetailAdapter"

   /**
    * The list argument is only used for its size and is never stored, so the new items must
    * already be inside listData. A null position or list throws a NullPointerException.
    */
   fun addList(position: Int?,list:List<Any>?){
      notifyItemRangeInserted(position!!,list?.size!!)
   }
   override fun getItemCount(): Int {
      this.listData!!.size
      // A null listData makes this throw, so updateList(null) breaks the next layout pass.
      return listData?.size!!;
   }

   override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

      val holder = viewHolder as FeedViewHolder
      // A new DCFeedAdapterVM is built on every bind, so no view model state carries from one
      // bound item to the next.
      holder.bind(DCFeedAdapterVM(),listData!!.get(position))
   }

   override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // The row is inflated with attachToRoot false because RecyclerView adds the row to the
      // parent itself.
      val holder = CallbackHelper.inflaterFor(viewGroup,"viewGroup").inflate(R.layout.dc_adapter_feed,viewGroup,false)
      return FeedViewHolder(holder)
   }
   override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
      super.onViewAttachedToWindow(holder)
   }

   override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
      super.onViewDetachedFromWindow(holder)
      // Calls destroyView on the view model from this holder's last bind.
      if (holder is FeedViewHolder) holder.destroyView()
   }
   fun removeItem(position: Int?){
      // A null position, or any exception thrown by the notification, is swallowed without a
      // message.
      try {
         notifyItemRemoved(position!!)
      }catch (ex: Exception){

      }
   }

   fun updateList(list:List<Any>?){
      this.listData = list
      this.listData?.size
      // Swaps the list reference and redraws every row without item animations.
      notifyDataSetChanged()
   }


   inner class FeedViewHolder : RecyclerView.ViewHolder{
      val binding: DcAdapterFeedBinding
      var userViewModel: DCUserAdapterPVM? = null
      constructor(view: View?) : super(view!!){
         // bind returns null unless the view is the root of a data-binding layout, and the !! then
         // throws.
         binding= DataBindingUtil.bind(view)!!
      }

      fun bind(viewModel: DCFeedAdapterPVM?, data: Any?) {
         // Example: with currentScreenName 3 and a DCFeedBModel whose isRepostContent is true, the
         // model gets currentScreenName 3 and the row binds as type 6. If currentScreenName is
         // null, even a repost keeps adapterType, 2 by default.
         var rowType = adapterType
         if(currentScreenName!=null) {
            if(data is DCFeedBModel){
               data.currentScreenName = currentScreenName
               if (data.isRepostContent){
                  // Only this row is bound with 6; the adapter field adapterType is left as given.
                  rowType = 6
               }
            }
         }
         userViewModel =  DCGlobalBindable.bindFeedModel(rowType,binding,viewModel,data,activityViewModel,mState=mPrgressState,listener =object : OnFeedAdapterListener{
            override fun clearEditText() {
               listener?.clearEditText()
            }

            override fun enableSendCommentButton(isEnabled: Boolean) {
               listener?.enableSendCommentButton(isEnabled)
            }

            override fun commentListFetched(list: List<Any>?) {
               // The fetched list is ignored, and only highLightComment is called.
               listener?.highLightComment()
            }

            override fun onSuggestionLoaded(list: List<Any>?) {
               listener?.onSuggestionLoaded(list as List<Any>?)
            }

            override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
               listener?.onAutoCommentClick(comment,autoCommentId)
            }

            override fun commentAdded(model: Any?) {
               listener?.commentAdded(model)
            }

           // Bookmark, like, view-more and subscribe events stop here and are not passed to
           // listener.
           override fun bookMarked(isApiCallCompleted: Boolean?, status: Boolean?) {

           }

           override fun liked(isApiCallCompleted: Boolean?, status: Boolean?) {

           }

           override fun onViewMoreClick(type: Any?, modelId: Any?) {

           }

            override fun onChannelSubscribed(isSubscribed: Boolean) {

            }

         }, analyticFromScreen = analyticScreenType, subTypeIdentifier = subtypeIdentifier, subTypeTarget = subtypeTarget, subTypeImageUrl = subtypeUrl,currentScreenName=screenId,screenNameMain = analyticsScreenName)
      }

      fun destroyView() {
         // Does nothing if bind has not run yet or returned null.
         userViewModel?.destroyView()
      }
   }
}
