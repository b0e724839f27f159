package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.databinding.DcAdapterHealthcardDefaultBinding
import com.qualetro.mychat.databinding.DcAdapterHealthcardEditableBinding
import com.qualetro.mychat.databinding.DcGrPharmaChannelDrugAdapterBinding
import com.qualetro.mychat.databinding.DcGrandRoundAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCGenericListAndSubListGRAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.mychat.ui.edetailing.adapter.DCEPharmaAdp
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveHealthCardListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcEditableHealthCardVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcFestiveHealthCardVM
import com.qualetro.mychat.ui.game.models.GameCardsColor
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.sample.adapter.DCDrugListAdapter
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCGrandRoundAdapter(
        var mContext: Context,
        var listData: MutableList<Any>?,
        var mPrgressState: MutableLiveData<DCEnumAnnotation>?,
        var activityViewModel: DCParentVM?,
        var adapterType: Int?,
        private val analyticsInfo: AnalyticsUIInfo?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = DCGrandRoundAdapter::class.java.simpleName

    inner class GrandRoundViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcGrandRoundAdapterBinding =
                DataBindingUtil.bind(view)!!

        fun bindData(type: Int?, viewModel: DcGrandRoundAdapterPVM?) {
            binding.viewModel = viewModel
            // Only types 10 and 29 get a fresh child adapter on each bind. Other types keep
            // whatever adapter the recycled view already had.
            when (type) {
                10 -> {
                    val adp = DCChannelChildAdp(
                            arrayListOf<Any>(),
                            ChildAdapterListener(),
                            mPrgressState!!
                    )
                    adp.setAnalytic(
                            DcAnalyticsBModel().apply {
                                setScreenName(R.string.analytic_screen_grand_round)
                            }
                    )
                    adp.setGrPos(position)
                    binding.recyclerList.layoutManager = LinearLayoutManager(mContext)
                    binding.recyclerList.adapter = adp
                    // The row's data is looked up by adapterPosition. A null viewModel or a null
                    // getList result makes this cast throw.
                    adp.updateList(
                            viewModel?.getList(listData!![adapterPosition]) as MutableList<Any>
                    )
                }
                29 -> {
                    val adapter =
                            DCSearchUserAdapter(activityViewModel, analyticsInfo = analyticsInfo)
                    adapter.registerConnectionListner(ConnectionListener())
                    binding.recyclerList.layoutManager = LinearLayoutManager(mContext)
                    binding.recyclerList.adapter = adapter
                    adapter.updateList(
                            viewModel?.getList(listData!![adapterPosition]) as MutableList<Any>
                    )
                }
            }
            // The image changes only for a non-zero drawable id with isToShowImage set. Otherwise
            // the recycled view keeps its earlier image.
            if (viewModel?.isToShowImage == true && viewModel.imageDrawable != null && viewModel.imageDrawable!! != 0) {
                binding.imageView.setImageResource(viewModel.imageDrawable!!)
            }
        }
    }

    inner class GenericListAndSubListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcGrPharmaChannelDrugAdapterBinding =
                DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCGenericListAndSubListGRAdapterPVM?, data: Any?) {
            // Rows that are not a DcGrandRoundBModel with at least one product bind nothing, so
            // they keep the views of the last row bound here. Only the first product is used.
            if (data is DcGrandRoundBModel && data.productList != null && data.productList!!.isNotEmpty()) {
                viewModel?.initData(data.productList?.get(0))
                // A null viewModel throws here because of the !!.
                if (!viewModel?.isToHideFilterList!!) {
                    binding.recyclerViewFilter.let { rvFilterList ->
                        val medicineFilterAdp = DcHorizontalAdapterSpecialityFilter(
                                viewModel.filterList,
                                34,
                                analyticsInfo
                        )
                        medicineFilterAdp.redirectItemClick(true)
                        medicineFilterAdp.registerItemClick(ItemClickListener(viewModel))
                        rvFilterList.layoutManager = LinearLayoutManager(
                                ApplicationLifecycleManager.mActivity,
                                RecyclerView.HORIZONTAL,
                                false
                        )

                        rvFilterList.adapter = medicineFilterAdp
                    }
                }

                binding.recyclerViewItems.layoutManager = LinearLayoutManager(
                        ApplicationLifecycleManager.mActivity,
                        RecyclerView.HORIZONTAL,
                        false
                )
                // Types 10 and 28 build the same adapter. Type 10 passes absoluteAdapterPosition
                // while 28 and 15 pass position. Any other type leaves recyclerViewItems with its
                // previous adapter.
                when (viewModel?.adapterType) {
                    10 -> {
                        val adp = DCEPharmaAdp(
                                mContext,
                                viewModel.subList,
                                analyticsInfo
                        ).apply {
                            setIsCellItem(true)
                            setGrPos(absoluteAdapterPosition)
                        }
                        binding.recyclerViewItems.adapter = adp
                    }
                    28 -> {
                        val adp = DCEPharmaAdp(
                                mContext,
                                viewModel.subList,
                                analyticsInfo
                        ).apply {
                            setIsCellItem(true)
                            setGrPos(position)
                        }
                        binding.recyclerViewItems.adapter = adp
                    }
                    15 -> {
                        val itemMedicineAdapter =
                                DCDrugListAdapter(
                                        ApplicationLifecycleManager.mActivity,
                                        viewModel.subList,
                                        analyticsInfo
                                ).apply {
                                    isForHorizontalList(true)
                                    setGrPos(position)
                                }
                                binding.recyclerViewItems.adapter = itemMedicineAdapter
                    }
                }
                // The view model is bound after the child lists are attached.
                binding.viewModel = viewModel
            }
        }
    }

    inner class HealthcardDefaultViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This holder gets its own fragment instance, created when the holder is created.
         */
        var objDcGrandRoundFragment = DcGrandRoundFragment()

        var binding: DcAdapterHealthcardDefaultBinding =
                DataBindingUtil.bind(view)!!
        var viewModelLocal: DcFestiveHealthCardPVM? = null

        fun bindData(b: DcFestiveHealthCardVM?, data: Any?) {
            // Any exception is swallowed. A missing template text colour makes the !! below throw,
            // so neither viewModel assignment runs and the row keeps its previous view model.
            try {
                viewModelLocal =
                        b
                if (data is NCPProductList) {
                    b?.initData(data, object : OnFestiveHealthCardListener {
                        override fun updateCardMessage(message: String) {
                        }

                        // The view model is rebound on every timer tick so the layout shows the
                        // values b currently holds.
                        override fun timerState(state: Int, progress: Long, formattedTime: String) {
                            binding.viewModel = b
                        }

                    }, "")
                    DCGlideHandler.displayImgWithoutDefault(
                            ApplicationLifecycleManager.mActivity,
                            b?.bModel?.ncp_template?.image?.background_image,
                            binding.ivMainBg
                    )
                    DCGlideHandler.displayImg(
                            ApplicationLifecycleManager.mActivity,
                            b?.bModel?.ncp_template?.image?.icon,
                            binding.ivLogo
                    )
                    // Text colours come from the row data's template, while the images come from
                    // the view model's bModel.
                    binding.tvDoctorname.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvDescription.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.viewModel = b
                }
                binding.viewModel = b
            } catch (e: Exception) {
                // binding errors are ignored
            }
        }

        fun detachView() {
        }
    }

    inner class HealthcardEditableViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var objDcGrandRoundFragment = DcGrandRoundFragment()

        var binding: DcAdapterHealthcardEditableBinding =
                DataBindingUtil.bind(view)!!
        var viewModelLocal: DcEditableHealthCardPVM? = null

        fun bindData(b: DcEditableHealthCardVM?, data: GameCardsColor?) {
            viewModelLocal =
                    b
            // The click handler keeps the view model from this bind, so a recycled holder saves
            // using whichever card was bound last.
            binding.downlodeBtn.setOnClickListener {
                // hide the edit controls while the card is captured as an image
                if (binding.message.text.isNotEmpty()) {
                    binding.editMessageBtn.visibility = View.GONE
                } else {
                    binding.editTextBoxLayout.visibility = View.GONE
                }
                // The capture happens right after the edit controls are set to GONE, so the saved
                // image leaves them out.
                val bitmap =
                        DCGlobalUtil.getBitmapFromView(binding.constraintLayout2)
                // Controls are restored 100 ms later on the main thread, after the bitmap has been
                // taken. The same text check chooses which one comes back, matching the one hidden
                // above.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.message.text.isNotEmpty()) {
                        binding.editMessageBtn.visibility = View.VISIBLE
                    } else {
                        binding.editTextBoxLayout.visibility = View.VISIBLE
                    }
                }, 100)

                // On Android 10 (API 29) and later the bitmap goes straight to saveMediaToStorage.
                // Older versions go through the permission check and also hand the bitmap to the
                // fragment instance held by this holder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DCGlobalUtil.saveMediaToStorage(
                            bitmap,
                            b?.txtSaveImage.toString()
                    )
                } else {
                    DCGlobalUtil.checkPermissionAndDownloadBitmap(bitmap, b?.txtSaveImage)

                    objDcGrandRoundFragment.getDownlodBtnData(
                            bitmap,
                            b?.txtSaveImage.toString(),
                            1
                    )
                }
                // Download analytics fire once per click on both API branches, after the save call
                // returns.
                b?.downloadAnalytics()
            }
            binding.viewModel = b
        }
    }
}
