package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAboutChannelBinding
import com.qualetro.mychat.databinding.DcAdapterCommunityCardBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcChannelDetailAdapterBinding
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcCompleteProfileCardBinding
import com.qualetro.mychat.databinding.DcDrugListAdapterBinding
import com.qualetro.mychat.databinding.DcEditorChoiceAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM
import com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcVerifyCardAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.community.model.DCCommunityAttributes
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation

open class DCGrandRoundAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = DCGrandRoundAdapter::class.java.simpleName

    companion object {
        /**
         * Held in the companion, so one list is shared by every adapter instance.
         */
        var viewAllList: MutableList<Int>? = arrayListOf()
    }

    var listData: MutableList<Any>? = null
    lateinit var mContext: Context
    var mPrgressState: MutableLiveData<DCEnumAnnotation>? = null
    var screenType: Int = 0
    private val analyticsInfo: AnalyticsUIInfo? = null

    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcBlankLayoutBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }
    }

    inner class ChannelAboutCardGenericViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAboutChannelBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCChannelAboutPVM?, data: Any?) {
            viewModel?.initData(data)
            viewModel?.analyticsInfo(analyticsInfo)
            binding.textAbout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removes itself on the first pre-draw, so each bind runs this once and
                    // repeated rebinds do not pile up listeners on the same view.
                    binding.textAbout.viewTreeObserver.removeOnPreDrawListener(this)
                    val lineCount = binding.textAbout.lineCount
                    binding.readMoreText.visibility = View.VISIBLE
                    binding.textAbout.maxLines = 4
                    binding.textAbout.ellipsize = TextUtils.TruncateAt.END
                    // Returning true lets the current frame draw with the new line limit.
                    return true
                }
            })
            binding.setViewModel(viewModel)
        }
    }

    inner class ChannelDetailViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcChannelDetailAdapterBinding
        var viewModelParam: DCChannelDetailAdapterPVM? = null

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(data: Any?) {
            // mPrgressState must be set before a channel detail row is bound, or the non-null
            // assertion throws. The returned view model is kept so deaattchView can destroy it
            // later.
            viewModelParam = DCGlobalBindable.bindChannelDetailAdapter(binding, data, mPrgressState!!, ChannelDetailBindDataListener(this@DCGrandRoundAdapter))
        }

        fun deaattchView() {
            // Does nothing if bindData never ran, because viewModelParam is still null.
            viewModelParam?.destroyView()
        }
    }

    inner class ChannelFaqCardGenericViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAboutChannelBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCChannelAboutPVM?, data: Any?) {
            viewModel?.initData(data)
            viewModel?.analyticsInfo(analyticsInfo)
            binding.textAbout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Runs once per bind, the same as the about card.
                    binding.textAbout.viewTreeObserver.removeOnPreDrawListener(this)
                    val lineCount = binding.textAbout.lineCount
                    binding.readMoreText.visibility = View.VISIBLE
                    binding.textAbout.maxLines = 4
                    binding.textAbout.ellipsize = TextUtils.TruncateAt.END
                    return true
                }
            })
            // Opens the channel description in the default web view
            binding.chatBotImage.setOnClickListener {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview", viewModel?.description)
            }

            DCGlobalUtil.makeTextViewAutoSearchLink(binding.textAbout, analyticsInfo?.analyticsScreenName)
            binding.setViewModel(viewModel)
        }
    }

    inner class CmeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcCmeAdapterV20Binding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCCmeDetailPVM?, data: Any?) {
            // screenType is passed through unchanged.
            DCGlobalBindable.bindCmeModel(binding, 6, screenType, viewModel, data, mPrgressState, CmeBindDataListener(this@DCGrandRoundAdapter, this))
        }
    }

    inner class CommunityCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAdapterCommunityCardBinding
        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCCommunityCardPVM?, data: Any?) {
            try {
                binding.setViewModel(viewModel)
                // Any other data type leaves only the view model set.
                if (data is DCCommunityInfo) {
                    binding.joinButton.setText(viewModel?.textJoinCommunityLabel)
                    binding.shareButton.setText(viewModel?.mShareBtnText)
                    viewModel?.initData(data, CommunityCardBindDataListener(viewModel, this@CommunityCardViewHolder, this@DCGrandRoundAdapter))

                    // Only the first media item is shown. A null or empty list leaves the image
                    // view as it was.
                    if (data.mediaList?.isNotEmpty() == true) DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, data.mediaList?.get(0)?.media_url, binding.profilePicture)

                    viewModel?.addSpecialityTags(binding.taggedSpeciality)

                    if (data.attributes != null) {
                        // Assumes attributes is always a DCCommunityAttributes; any other type
                        // throws, and the catch below drops the rest of this card's binding.
                        with(data.attributes as DCCommunityAttributes) {
                            backgroundColor?.let {
                                gradientWork(binding.rootLayout, it)
                            }
                        }
                    }

                    // The view model is set again after initData so the binding picks up the
                    // fields it filled in.
                    binding.setViewModel(viewModel)

                }
            } catch (e: Exception) {
                // binding errors of a single card are ignored
            }

        }

        fun gradientWork(view: View, primaryColor: String) {
            // Builds a gradient from the card's own colour to white.
            GlobalSetting.gradientWork(view, primaryColor, DCColorPicker.WHITE)
        }
    }

    inner class CompleteProfileViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcCompleteProfileCardBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DcVerifyCardAdapterPVM?, data: Any?) {
            viewModel?.init(data)
            binding.setViewModel(viewModel)
            if (DCValidation.isEmptyString(viewModel?.thumbUrl)) {
                // An empty thumbUrl with thumbDrawable 0 hides the thumbnail. With an empty
                // thumbUrl, thumbDrawable must not be null, because the else branch asserts it.
                if (viewModel?.thumbDrawable != null && viewModel.thumbDrawable!! == 0) {
                    binding?.imageViewThumb?.visibility = View.GONE
                    return
                } else {
                    binding?.imageViewThumb?.visibility = View.VISIBLE
                    binding?.imageViewThumb?.setImageResource(viewModel?.thumbDrawable!!)
                }

            } else {
                binding.imageViewThumb.visibility = View.VISIBLE
                // Shows the nudge drawable when the URL image cannot be shown.
                DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.thumbUrl, binding.imageViewThumb, R.drawable.ic_complete_profile_nudge_v1_5)
            }
        }
    }

    inner class DrugListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcDrugListAdapterBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DcGrandRoundAdapterPVM?) {
            binding.viewModel = viewModel
            // Reads the row through adapterPosition, so it must be called while the holder sits at
            // a valid position. listData must be non-null, and getList must return an ArrayList or
            // the cast throws.
            val adapter = DcTabItemAdapter(mContext, 10, viewModel?.getList(listData!![adapterPosition]) as ArrayList<Any>, null, analyticsInfo = analyticsInfo?.analyticsScreenName)
            binding.recyclerList.layoutManager = LinearLayoutManager(mContext)
            binding.recyclerList.adapter = adapter
        }
    }

    inner class EditorChoiceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private var viewModelLocal: DCEditorChoiceAdapterVM? = null
        lateinit var binding: DcEditorChoiceAdapterBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        // Label of the "show more" button, used to tell the collapsed state apart
        private val expandText: String = binding.showMoreButton.text.toString()
    }

}
