/*
 * Builds one ViewPager page per entry of a mixed list of media items (image, video, audio or
 * document), inflating a data-bound page layout and showing only the sub-layout for the item's
 * kind. The pager's instantiateItem creates and binds each page through bindData, destroyItem
 * removes it, and setPrimaryItem records the binding of the page currently in front. bindData
 * sorts an item through getType, then hands the matching sub-layout, a new view model and narrowed
 * listener objects to DCGlobalBindable. For video, audio and documents it binds once immediately
 * and again on every orientation change reported by the sub-layout's root.
 */
package com.qualetro.mychat.ui.post.adp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.quarero.resourcelib.R
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.listener.OnTouchViewPagerListner
import com.qualetro.mychat.databinding.DcMediaPagerItemBinding
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.viewModel.DCMediaListAdpVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalBindable
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.listener.OnOrientationChangeDCApp
import src.dcapputils.uicomponent.DCRelativeLayout

/**
 * arrayList may mix DCMediaBModel and DCUploadImageBModel items and must be non-null whenever the
 * pager queries it; adapterType, analytic and analyticsScreenName are passed through unchanged to
 * every DCGlobalBindable call.
 */
class DCMediaViewPagerAdp(
    var adapterType: String?,
    var arrayList: ArrayList<Any>?,
    var mContext: Context,
    var analytic: Any? =null,
    var listner: OnMediaAdpListner,var onTouchViewPagerListner: OnTouchViewPagerListner? = null,
    private var analyticsScreenName: String?
) : PagerAdapter(){


    private val TAG = "DCMediaViewPagerAdp"
    /**
     * Taken from the context's system service, so mContext must be able to supply the layout
     * inflater service at construction time.
     */
    private val mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Set at the end of each bindData call, so it holds the view model of the page bound most
     * recently; this follows the binding order rather than the page recorded in currentBinding.
     */
    private var currentViewModel: DCMediaListAdpPVM?=null
    /**
     * Updated by setPrimaryItem each time the pager picks its primary page, so it refers to the
     * page in front after the pager's first layout pass and is null before that.
     */
    private var currentBinding: DcMediaPagerItemBinding?=null

    fun getCurrenView(): DcMediaPagerItemBinding? {
        return currentBinding
    }

    fun setCurrenView(binding: DcMediaPagerItemBinding) {
        currentBinding = binding
    }

    /**
     * Returns the view model from the latest bindData call, or null if no page has been bound yet.
     */
    fun getCurrenViewModel(): DCMediaListAdpPVM? {
        return currentViewModel
    }

    fun setcurrentViewModel(currentViewModel: DCMediaListAdpPVM) {
        this.currentViewModel = currentViewModel
    }

    /**
     * The double-bang throws a NullPointerException if arrayList is null.
     */
    override fun getCount(): Int {
        return arrayList!!.size
    }


    /**
     * Each call inflates a fresh page, so pages are never reused; the returned root view serves as
     * the page's key object.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated with attachToRoot false and added explicitly on the next line, so
        // it is not attached to the container twice.
        val binding: DcMediaPagerItemBinding= DataBindingUtil.bind<ViewDataBinding>(mLayoutInflater.inflate(com.qualetro.mychat.R.layout.dc_media_pager_item, container, false))!! as DcMediaPagerItemBinding
        container.addView(binding.root)
        // Binding needs the view already in the container only if the bindable helpers look at its
        // parent; the item is read by position, so arrayList must still hold that index.
        bindData(binding, arrayList!![position],position)
        // Returning the root view itself makes isViewFromObject an identity check and lets
        // destroyItem remove this same view.
        return binding.root

    }

    /**
     * The cast requires the root of dc_media_pager_item to be a DCRelativeLayout; any other root
     * type makes this throw a ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as DCRelativeLayout)
    }
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The key object is the root view from instantiateItem, so it always carries a data
        // binding; the double-bang would throw only for a view inflated without one.
        setCurrenView(DataBindingUtil.getBinding<DcMediaPagerItemBinding>(`object` as View)!!)
    }
    /**
     * POSITION_NONE makes the pager drop and re-instantiate every page on each
     * notifyDataSetChanged, so removing or reordering list items always rebinds what is shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
    /**
     * Works because instantiateItem returns the page's root view as its key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


    /**
     * Called for every page by instantiateItem; it binds one item into a freshly inflated page and
     * finally stores that page's view model in currentViewModel.
     */
    fun bindData(
        binding: DcMediaPagerItemBinding,
        data: Any?,
        position: Int
    ) {
       // Each page gets its own view model; no view model is shared between pages.
       val viewModel = DCMediaListAdpVM()
        binding.dcAppConstant=DCAppConstant
        binding.dcLocale=DCLocale.getInstance()

        // All four sub-layouts are hidden first, so only the branch chosen below becomes visible;
        // an item whose type matches none of the four strings, or the empty string from getType,
        // leaves the page blank.
        binding.imageLayout.root.visibility=View.GONE
        binding.videoLayout.root.visibility=View.GONE
        binding.audioLayout.root.visibility=View.GONE
        binding.documentLayout.root.visibility=View.GONE

        getType(data)
        // Matching is on exact lowercase strings: a DCUploadImageBModel always lands in "image",
        // while a DCMediaBModel lands wherever its fileType string matches, for example "video"
        // goes to the video branch.
        when (getType(data)) {
            "image" -> {
                binding.imageLayout.root.visibility=View.VISIBLE
                // Unlike the other three branches, the image branch binds once with no orientation
                // listener, and it also passes a touch listener so the image view can toggle the
                // pager's swiping.
                DCGlobalBindable.bindImageMediaModel(
                    binding.imageLayout,
                    data,
                    viewModel,
                    position,
                    arrayList,
                    analytic,
                    adapterType,
                 object :OnMediaAdpListner{
                     // Of the six callbacks only rotateClick and removeItem reach the outer
                     // listener here; the rest are deliberately swallowed.
                     override fun rotateClick() {
                         listner.rotateClick()
                     }
                     override fun resetVideoCard() {

                     }

                     override fun onAutoPlayVideo() {

                     }

                     override fun moreButtonClick(position: Int?) {

                     }

                     // Forwards the position as reported by the bindable helper, letting the owner
                     // of listner update the list and then the pager.
                     override fun removeItem(position: Int?) {
                         if(listner!=null){
                             listner.removeItem(position)
                         }
                     }

                     override fun progressBarState(isVisible: Boolean) {

                     }

                 }
                    ,
                    object : OnTouchViewPagerListner {
                        // Forwards to the optional outer touch listener; with none supplied, the
                        // state change is ignored.
                        override fun viewPagerState(isEnable: Boolean) {
                            if(onTouchViewPagerListner!=null){
                                onTouchViewPagerListner?.viewPagerState(isEnable)
                            }
                        }

                    }, analyticsScreenName
                )
            }
            "video" -> {
                binding.videoLayout.root.visibility=View.VISIBLE

                // The listener rebinds the same item with the same view model and position
                // whenever the layout reports an orientation change, so the video card is rebuilt
                // for the new orientation.
                binding.videoLayout.parentLayout.setOrientationChangeListner(object :OnOrientationChangeDCApp{
                    override fun orientationChange(config: Int) {
                        DCGlobalBindable.bindVideoMediaModel(
                            binding.videoLayout,
                            data,
                                viewModel,
                            position,
                            arrayList,
                            adapterType,
                            false,
                                analytic,
                            object :OnMediaAdpListner{
                                override fun rotateClick() {

                                }
                                override fun resetVideoCard() {

                                }
                                override fun onAutoPlayVideo() {

                                }
                                override fun moreButtonClick(position: Int?) {

                                }
                                override fun removeItem(position: Int?) {
                                    if(listner!=null){
                                        listner.removeItem(position)
                                    }
                                }

                                override fun progressBarState(isVisible: Boolean) {

                                }
                            },analyticsScreenName)
                    }
                })
                // Binds immediately, since the orientation listener above fires only on a later
                // change; only removeItem is forwarded to the outer listener.
                DCGlobalBindable.bindVideoMediaModel(
                    binding.videoLayout,
                    data,
                    viewModel,
                    position,
                    arrayList,
                    adapterType,
                        false,
                        analytic,
                    object :OnMediaAdpListner{
                        override fun rotateClick() {

                        }
                        override fun resetVideoCard() {

                        }
                        override fun onAutoPlayVideo() {

                        }

                        override fun moreButtonClick(position: Int?) {

                        }

                        override fun removeItem(position: Int?) {
                            if(listner!=null){
                                listner.removeItem(position)
                            }
                        }

                        override fun progressBarState(isVisible: Boolean) {

                        }
                    },analyticsScreenName)
            }
            "audio" -> {
                binding.audioLayout.root.visibility=View.VISIBLE
                binding.audioLayout.rootLayout.setOrientationChangeListner(object :OnOrientationChangeDCApp{
                    override fun orientationChange(config: Int) {
                        // Resolves a string resource through
                        // ApplicationLifecycleManager.mActivity, so that activity must be set
                        // whenever an audio page is bound or rebound on rotation.
                        DCGlobalBindable.bindAudioMediaModel(
                            binding.audioLayout,
                            data,
                            viewModel,
                            position,
                            arrayList,
                                    adapterType,
                            ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_feed_posting),
                                    analytic,
                            object :OnMediaAdpListner{
                                override fun rotateClick() {

                                }
                                override fun resetVideoCard() {

                                }
                                override fun onAutoPlayVideo() {

                                }
                                override fun moreButtonClick(position: Int?) {

                                }
                                override fun removeItem(position: Int?) {
                                    if(listner!=null){
                                        listner.removeItem(position)
                                    }
                                }

                                override fun progressBarState(isVisible: Boolean) {

                                }
                            },analyticsScreenName)
                    }
                })
                // Initial binding for the audio page, mirroring the orientation rebind above,
                // including the same screen string and forwarding only removeItem.
                DCGlobalBindable.bindAudioMediaModel(
                    binding.audioLayout,
                    data,
                    viewModel,
                    position,
                    arrayList,
                        adapterType,
                    ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_feed_posting),
                        analytic,
                    object :OnMediaAdpListner{
                        override fun rotateClick() {

                        }
                        override fun resetVideoCard() {

                        }
                        override fun onAutoPlayVideo() {

                        }
                        override fun moreButtonClick(position: Int?) {

                        }

                        override fun removeItem(position: Int?) {
                            if(listner!=null){
                                listner.removeItem(position)
                            }
                        }

                        override fun progressBarState(isVisible: Boolean) {

                        }
                    },analyticsScreenName)
            }
            "document" -> {
                binding.documentLayout.root.visibility=View.VISIBLE

                // Same pattern as video and audio: rebind on orientation change, then bind once
                // right away below.
                binding.documentLayout.parentLayout.setOrientationChangeListner(object :OnOrientationChangeDCApp{
                    override fun orientationChange(config: Int) {
                        DCGlobalBindable.bindDocumentMediaModel(
                            binding.documentLayout,
                            data,
                                viewModel,
                            position,
                            arrayList,
                            adapterType,
                                analytic,
                            object :OnMediaAdpListner{
                                override fun rotateClick() {

                                }
                                override fun resetVideoCard() {

                                }
                                override fun onAutoPlayVideo() {

                                }
                                override fun moreButtonClick(position: Int?) {

                                }
                                override fun removeItem(position: Int?) {
                                    if(listner!=null){
                                        listner.removeItem(position)
                                    }
                                }

                                override fun progressBarState(isVisible: Boolean) {

                                }
                            },analyticsScreenName)
                    }
                })
                // Initial document binding; every callback except removeItem does nothing.
                DCGlobalBindable.bindDocumentMediaModel(
                    binding.documentLayout,
                    data,
                    viewModel,
                    position,
                    arrayList,
                        adapterType,
                    analytic, object :OnMediaAdpListner{
                        override fun rotateClick() {

                        }
                        override fun resetVideoCard() {

                        }
                        override fun onAutoPlayVideo() {

                        }
                        override fun moreButtonClick(position: Int?) {

                        }
                        override fun removeItem(position: Int?) {
                            if(listner!=null){
                                listner.removeItem(position)
                            }
                        }

                        override fun progressBarState(isVisible: Boolean) {

                        }
                    },analyticsScreenName)
            }
        }

        // Assigned after the branch, so even an unmatched type stores the new, unused view model
        // as the current one.
        currentViewModel = viewModel
    }


    /**
     * Maps an item to the type string used by bindData: fileType for DCMediaBModel (possibly
     * null), "image" for DCUploadImageBModel.
     */
    fun getType(data: Any?): String? {
        // Any other class, or null, returns this empty default, which matches no branch in
        // bindData.
        var type: String? = ""
        when (data) {
            is DCMediaBModel -> {
                type = data.fileType
            }
            is DCUploadImageBModel -> {
                type = "image"
            }
        }
        return type
    }

}
