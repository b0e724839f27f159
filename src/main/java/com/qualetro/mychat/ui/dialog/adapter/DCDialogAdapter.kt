/*
 * Backs a RecyclerView used by many selection dialogs. One adapter instance serves a single dialog
 * kind, chosen by the constructor's integer type. That type decides the row layout and holder
 * class in onCreateViewHolder and the view model built in onBindViewHolder. Each bind creates a
 * fresh view model, gives it the row's item, position and a callback, wires the row tap to the
 * view model's onItemSelected, and hands the view model to the data binding. The inner holders
 * read the adapter's list, selectedList, listener, type and analyticsInfo directly, and callers
 * change these through the register and update methods, only some of which refresh the
 * RecyclerView.
 */
package com.qualetro.mychat.ui.dialog.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterEventMediaFullScreenBinding
import com.qualetro.mychat.databinding.DcAdapterSavedTabBinding
import com.qualetro.mychat.databinding.DcAdapterSelectMediaDaysBinding
import com.qualetro.mychat.databinding.DcAdapterSpeakerTimingBinding
import com.qualetro.mychat.databinding.DcDialogAdapterBinding
import com.qualetro.mychat.databinding.DcDialogAdapterLanguageFullScreenBinding
import com.qualetro.mychat.databinding.DcDialogAdapterPostingByBinding
import com.qualetro.mychat.databinding.DcDialogAdapterSelectCommunityBinding
import com.qualetro.mychat.databinding.DcDialogAdapterSimpleBinding
import com.qualetro.mychat.databinding.DcDialogAdapterSpecialityBinding
import com.qualetro.mychat.databinding.DcDialogAdapterUniversityBinding
import com.qualetro.mychat.databinding.DcDialogSpecialityNewAdapterBinding
import com.qualetro.mychat.databinding.DcEventSelectDaysBinding
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.viewmodel.DCSelectCommunityAdapterVM
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.mychat.ui.post.viewModel.DCDialogPostLaterVM
import com.qualetro.mychat.ui.post.viewModel.DCDialogUserTypeVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileSearchListAdapterVM
import com.qualetro.mychat.ui.report.viewmodel.DCSelectReasonAdapterVM
import com.qualetro.mychat.ui.verify.viewModel.DCVerificationAssociationAdapterVM
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The integer type is fixed for the adapter's life and is the only input that picks layouts and
 * view models; the per-position viewType RecyclerView passes around is never consulted. data may
 * be null, which shows zero rows until an update method supplies a list.
 */
