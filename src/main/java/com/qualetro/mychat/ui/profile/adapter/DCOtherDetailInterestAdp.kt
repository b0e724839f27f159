/*
 * Shows a profile screen's mixed list of items in a RecyclerView, choosing each row's layout from
 * the integer view type that DCGetModelTypeProfileVM computes for the item. Type 1 rows get a
 * header, 19 an interest row, 21 a separator, and 16, 17, 18 and 20 share one detail row; any
 * other type gets a blank layout. Each holder builds a fresh view model on every bind and passes
 * it a callback that loads an image, sets a separator mode or forwards a click. Data comes in only
 * through updateList, which swaps the whole list and redraws every row.
 */
package com.qualetro.mychat.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnHeaderProfielListner
import com.qualetro.listener.OnOtherDetailInterestAdpListner
import com.qualetro.listener.OnProfileInfoListner
import com.qualetro.listener.OnSepratorListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcInterestAdpBinding
import com.qualetro.mychat.databinding.DcOtherDetailsBinding
import com.qualetro.mychat.databinding.DcProfileHeaderAdpBinding
import com.qualetro.mychat.databinding.DcSepratorAdpBinding
import com.qualetro.mychat.ui.profile.viewModel.DCGetModelTypeProfileVM
import com.qualetro.mychat.ui.profile.viewModel.DCHeaderVM
import com.qualetro.mychat.ui.profile.viewModel.DCInterestAdpVM
import com.qualetro.mychat.ui.profile.viewModel.DCOtherDetailAdpVM
import com.qualetro.mychat.ui.profile.viewModel.DCSepratorVM
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import java.util.ArrayList

/**
 * mContext is used for image loading in the detail row. listner is only used by header rows, where
 * it is cast to OnProfileInfoListner, so a listener of another type makes that cast throw
 * ClassCastException.
 */
class DCOtherDetailInterestAdp(var mContext: Context, var listner: Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "DCOtherDetailInterestAdp"
    /**
     * The init block sets this to an empty list, so getItemCount is 0 until updateList runs. Every
     * access uses !!, so the list must not be set to null.
     */
    var listData : ArrayList<Any>?=null
        set(value) {
            field = value
        }
    init {
        listData = ArrayList()
    }

    override fun getItemCount(): Int {
        return listData!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The number returned here is also the value onCreateViewHolder receives as its second
        // parameter, despite that parameter being named position.
        return DCGetModelTypeProfileVM().getType(listData!!.get(position))
    }
    // view types as returned by DCGetModelTypeProfileVM.getType
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again so that each cast below matches the holder that
        // onCreateViewHolder made for the same type.
        val viewType = getItemViewType(position)
        when (viewType) {
            16,
            17, 18, 20 -> {
                val viewholder = viewHolder as OtherDetailInterestViewHolder
                viewholder.bindData(listData!!.get(position), position)
            }
            19 -> {
                val viewholder1 = viewHolder as InterestViewHolder
                // The flag is true only for the final index; with 5 items, only position 4 passes
                // true.
                viewholder1.bindData(listData!!.get(position), position, (position == (listData?.size ?: 0) - 1))
            }
            1 -> {
                val viewholder2 = viewHolder as HeaderHolder
                viewholder2.bindData(listData!!.get(position), position)
            }
            21 -> {
                val viewholder2 = viewHolder as SepratorViewHolder
                viewholder2.bindData(listData!!.get(position), position)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // The branches must use the same type numbers as onBindViewHolder; a type with no branch
        // here gets a NoneHolder, and onBindViewHolder does nothing for it.
        when (position) {
            16, 17, 18,
            20 -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_other_details, null)
                return OtherDetailInterestViewHolder(v)
            }
            19 -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_interest_adp, viewGroup, false)
                return InterestViewHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_profile_header_adp, viewGroup, false)
                return HeaderHolder(v)
            }

            21 -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_seprator_adp, null)
                return SepratorViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                return NoneHolder(v)
            }

        }

    }
    /**
     * Keeps the caller's list reference and redraws every row.
     */
    fun updateList(arrayList: ArrayList<Any>?) {
        listData = arrayList
        this.notifyDataSetChanged()
    }
    inner class OtherDetailInterestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DcOtherDetailsBinding?

        init {
            binding = DataBindingUtil.bind(view)

        }

        /**
         * The callback loads the image URL into otherImage with mContext, and the list size is
         * passed to the view model.
         */
        fun bindData(data: Any?, position: Int) {
            val viewmodel = DCOtherDetailAdpVM()
            binding?.dcValidation = DCValidation
            viewmodel.initData(data, position, object : OnOtherDetailInterestAdpListner {
                override fun updateImageView(url: String?) {
                    DCGlideHandler.displayImg(mContext, url,binding!!.otherImage)
                }
            }, listData?.size)
            // Visibility is set in both branches because a recycled holder may still show the
            // previous row's sub-description.
            if (!DCValidation.isInputPurelyEmpty(viewmodel?.mSubDesc)) {
                binding?.subDesc?.visibility = View.VISIBLE
                binding?.subDesc?.text = viewmodel?.mSubDesc

            } else {
                binding?.subDesc?.visibility = View.GONE
            }
            // Runs after the text has been set, so it works on the current row's text, or on the
            // stale text when the view is hidden.
            DCGlobalUtil.makeTextViewAutoSearchLink(binding?.subDesc, "USER_PROFILE")
            // Assigned last, so the layout binds to a view model that initData has already filled.
            binding?.viewModel = viewmodel

        }

    }

    inner class InterestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: DcInterestAdpBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindData(data: Any?, position: Int, isLastItem:Boolean=false) {
            val viewModel = DCInterestAdpVM()
            viewModel.initData(data, position, object : OnOtherDetailInterestAdpListner {
                override fun updateImageView(url: String?) {
                    // Loads with ApplicationLifecycleManager.mActivity, not the adapter's context,
                    // and falls back to the placeholder drawable.
                    DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity, url,binding!!.interestImage, R.drawable.ic_speciality_placeholder)
                }
            })
            binding?.viewModel = viewModel

        }
    }

    inner class SepratorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DcSepratorAdpBinding?

        init {
            binding = DataBindingUtil.bind(view)

        }

        /**
         * The separator's view model is not put into the binding; the only output is the mode
         * pushed to sepratorLine through the callback.
         */
        fun bindData(data: Any?, position: Int) {
            val viewmodel = DCSepratorVM()
            viewmodel.initData(data, position, object : OnSepratorListner {
                override fun updateSeprator(mode: Int) {
                    binding?.sepratorLine?.setSepratorMode(mode)
                }

            })
        }

    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: DcProfileHeaderAdpBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindData(data: Any?, position: Int) {
            val viewModel = DCHeaderVM()
            // The add or edit click is passed on to the adapter's listner together with its
            // modeType.
            viewModel.initData(data, position, object : OnHeaderProfielListner {
                override fun onAddEditClick(modeType: String?) {
                    (listner as OnProfileInfoListner).otherDetailAddEditAction(modeType)
                }
            })
            binding?.viewModel = viewModel
        }
    }

    inner class NoneHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindData() {

        }
    }

}