class DCDialogAdapter(context: Context, data: List<Any>?, val type: Int, analyticsInfo: AnalyticsUIInfo?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The LiveData exposed through state; because this is a var, reassigning it changes what later
     * reads of state return, while observers already attached keep watching the old instance.
     */
    var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData<DCEnumAnnotation>()
    /**
     * A getter rather than a stored field, so it always returns whatever enumAnnotation currently
     * holds.
     */
    val state: MutableLiveData<DCEnumAnnotation>
        get() = enumAnnotation
    private var tempList: List<Any>? = data
    /**
     * Rows shown by the adapter; getItemCount treats null as zero rows, so onBindViewHolder and
     * its list!! are only reached while it is non-null.
     */
    var list: List<Any>?=null
    /**
     * Typed as Any so any callback object can be stored; the community row forwards responses only
     * when it is an OnDialogItemClickListener, and the other holders pass the adapter itself to
     * their bind listeners.
     */
    var listener: Any?=null
    val context: Context
   /**
    * Handed to the view models of MyViewHolder, MediaDaysViewHolder and SavedScreenViewHolder
    * before their initData; may stay null.
    */
   private var analyticsInfo: AnalyticsUIInfo?=null
    /**
     * Current selections given to a row's view model at bind time and again on every tap; starts
     * empty and is replaced wholesale by updateSelectedList.
     */
    var selectedList: List<Any>? = ArrayList()
    /**
     * Accumulates every batch passed to updateAddList; once that method has run with non-null
     * data, list and this field are the same object.
     */
    var communityList: MutableList<Any>? = ArrayList()
    /**
     * The constructor parameter context shadows the property, so the explicit this. assignments
     * are required; tempList and list both start as the same reference to data.
     */
    init {
       this.context=context
        this.list=data
        this.analyticsInfo=analyticsInfo
    }

    /**
     * Chooses the holder cast and view model purely from type, so it must agree with
     * onCreateViewHolder: type 7 creates a SpecialityViewHolder there and casts to one here, and
     * any mismatch would throw ClassCastException. Types 1, 2, 3, 9, 10, 12, 13, 16, 17, 21, 22,
     * 23 and 25 rely on the default MyViewHolder. A type matched by no branch gets a holder that
     * is never bound. Only the community branch also receives the bind position as an argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each dialog type binds its own holder with its own view model
        if(type== 31){
            (holder as LanguageFullViewHolder).bindView(DCSelectLanguageAdapterVM(), list!![position])
        }else if (type == 1 || type == 23) {
            (holder as MyViewHolder).bindView(DCSelectLanguageAdapterVM(), list!![position])
        } else if (type == 2) {
            (holder as MyViewHolder).bindView(DCSelectCountryAdapterVM(), list!![position])

        } else if (type == 3) {
            (holder as MyViewHolder).bindView(DCSelectSpecialityAdapterVM(), list!![position])
        } else if (type == 13 || type == 22) {
            (holder as MyViewHolder).bindView(DCSelectInterestAdapterVM(), list!![position])
        } else if (type == 17 || type == 21) {
            (holder as MyViewHolder).bindView(DCEventFilterAdpVM(), list!![position])
        } else if (type == 16) {
            (holder as MyViewHolder).bindView(DCSelectSpecialityRadioButtonVM(), list!![position])
        } else if (type == 9) {
            (holder as MyViewHolder).bindView(DCVerificationAssociationAdapterVM(), list!![position])
        }else if (type == 7 || type == 8 || type == 33) {
            (holder as SpecialityViewHolder).bindView(DCSelectInterestAdapterVM(), list!![position])
        } else if (type == 5) {
            (holder as SimpleViewHolder).bindView(DCDialogPostLaterVM(), list!![position])
        }else if (type == 10) {
            (holder as MyViewHolder).bindView(com.qualetro.mychat.ui.verify.viewModel.DCSelectAssociationAdapterVM(), list!![position])
        }else if (type == 6) {
            (holder as UserViewHolder).bindView(DCDialogUserTypeVM(), list!![position])
        }else if (type == 12) {
            (holder as MyViewHolder).bindView(DCSelectSourceAdapterVM(), list!![position])
        }else if (type == 18) {
            (holder as EventDaysViewHolder).bindView(DCEventDaysAdpVM(), list!![position])
        }else if (type == 19) {
            (holder as MediaDaysViewHolder).bindView(DCEventDaysAdpVM(), list!![position])
        }else if (type == 20) {
            (holder as MediaFullScreenViewHolder).bindView(DCEventDaysAdpVM(), list!![position])
        }else if (type == 28) {
            (holder as SpeakerTimingViewHolder).bindView(DCSpeakerTImingAdapterVM(), list!![position])
        }else if (type == 24 ||type ==27) {
            (holder as SavedScreenViewHolder).bindView(DCSavedTabAdpVM(), list!![position])
        }else if (type ==25) {
            (holder as MyViewHolder).bindView(DCSelectReasonAdapterVM(), list!![position])
        }
        else if (type == 29) {
            (holder as UniversityViewHolder).bindView(DCProfileSearchListAdapterVM(), list!![position])
        }
        else if (type == 4 || type == 15) {
            (holder as MyNewSpecilityViewHolder).bindView(DCSelectInterestAdapterVM(), list!![position])
        }
        else if(type== 35){
            (holder as CommunityViewHolder).bindView(DCSelectCommunityAdapterVM(),list!![position],position)
        }

    }

    /**
     * The viewType argument is ignored; getItemViewType returns the position, but the layout
     * depends only on type. Types 31, 7/8/33 and 4/15 inflate against the parent without
     * attaching, so the root's layout_ attributes from XML are honoured; the branches passing a
     * null root do not get those attributes applied.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == 31) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_adapter_language_full_screen, viewGroup, false)
            return LanguageFullViewHolder(view!!, viewGroup.context)
        } else if (type == 5) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_adapter_simple, null)
            return SimpleViewHolder(view!!, viewGroup.context)
        } else if (type == 6) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_adapter_posting_by, null)
            return UserViewHolder(view!!, viewGroup.context)
        } else if (type == 18) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_event_select_days, null)
            return EventDaysViewHolder(view!!, viewGroup.context)
        } else if (type == 19) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_select_media_days, null)
            return MediaDaysViewHolder(view!!, viewGroup.context)
        } else if (type == 28) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_speaker_timing, null)
            return SpeakerTimingViewHolder(view!!, viewGroup.context)
        } else if (type == 20) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_event_media_full_screen, null)
            return MediaFullScreenViewHolder(view!!, viewGroup.context)
        } else if (type == 24 || type == 27) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_saved_tab, null)
            return SavedScreenViewHolder(view!!, viewGroup.context)
        } else if (type == 7 || type == 8 || type == 33) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_adapter_speciality, viewGroup, false)
            return SpecialityViewHolder(view!!, viewGroup.context)
        } else if (type == 29) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_adapter_university, null)
            return UniversityViewHolder(view!!, viewGroup.context)
        } else if (type == 4 || type == 15) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_speciality_new_adapter, viewGroup, false)
            return MyNewSpecilityViewHolder(view!!, viewGroup.context)
        } else if (type == 35) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_adapter_select_community, null)
            return CommunityViewHolder(view!!, viewGroup.context)
        }
        // Fallback for every type not listed above, which covers all the types bound as
        // MyViewHolder.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_dialog_adapter, viewGroup, false)
        return MyViewHolder(view!!, viewGroup.context)
    }

    /**
     * Stores the callback untyped; nothing checks its type until a holder tests it while handling
     * a response.
     */
    fun registerItemClick(listener: Any) {
        this.listener = listener
    }

    /**
     * Appends data to communityList and shows that list. Trace: constructor data [A], a first call
     * with [B] leaves list as [B] because communityList starts empty; a second call with [C] gives
     * [B, C]. Null data changes nothing and skips the refresh. notifyDataSetChanged rebinds every
     * row with fresh view models.
     */
    fun updateAddList(data: List<Any>?) {
        if (list != null) {
            val len = list!!.size

        }

        if (data != null) {
            communityList?.addAll(data)
            this.list = communityList
            notifyDataSetChanged()
        }
    }

    /**
     * Rebinds one row, which builds a new view model for it from the current list item and
     * selectedList.
     */
    fun updateItem(pos: Int) {
        notifyItemChanged(pos)
    }

    /**
     * Swaps the list without notifying, so nothing redraws and the row count RecyclerView knows
     * stays stale until the caller notifies the adapter.
     */
    fun updateList(data: List<Any>?) {
        if (list != null) {
            val len = list!!.size

        }
        this.list = data

    }

    /**
     * Same swap as updateList followed by a full refresh; the list is stored by reference, not
     * copied.
     */
    fun updateListAndNotify(data: List<Any>) {
        if (list != null) {
            val len = list!!.size

        }
        this.list = data
        notifyDataSetChanged()


    }

    /**
     * Only stores the reference; rows pick it up at their next bind or on their next tap, because
     * click handlers read the property when tapped.
     */
    fun updateSelectedList(data: List<Any>) {
        selectedList = data
    }

     /**
      * Row for type 35: title, author, thumbnail and checkbox, with responses reported to the
      * registered listener.
      */
     inner class CommunityViewHolder(view: View,var context: Context):RecyclerView.ViewHolder(view){
        var binding: DcDialogAdapterSelectCommunityBinding? = DataBindingUtil.bind(view)
         /**
          * Uses the position passed in by onBindViewHolder, not adapterPosition, for initData and
          * the listener callback, so the callback reports the position the row had when bound.
          */
         fun bindView(viewModel:DCDialogAdapterPVM, data: Any,position:Int)
         {
             val adapter=this@DCDialogAdapter

             // Whenever the view model calls back, a DCCommunityInfo value restyles the text, the
             // checkbox's disabled state is refreshed from isDisableCheckBox, and the listener
             // receives the captured position, misSelected and the value.
             viewModel.initData(data,position,object : OnGlobalDataListener{
                 override fun onResponse(value: Any) {
                     if(value is DCCommunityInfo)
                     {
                         setTextStyles(viewModel,binding)
                     }
                     if(viewModel.isDisableCheckBox){
                         binding!!.checkBox.updateDisableCheckBox()
                     }else{
                         binding!!.checkBox.updateDisableCheckBox(false)
                     }

                     // The listener is read when the response arrives, so one registered after
                     // bind still receives later responses.
                     if(adapter.listener is OnDialogItemClickListener){
                         (adapter.listener as OnDialogItemClickListener).onItemClick(position,viewModel.misSelected,value)
                     }
                 }

             },adapter.type)
             binding?.linearMain?.visibility = View.VISIBLE
             binding?.txtTitle?.text=viewModel.mRowValue
             binding?.txtAuthor?.text = viewModel.mRowAuthorValue
             // mImageUrl is dereferenced with !!, so initData must have set it for every community
             // item; the image loads through the current activity, not the holder's context.
             DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity,viewModel.mImageUrl!!,binding!!.imgThumb,viewModel.placeHolder)
             binding!!.checkBox.visibility=View.VISIBLE
             // Styling runs here at bind and again from each DCCommunityInfo response, so the row
             // matches misSelected both at first and after the view model reports back.
             setTextStyles(viewModel,binding)
             if(viewModel.isDisableCheckBox){
                 binding!!.checkBox.updateDisableCheckBox()
             }else{
                 binding!!.checkBox.updateDisableCheckBox(false)
             }
             // The view model gets selectedList after initData and again on each tap just before
             // onItemSelected, so a selection stored later via updateSelectedList is seen at tap
             // time.
             viewModel.selectedList(adapter.selectedList!!)
        // The tap uses adapterPosition as it is when tapped, unlike the bound position used above.
        binding!!.root.setOnClickListener {
            viewModel.selectedList(adapter.selectedList!!)
            viewModel.onItemSelected(adapterPosition)
        }

             // Assigned last so the binding's expressions read the view model after all the fields
             // above are set.
             binding!!.viewModel =viewModel
         }


         /**
          * Applies the small paragraph appearance first and the 15 size last, because an
          * appearance may carry its own size. misSelected is dereferenced with !!, so it must be
          * non-null. Selected rows only darken the author to grey 700; unselected rows turn both
          * title and author grey 500.
          */
         fun setTextStyles(viewModel: DCDialogAdapterPVM, binding: DcDialogAdapterSelectCommunityBinding?) {
             binding?.txtTitle?.setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Paragraph_Small)
             if (viewModel.misSelected!!) {
                 binding?.txtAuthor?.setTextColor(
                     context.let {
                         ContextCompat.getColor(
                             it, com.qualetro.atomdesign.theme.R.color.color_grey_700)
                     }
                 )
             }
             else{
                 binding?.txtTitle?.setTextColor(
                     context.let {
                         ContextCompat.getColor(
                             it, com.qualetro.atomdesign.theme.R.color.color_grey_500)
                     }
                 )
                 binding?.txtAuthor?.setTextColor(
                     context.let {
                         ContextCompat.getColor(
                             it, com.qualetro.atomdesign.theme.R.color.color_grey_500)
                     }
                 )

             }
             binding?.txtTitle?.textSize = 15F
        }
    }
    /**
     * Row for type 31: a full-screen language choice whose whole background switches between
     * checked and unchecked radio drawables.
     */
    inner class LanguageFullViewHolder(view: View,var context: Context):RecyclerView.ViewHolder(view){
        var binding: DcDialogAdapterLanguageFullScreenBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
           // The bind listener is given both the adapter and this holder.
           viewModel.initData(data,adapterPosition,LanguageFullBindListener(this@DCDialogAdapter, this))
            // misSelected is compared with true, so null is styled as unselected; elevation is
            // zeroed in both branches so no shadow shows under the drawable.
            if (viewModel.misSelected == true) {
                binding?.root?.background = ContextCompat.getDrawable(context,com.qualetro.atomdesign.component.R.drawable.radio_button_checked_enabled)
                binding?.root?.let {
                    ViewCompat.setElevation(it,0F)
                }
            }
            else
            {
                binding?.root?.background = ContextCompat.getDrawable(context,com.qualetro.atomdesign.component.R.drawable.radio_button_unchecked_enabled)
                binding?.root?.let {
                    ViewCompat.setElevation(it,0F)
                }

            }
            binding?.root?.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            // Only the row itself reacts to taps
            if (binding?.root is ConstraintLayout && (binding?.root as ConstraintLayout).childCount > 0) {
                val cl = binding?.root as ConstraintLayout
                // Only direct children are switched off; views nested deeper inside them keep
                // their own clickable state.
                for (v in cl.children) {
                    v.isClickable = false
                }
            }
            binding!!.viewModel = viewModel
        }

    }


    /**
     * The id is the position, so an item's id changes whenever it moves to another index.
     */
    override fun getItemId(position: Int): Long {
       return position+0L
    }

    /**
     * Every position is its own view type, so RecyclerView reuses a held view only for the same
     * position and keeps a separate pool per row; onCreateViewHolder still ignores this value.
     */
    override fun getItemViewType(position: Int): Int {
        return position

    }

    /**
     * A null list counts as zero rows, which keeps onBindViewHolder from running against it.
     */
    override fun getItemCount(): Int {
        return list?.let { it.size } ?: 0

    }

     /**
      * Row for type 29: all display comes from the binding's view model; the holder only
      * initialises it and wires the tap.
      */
     inner class UniversityViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcDialogAdapterUniversityBinding? = DataBindingUtil.bind(view)
         fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
             viewModel.initData(data,adapterPosition,UniversityBindListener(this@DCDialogAdapter))
             binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
             binding!!.viewModel = viewModel
         }

    }
    /**
     * Row for type 6 with an avatar and a title styled by selection.
     */
    inner class UserViewHolder(view: View, var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcDialogAdapterPostingByBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            viewModel.initData(data,adapterPosition,UserBindListener(this@DCDialogAdapter))
            // When mKey contains anonymous_click, the avatar gets an empty name instead of
            // mRowValue; a null mKey counts as not anonymous because the test is != true.
            // mImageUrl must be non-null in both branches.
            if(viewModel.mKey?.contains("anonymous_click") != true)
            {
                binding?.imgThumb?.let{ imgView->
                    imgView.processView(viewModel.mImageUrl!!,viewModel.mRowValue,viewModel.mPressence,viewModel.mLocalImage)
                }

            }else{
                binding?.imgThumb?.let{ imgView->
                    imgView.processView(viewModel.mImageUrl!!,"",viewModel.mPressence,viewModel.mLocalImage)

                }
            }

            // Selected rows use the tags style in grey 700, others the small paragraph style in
            // grey 500; size 15 is set after each appearance because the style may carry its own
            // size.
            if(viewModel.misSelected==true){
                binding?.txtTitle?.let { TextViewCompat.setTextAppearance(it, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Tags) }
                binding?.txtTitle?.textSize = 15F
                binding?.txtTitle?.setTextColor(binding!!.root.context.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
            }else{
                binding?.txtTitle?.let { TextViewCompat.setTextAppearance(it, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Paragraph_Small) }
                binding?.txtTitle?.textSize = 15F
                binding?.txtTitle?.setTextColor(binding!!.root.context.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_500))

            }

            binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            binding!!.viewModel = viewModel
        }

    }
    /**
     * Row for type 5 with a locally supplied thumbnail.
     */
    inner class SimpleViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcDialogAdapterSimpleBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            viewModel.initData(data,adapterPosition,SimpleBindListener(this@DCDialogAdapter))

            // mLocalImage is used directly as a drawable resource id, with no image loader
            // involved.
            binding?.imgThumb?.setImageResource(viewModel.mLocalImage)

            binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            binding!!.viewModel = viewModel
        }

    }

     /**
      * Default row used by most types: an optional small or large thumbnail, a title styled by
      * selection and type, a checkbox, and a right-hand area revealed after a delay.
      */
     inner class MyViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcDialogAdapterBinding? = DataBindingUtil.bind(view)
         /**
          * Last position this holder was bound at, or -1 before the first bind; the holder itself
          * is passed to the bind listener.
          */
         var storedPosition: Int =-1
         fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
             // Falls back to bindingAdapterPosition when adapterPosition is NO_POSITION (-1); if
             // both are -1, the view model receives -1.
             val pos:Int = if(adapterPosition >= 0) {
                 adapterPosition
             } else{
                 bindingAdapterPosition
             }
             storedPosition = pos
             // Analytics info is handed over before initData so it is already in place while
             // initialisation runs.
             viewModel.analyticsInfo(analyticsInfo)
             viewModel.initData(data,pos,MyViewHolderBindListener(this@DCDialogAdapter, this, viewModel), type)

             // Both flags are read with !!, so initData must set them. The small thumbnail wins
             // when both are true. Types 15, 16 and 7 load a square 1x1 image through the current
             // activity; other types use the 160 loader with the view model's placeholder, which
             // needs a non-null mImageUrl.
             if (viewModel.mIsToShowImage!! || viewModel.mIsToShowLargeImage!!) {
                 if (viewModel.mIsToShowImage!!) {
                     if (type == 15
                         || type == 16
                         || type == 7
                     ) {
                         DCGlideHandler.displayImgWithRatio(ApplicationLifecycleManager.mActivity,viewModel.mImageUrl,
                             binding!!.imgThumb, "1x1")
                     } else {
                         DCGlideHandler.display160ImgWithDefault(context,viewModel.mImageUrl!!,
                             binding!!.imgThumb, viewModel.placeHolder)
                     }
                 } else if (viewModel.mIsToShowLargeImage!!) {
                     if (type == 15
                         || type == 16
                         || type == 7
                     ) {
                         DCGlideHandler.displayImgWithRatio(ApplicationLifecycleManager.mActivity,viewModel.mImageUrl,
                             binding!!.imgBigThumb, "1x1")
                     } else {
                         DCGlideHandler.display160ImgWithDefault(context,viewModel.mImageUrl!!,
                             binding!!.imgBigThumb, viewModel.placeHolder)
                     }
                 }
             } else {
                 // When neither flag is set, only the small thumbnail is hidden; the large one
                 // keeps its layout visibility.
                 binding!!.imgThumb.visibility = View.GONE
             }

             // A null misSelected is styled as unselected.
             setTextColor(viewModel.misSelected ?: false)
             if(viewModel.isDisableCheckBox){
                 binding!!.checkBox.updateDisableCheckBox()
             }else{
                 binding!!.checkBox.updateDisableCheckBox(false)
             }
             viewModel.selectedList(selectedList!!)
             // Same refresh-then-select order as the community row, reading selectedList at tap
             // time.
             binding!!.root.setOnClickListener {
                 viewModel.selectedList(selectedList!!)
                 viewModel.onItemSelected(adapterPosition)
             }
             binding!!.viewModel =viewModel
             // The Handler is created during bind on the main thread, so the right-hand area
             // becomes visible 100 ms later on that thread rather than at bind.
             Handler().postDelayed({ binding?.linearRight?.visibility = View.VISIBLE },100)

         }

        /**
         * Three outcomes. Type 3 only swaps the row background between deep green and the selector
         * drawable and leaves the title alone. Types 12 and 25 always get a black bold title. Any
         * other type gets grey medium when unselected and black bold when selected. Example: type
         * 12 unselected still shows black bold.
         */
        fun setTextColor(isSelected: Boolean) {
            if(type == 3){
                if(isSelected)
                {
                    binding!!.relative.background = ContextCompat.getDrawable(context, R.drawable.bg_deep_green_100_radius_8)
                }
                else
                {
                    binding?.relative?.background = ContextCompat.getDrawable(context, R.drawable.bg_profession_item_selector)


                }
            }
            else if ( type != 25 && type != 12 &&!isSelected) {
                binding?.txtTitle?.setTextColor(
                    context.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_500)
                )
                binding?.txtTitle?.typeface = ResourcesCompat.getFont(context,
                    com.qualetro.atomdesign.theme.R.font.manrope_medium)

            }
            else{
                binding?.txtTitle?.setTextColor(
                    context.getColor(com.quarero.resourcelib.R.color.color_primary_black)
                )
                binding?.txtTitle?.typeface = ResourcesCompat.getFont(context,
                    com.qualetro.atomdesign.theme.R.font.manrope_bold)
            }
        }

    }

   /**
    * Row for types 4 and 15: an image checkbox and background that the holder restyles itself
    * right after a tap, without waiting for a rebind.
    */
   inner class MyNewSpecilityViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
       var storedPosition: Int =-1
        var binding: DcDialogSpecialityNewAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            val pos:Int = if(adapterPosition >= 0) {
                adapterPosition
            } else{
                bindingAdapterPosition
            }
            storedPosition = pos
            viewModel.initData(data,pos,MyNewSpecilityBindListener(this@DCDialogAdapter, this, viewModel), type)

            // Large thumbnails always go through the 160 loader here, whatever the type; the
            // square 1x1 path applies only to the small thumbnail.
            if (viewModel.mIsToShowImage!! || viewModel.mIsToShowLargeImage!!) {
                if (viewModel.mIsToShowImage!!) {
                    if (type == 15 || type == 16 || type == 7) {
                        DCGlideHandler.displayImgWithRatio(ApplicationLifecycleManager.mActivity,viewModel.mImageUrl,
                            binding!!.imgThumb, "1x1")
                    } else {
                        DCGlideHandler.display160ImgWithDefault(context,viewModel.mImageUrl!!,
                            binding!!.imgThumb, viewModel.placeHolder)
                    }
                } else if (viewModel.mIsToShowLargeImage!!) {
                    DCGlideHandler.display160ImgWithDefault(context,viewModel.mImageUrl!!,
                        binding!!.imgBigThumb, viewModel.placeHolder)
                }
            } else {
                binding!!.imgThumb.visibility = View.GONE
            }

            viewModel.selectedList(selectedList!!)
            updateVisualState(viewModel.misSelected ?: false,binding,context)
            binding!!.root.setOnClickListener {
                viewModel.selectedList(selectedList!!)
                viewModel.onItemSelected(adapterPosition)
                // Restyles from misSelected as it stands once onItemSelected returns, so the row
                // updates at once if the view model changes the flag synchronously.
                updateVisualState(viewModel.misSelected?:false,binding,context)
            }

            binding!!.viewModel =viewModel
            Handler().postDelayed(Runnable { },100)

        }
        /**
         * Selected shows the checked image and deep green background; unselected shows the plain
         * checkbox and the selector background. The title is grey 700 in both states and for every
         * type.
         */
        fun updateVisualState(isSelected: Boolean, binding: DcDialogSpecialityNewAdapterBinding?, context: Context) {
            if (isSelected) {
                binding?.checkBoxs?.setImageResource(R.drawable.speciality_checkbox_selected)
                binding?.relativeBack?.background = ContextCompat.getDrawable(context,R.drawable.bg_deep_green_100_radius_8)
                binding?.txtTitle?.setTextColor(context.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
            } else {
                binding?.checkBoxs?.setImageResource(R.drawable.speciality_checkbox)
                binding?.relativeBack?.background = ContextCompat.getDrawable(context,R.drawable.bg_profession_item_selector)
                if(type==3){
                    binding?.txtTitle?.setTextColor(context.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
                }
                else{
                    binding?.txtTitle?.setTextColor(context.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
                }
            }
        }

    }

    /**
     * Row for types 7, 8 and 33: a large 3x2 image and a background that marks selection.
     */
    inner class SpecialityViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var storedPosition: Int =-1
        var binding: DcDialogAdapterSpecialityBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            val pos:Int = if(adapterPosition >= 0) {
                adapterPosition
            } else{
                bindingAdapterPosition
            }
            storedPosition = pos
            viewModel.initData(data,pos,SpecialityBindListener(this@DCDialogAdapter, this, viewModel), type)

            // Always loads the large thumbnail at a 3x2 ratio through the current activity; no
            // show-image flag is checked here.
            DCGlideHandler.displayImgWithRatio(ApplicationLifecycleManager.mActivity,viewModel.mImageUrl, binding!!.imgBigThumb,
                "3x2")

            setTextStyles(viewModel, binding)
            viewModel.selectedList(selectedList!!)
            binding!!.root.setOnClickListener {
                viewModel.selectedList(selectedList!!)
                viewModel.onItemSelected(adapterPosition)
            }
            binding!!.viewModel =viewModel

        }
        /**
         * misSelected is dereferenced with !!, so a null flag throws; the whole row background
         * switches between deep green and the selector drawable.
         */
        fun setTextStyles(viewModel: DCDialogAdapterPVM, binding: DcDialogAdapterSpecialityBinding?) {

            if (viewModel.misSelected!!) {
                binding?.root?.background = ContextCompat.getDrawable(context,R.drawable.bg_deep_green_100_radius_8)
            } else {
                binding?.root?.background = ContextCompat.getDrawable(context,R.drawable.bg_profession_item_selector)
            }
        }

    }
    /**
     * Row for type 18; besides its item, its view model also receives a copy of every row.
     */
    inner class EventDaysViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcEventSelectDaysBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            viewModel.initData(data,adapterPosition,EventDaysBindListener(this@DCDialogAdapter), type)
            binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            // ArrayList(list!!) copies the adapter's rows, so the view model can filter or change
            // its copy without altering what the adapter shows; this runs after the tap is wired
            // and before the binding gets the view model.
            viewModel.filterList(ArrayList(list!!))
            binding!!.viewModel = viewModel
        }

    }
    /**
     * Row for type 20; its bind listener is given this holder and its view model.
     */
    inner class MediaFullScreenViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcAdapterEventMediaFullScreenBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            viewModel.initData(data,adapterPosition,MediaFullScreenBindListener(this@DCDialogAdapter, this, viewModel), type)
            binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            binding!!.viewModel = viewModel
        }

    }
    /**
     * Row for type 19; analytics info is set before initData, as in the default row.
     */
    inner class MediaDaysViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcAdapterSelectMediaDaysBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data,adapterPosition,MediaDaysBindListener(this@DCDialogAdapter), type)
            binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            binding!!.viewModel = viewModel
        }

    }
    /**
     * Row for type 28, display only: no tap handler is set, and an empty callback ignores the view
     * model's responses.
     */
    inner class SpeakerTimingViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcAdapterSpeakerTimingBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            viewModel.initData(data,adapterPosition,object : OnGlobalDataListener{
                override fun onResponse(value: Any) {
                }

            }, type)
            binding!!.viewModel = viewModel
        }

    }
    /**
     * Row for types 24 and 27; same order as the media days row: analytics, initData, tap, then
     * binding.
     */
    inner class SavedScreenViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view){
        var binding: DcAdapterSavedTabBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data,adapterPosition,SavedScreenBindListener(this@DCDialogAdapter), type)
            binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            binding!!.viewModel = viewModel
        }

    }


    /**
     * The class's simple name, available as a log tag.
     */
    companion object {
        val TAG: String = DCDialogAdapter::class.java.simpleName
    }




}
