/*
 * Binds each item of a clinical-resource detail list to one row that shows an article web page, a
 * publisher avatar, a like count, specialty tags, a comment list and suggestion lists. Every view
 * type inflates the same layout and the same holder. Each bind creates a fresh view model, and the
 * holder's bindView installs the child adapters and passes callback objects into that view model's
 * initData, which then updates the row's views through them. The comment and suggestion adapters
 * live in adapter-level fields that each bind replaces. Actions the host must handle go to listner
 * only when it implements DCClinicalResourcesDetaitListner.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.DCClinicalResourcesDetaitListner
import com.qualetro.listener.OnClinicalResourcesDetailAdpListner
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.listener.OnNotifyWebPageListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcesDetailAdpBinding
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleSuggestionResponse
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.model.OnArticleSuggestionResponseListener
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesDetailAdpVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.post.viewModel.DCGetMediaTypeVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import de.hdodenhof.circleimageview.CircleImageView
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

/**
 * listner is typed Any, so every forwarding site checks it against
 * DCClinicalResourcesDetaitListner first; with the default Any() nothing is forwarded. Each of the
 * three subtype strings is passed to the comment adapter with null turned into an empty string,
 * and is passed unchanged to initData. isFFEnable is passed to initData on every bind and reload.
 */
class DCClinicalResourcesDetailAdp(
    var mContext: Context,
    var arrayList: ArrayList<Any>?,
    var mProgressState: MutableLiveData<DCEnumAnnotation>,
    var parentViewModel: DCParentVM? = null,
    var listner: Any? = Any(),
    var subtypeIdentifier: String? = "",
    var subtypeTarget: String? = "",
    var subtypeUrl: String? = "",
    var screenId:Int? = 0,
    var isFFEnable:Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind, both for the row view model and as the comment adapter's analytics info,
     * with AnalyticsUIInfo("REFERENCE_DETAIL") used when it is null.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * Call this before rows are bound; rows bound earlier keep whatever info was set at their bind
     * time.
     */
    fun initAnalyticsUIInfo(info: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = info
    }

    var mHasToRestoreState = true
    private var commentAdapter: DCCommentAdapter? = null
    private var suggestionAdapter: DCGrandRoundAdapter? = null

    /**
     * The type is computed by a new DCGetMediaTypeVM on each call. A null list passes null to
     * getType.
     */
    override fun getItemViewType(position: Int): Int {
        return DCGetMediaTypeVM().getType(if (arrayList != null) arrayList?.get(position) else null)
    }

    private val keeperRepo = KeeperRepository()

    private suspend fun getPublisherImage(
        context: Context,
        imageUrl: String?,
        imageCode: String?,
        placeholderResId: Int
    ): ImageView {
        val view = ImageView(context)
        var url = imageUrl
        if (url.isNullOrEmpty() && !imageCode.isNullOrEmpty()) {
            url = keeperRepo.readFile(imageCode)
        }
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.placeholderOf(placeholderResId).error(placeholderResId))
            .into(view)


        return view
    }

    /**
     * Shared by every comment adapter this class creates. Only an auto-comment tap is passed on,
     * and only when listner is a DCClinicalResourcesDetaitListner; the other callbacks do nothing.
     */
    var adapterListener: OnCommentAdapterListener = object : OnCommentAdapterListener {
        override fun profilePicUpdated(url: String?) {}
        override fun registerForSublistPagination(adapter: Any?) {}
        override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
            if (listner is DCClinicalResourcesDetaitListner) {
                (listner as DCClinicalResourcesDetaitListner).autoCommentClick(comment, autoCommentId)
            }
        }

        override fun replyClicked(data: Any?) {

        }

        override fun startPaginationForNextOffset() {

        }

        override fun upVoteClicked(data: Any?, position: Int?) {

        }

        override fun onRemoved(position: Int?) {

        }
    }

    /**
     * The item is always appended to the end of the list, but the insert is notified at pos, so
     * callers should pass the old list size. Passing null for data or pos throws at the !!
     * operator.
     */
    fun addItemToList(pos: Int?, data: Any?) {
        arrayList?.add(data!!)
        notifyItemInserted(pos!!)
    }

    /**
     * Updates the repost state of one article in place and redraws only that row. A row matches
     * when its DCClinicalResourcesBModel has productTypeId or id equal to articleId. Items of
     * other types cast to null and never match. For example, if the second item has productTypeId
     * 42, a call with 42 finds index 1, sets isWithoutThought and notifies position 1. If no row
     * matches, or the list is null, nothing happens.
     */
    fun applyArticleRepostStateFromEvent(articleId: Int, isWithoutThought: Boolean) {
        val list = arrayList ?: return
        val index = list.indexOfFirst {
            val model = it as? DCClinicalResourcesBModel
            model?.productTypeId == articleId || model?.id == articleId
        }
        if (index < 0) return

        val model = list[index] as? DCClinicalResourcesBModel
        model?.isWithoutThought = isWithoutThought
        notifyItemChanged(index)
    }

    /**
     * An unset list counts as empty, so the RecyclerView shows no rows.
     */
    override fun getItemCount(): Int {

        return arrayList?.size ?: 0
    }

    /**
     * A new view model is built for every bind, so nothing from a previous item carries over
     * through it. Analytics info is attached before bindView runs initData. Type 1 and all other
     * types take the same cast and call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = DCClinicalResourcesDetailAdpVM()
        viewModel.analyticsInfo(analyticsUIInfo)
        when (getItemViewType(position)) {
            1 -> {
                (holder as DCClinicalResourcesDetailAdp.ViewHolderClinicalResource).bindView(
                    viewModel,
                    if (arrayList != null) arrayList?.get(position) else null,
                    position
                )

            }
            else -> {
                (holder as DCClinicalResourcesDetailAdp.ViewHolderClinicalResource).bindView(
                    viewModel,
                    if (arrayList != null) arrayList?.get(position) else null,
                    position
                )
            }
        }
    }

    /**
     * Both branches inflate dc_clinical_resources_detail_adp and wrap it in
     * ViewHolderClinicalResource, so any type the media-type lookup returns gets a valid holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view: View =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_detail_adp, viewGroup, false)
                ViewHolderClinicalResource(view, mContext)

            }
            else -> {
                val view: View =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_detail_adp, viewGroup, false)
                ViewHolderClinicalResource(view, mContext)            }
        }


    }

    /**
     * Only holders of type 1 have their view model torn down through detachView; holders of other
     * types are recycled without that step.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder.itemViewType) {
            1 -> {
                (holder as ViewHolderClinicalResource).detachView()
            }
        }
    }

    private fun setPublisherImage(context: Context, url: String?, imageView: CircleImageView, placeholder: Int) {


    }

    /**
     * Declared inner so the holder can read the outer adapter's listner, subtype values, shared
     * child adapters and progress state.
     */
    inner class ViewHolderClinicalResource(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        /**
         * The binding for the inflated row layout; every view access below goes through it with
         * safe calls, apart from the spots that use !!.
         */
        var binding: DcClinicalResourcesDetailAdpBinding? = DataBindingUtil.bind(view)
        var viewModelLocal: DCClinicalResourcesDetailAdpPVM? = null

        /**
         * A true value gives green text and a green success icon above the label. False or null
         * gives grey text and the default icon. The tint is set on the same drawable instance that
         * was just attached, so it shows on the button.
         */
        fun applyRepostButtonAppearance(repostButton: TextView, isWithoutThought: Boolean?) {
            val context = repostButton.context
            if (isWithoutThought == true) {
                val successGreen =
                    ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green)
                val repostSuccessIcon =
                    ContextCompat.getDrawable(context, com.qualetro.atomdesign.component.R.drawable.ic_repost_success_v2)
                repostButton.setTextColor(successGreen)
                repostButton.setCompoundDrawablesWithIntrinsicBounds(null, repostSuccessIcon, null, null)
                repostSuccessIcon?.setTint(successGreen)
            } else {
                val iconColor = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700)
                val repostDefaultIcon = ContextCompat.getDrawable(context, R.drawable.ic_repost_v1_5)
                repostButton.setTextColor(iconColor)
                repostButton.setCompoundDrawablesWithIntrinsicBounds(null, repostDefaultIcon, null, null)
                repostDefaultIcon?.setTint(iconColor)
            }
        }

        /**
         * Runs once per bind, in this order: child list setup, comment and suggestion adapters,
         * publisher image hook, initData with the row callbacks, progress binding, specialty tags,
         * web page load, repost styling and finally the data-binding variable. The adapters are
         * installed before initData, so callbacks fired during initData already have an adapter to
         * update.
         */
        fun bindView(adapterViewModel: DCClinicalResourcesDetailAdpPVM?, data: Any?, pos: Int) {
            viewModelLocal = adapterViewModel
            // Both inner lists get vertical linear layouts and have nested scrolling turned off,
            // so they do not take scroll gestures for themselves inside the scrolling parent.
            binding?.recyclerViewComments?.let {
                it.layoutManager = LinearLayoutManager(mContext)
            }
            binding?.recyclerViewComments?.isNestedScrollingEnabled = false

            binding?.recylerViewSuggestion?.let {
                it.layoutManager = LinearLayoutManager(mContext)
            }
            binding?.recylerViewSuggestion?.isNestedScrollingEnabled = false

            //comments
            commentAdapter = DCCommentAdapter(
                viewModelLocal?.mCommentArray, 3, false, parentViewModel,
                false, adapterListener, subtypeIdentifier ?: "", subtypeTarget ?: "", subtypeUrl
                    ?: "", screenId, 3,
                analyticsUIInfo ?: AnalyticsUIInfo("REFERENCE_DETAIL")
            )

            binding?.recyclerViewComments?.let {
                it.adapter = commentAdapter
            }

            // The suggestion adapter starts with an empty list and is filled later by
            // suggestionListApiCalled. It needs ApplicationLifecycleManager.mActivity to be set,
            // because the !! operator throws if it is null. All four of its listener callbacks are
            // empty.
            suggestionAdapter = DCGrandRoundAdapter(
                arrayListOf(), ApplicationLifecycleManager.mActivity!!,
                analyticScreenType = ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_feed_posting),
                listener = object : OnGrandRoundAdapterListener {

                    override fun removeItem(pos: Int) {

                    }

                    override fun postCardRemoveClick(id: Int, pos: Int) {
                    }

                    override fun actionSubscribe(isSubscribe: Int) {

                    }

                    override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {
                    }
                })

            binding?.recylerViewSuggestion?.let {
                it.adapter = suggestionAdapter
            }
            // The publisher avatar is drawn only when the view model reports a non-null URL, with
            // image_placeholder_v1_5_new as the default image.
            viewModelLocal?.onPublisherImageLoaded { imageUrl ->
                if (imageUrl != null) {
                    DCGlideHandler.display160ImgWithDefault(
                        mContext,
                        imageUrl,
                        binding!!.publisherProfilePicture,
                        R.drawable.image_placeholder_v1_5_new

                    )

                }

            }
            // Everything the view model reports back about this row arrives through the callbacks
            // below. The two trailing arguments are isFFEnable and a fixed true.
            viewModelLocal?.initData(data, pos, object : OnClinicalResourcesDetailAdpListner {
                // The icon depends on the view model's isLiked flag, not on textMode: the
                // liked-state drawable when liked, otherwise the upvote drawable, drawn above the
                // text.
                override fun updateLikeButton(textMode: Int) {
                    if (viewModelLocal?.isLiked == true) {
                        binding?.likeButton?.let {
                            it.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_liked_state, 0, 0)
                        }
                    } else {
                        binding?.likeButton?.let {
                            it.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_upvote_v1_5, 0, 0)
                        }

                    }
                }



                override fun enableDisableSendButton(b: Boolean) {
                }

                override fun enableDisableLikeCountButton(b: Boolean) {
                }

                // A non-blank text shows the view-more button with that label, while null or blank
                // hides it. The separator follows whether the current comment adapter holds any
                // comments.
                override fun updateViewMoreUI(text: String?) {

                    if (text != null && !text.isBlank()) {
                        binding?.btnViewMoreComment?.visibility = View.VISIBLE

                        binding?.btnViewMoreComment?.let {
                            it.apply {
                                this.text = text
                            }
                        }
                    } else {
                        binding?.btnViewMoreComment?.visibility = View.GONE
                    }
                    binding?.commentSeparator?.visibility = if (commentAdapter?.listData?.isNotEmpty() == true) View.VISIBLE else View.GONE

                }

                // The highlight identifiers are set before the list is replaced, so the new list
                // is drawn with them. The separator shows only when the new list is non-empty.
                override fun updateCommentList(listData: ArrayList<Any>?) {


                    commentAdapter?.let {
                        it.setCommentHightLightIndentifer(subtypeIdentifier ?: "", subtypeTarget ?: "", subtypeUrl ?: "")
                    }
                    commentAdapter?.updateList(listData)

                    binding?.commentSeparator?.visibility = if (listData?.isNotEmpty() == true) View.VISIBLE else View.GONE

                }

                override fun replaceItemNotify(integer: Int?, model: Any?) {
                    commentAdapter?.let {
                        it.setItemAt(integer, model)
                    }

                }

                override fun suggestionListApiCalled() {

                    // The section is shown, and filled, only when the suggestion array is non-null
                    // and has at least one entry; in every other case it is hidden.
                    if (viewModelLocal?.mSuggestionArray != null && (viewModelLocal?.mSuggestionArray == null || viewModelLocal?.mSuggestionArray?.size != 0)) {
                        binding?.layoutSuggestion?.visibility = View.VISIBLE
                        suggestionAdapter?.let {
                            it.updateList(viewModelLocal!!.mSuggestionArray!!)
                        }

                    } else {
                        binding?.layoutSuggestion?.visibility = View.GONE

                    }
                }

                override fun likeCountClick(mItemId: Int?) {
                    if (listner is DCClinicalResourcesDetaitListner) {
                        (listner as DCClinicalResourcesDetaitListner).likeCountClick(mItemId)
                    }

                }

                // A null or blank count shows the first-to-like prompt and hides the count. Any
                // other string is shown as the count.
                override fun likeCountUpdated(count: String?) {

                    if (count.isNullOrBlank()) {
                        binding?.beThefirsttOne?.visibility = View.VISIBLE
                        binding?.likes?.visibility = View.GONE
                    } else {
                        binding?.beThefirsttOne?.visibility = View.GONE
                        binding?.likes?.visibility = View.VISIBLE
                        binding?.likes?.text = count

                    }
                }

                override fun keyboardWork(show: Boolean) {
                    if (listner is DCClinicalResourcesDetaitListner) {
                        (listner as DCClinicalResourcesDetaitListner).keyboardWork(show)
                    }
                }

            }, subtypeIdentifier,subtypeTarget, subtypeUrl,object : OnArticleSuggestionResponseListener {
                // Only a non-empty suggestion list has any effect. It sets the localized read-more
                // label, shows the label and its separator, and installs a DCForwardFlowListAdap
                // on the forward-flow list. An empty or null list leaves those views as they were.
                override fun apiResponseModel(model: DCArticleSuggestionResponse) {

                    if (model.suggestion_list?.isNotEmpty() ==  true) {
                        binding?.tvReadmore?.text = DCLocale.getInstance().k1955
                        if (model.suggestion_list != null && model.suggestion_list.isNotEmpty()) {
                            binding?.readmoreSeparator?.visibility = View.VISIBLE
                            binding?.tvReadmore?.visibility = View.VISIBLE
                        } else {
                            binding?.readmoreSeparator?.visibility = View.GONE
                            binding?.tvReadmore?.visibility = View.GONE
                        }

                        binding?.recyclerViewListFf?.let {
                            it.adapter = DCForwardFlowListAdap(model.suggestion_list)
                        }
                    }



                }

            },isFFEnable, true )

            // Links the row view model to the adapter-wide progress LiveData given in the
            // constructor.
            viewModelLocal?.updateProgress(mProgressState)
            // Specialty tags come from the view model's specialty array, which is cast to
            // List<DCSpecialtyNewBModel>, tagged as an article product with the REFERENCE_DETAIL
            // label.
            DCGlobalUtil.setTaggedSpeciality(
                mContext, binding?.speciality, this@ViewHolderClinicalResource.viewModelLocal?.mSpecialityArray as List<DCSpecialtyNewBModel>, null, DCColorPicker.SECONDARY, this@ViewHolderClinicalResource.viewModelLocal?.mItemId, false, null, null,
                GRProductType.ARTICLE.id, "REFERENCE_DETAIL"
            )
            (binding?.progressBar as ProgressBar).visibility = View.VISIBLE
            loadWebView(data, pos)
            // Repost styling applies only to DCClinicalResourcesBModel items; other item types
            // keep whatever style the button already had.
            if (data is DCClinicalResourcesBModel) {
                binding?.repostButton?.let {
                    applyRepostButtonAppearance(it, data.isWithoutThought)
                }
            }
            // Assigned last, after initData has filled the view model, so the layout's bindings
            // read the loaded values.
            binding?.viewModel = viewModelLocal
        }

        /**
         * The web view stays hidden while the page loads from the view model's mWebUrl. c and d
         * are the item and position, kept only so that a failure can retry the same row.
         */
        private fun loadWebView(c: Any?, d: Int) {
            binding?.webViewDC?.visibility = View.GONE

            DCGlobalUtil.loadUrlInWebView(
                ApplicationLifecycleManager.mActivity,
                binding?.webViewDC,
                viewModelLocal?.mWebUrl,
                object : OnNotifyWebPageListener {
                    // On success the web view is shown and the progress bar hidden. The layout
                    // params are reset to full width and wrap-content height so the view sizes to
                    // the page content.
                    override fun notifyLoadFinish() {
                        binding?.webViewDC?.visibility = View.VISIBLE
                        (binding?.progressBar as ProgressBar).visibility = View.GONE
                        binding?.webViewDC?.refreshDrawableState()
                        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        binding?.webViewDC?.layoutParams = layoutParams
                        // The host is told the page has finished. Then, 2000 ms later, it receives
                        // the comment list's top offset within its parent as it is at that moment.
                        if (listner is DCClinicalResourcesDetaitListner) {
                            (listner as DCClinicalResourcesDetaitListner).finishWebViewLoading()
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding?.recyclerViewComments?.top?.let {
                                    (listner as DCClinicalResourcesDetaitListner).highlightComment(
                                        it
                                    )
                                }
                            }, 2000)


                        }

                    }

                    // Any load error switches the row to the no-internet layout.
                    override fun notifyLoadError() {
                        noInternetHandling(c, d)
                    }

                }, true
            )
        }

        /**
         * Hides both the progress bar and the web view, reloads the web view and shows the error
         * layout with localized title, description and button text. The retry button restores the
         * progress bar and hides the error layout, then reloads the row data before loading the
         * page again, using the same item and position.
         */
        private fun noInternetHandling(data: Any?, pos: Int) {
            binding?.apply {
                binding?.progressBar?.visibility = View.GONE
                binding?.webViewDC?.visibility = View.GONE
                binding?.webViewDC?.reload()
                binding?.webViewDC?.refreshDrawableState()
                binding?.noInternetLayout?.apply {
                    layoutError.visibility = View.VISIBLE
                    textTitle.text = DCLocale.getInstance().k2066
                    textDescription.text = DCLocale.getInstance().k2067
                    reloadBtn.text = DCLocale.getInstance().k2068
                    reloadBtn.setOnClickListener {
                        binding!!.progressBar.visibility = View.VISIBLE
                        binding!!.noInternetLayout.layoutError.visibility = View.GONE
                        reloadCommentAndSuggestions(data, pos)
                        loadWebView(data, pos)

                    }
                }
            }
        }

        /**
         * Runs initData again for the same item with the same callback behaviour as bindView. It
         * reuses the child adapters that are already installed, so the comment list, like state
         * and suggestions refresh in place.
         */
        private fun reloadCommentAndSuggestions(data: Any?, pos: Int) {
            viewModelLocal?.initData(data, pos, object : OnClinicalResourcesDetailAdpListner {
                override fun updateLikeButton(textMode: Int) {
                    if (viewModelLocal?.isLiked == true) {
                        binding?.likeButton?.let {
                            it.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_liked_state, 0, 0)
                        }
                    } else {
                        binding?.likeButton?.let {
                            it.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_upvote_v1_5, 0, 0)
                        }

                    }
                }

                override fun enableDisableSendButton(b: Boolean) {

                }

                // Like the other enable and disable callbacks here, this one does nothing, so the
                // button state is left to the view model and the layout bindings.
                override fun enableDisableLikeCountButton(isEnable: Boolean) {

                }

                override fun updateViewMoreUI(text: String?) {

                    if (text != null && !text.isBlank()) {
                        binding?.btnViewMoreComment?.visibility = View.VISIBLE

                        binding?.btnViewMoreComment?.let {
                            it.apply {
                                this.text = text
                            }
                        }
                    } else {
                        binding?.btnViewMoreComment?.visibility = View.GONE
                    }
                    binding?.commentSeparator?.visibility = if (commentAdapter?.listData?.isNotEmpty() == true) View.VISIBLE else View.GONE

                }

                override fun updateCommentList(listData: ArrayList<Any>?) {


                    commentAdapter?.let {
                        it.setCommentHightLightIndentifer(subtypeIdentifier ?: "", subtypeTarget ?: "", subtypeUrl ?: "")
                    }
                    commentAdapter?.updateList(listData)

                    binding?.commentSeparator?.visibility = if (listData?.isNotEmpty() == true) View.VISIBLE else View.GONE

                }

                override fun replaceItemNotify(integer: Int?, model: Any?) {
                    commentAdapter?.let {
                        it.setItemAt(integer, model)
                    }

                }

                override fun suggestionListApiCalled() {

                    // The same rule as in bindView applies: the section is shown only for a
                    // non-null, non-empty suggestion array.
                    if (viewModelLocal?.mSuggestionArray != null && (viewModelLocal?.mSuggestionArray == null || viewModelLocal?.mSuggestionArray?.size != 0)) {
                        binding?.layoutSuggestion?.visibility = View.VISIBLE
                        suggestionAdapter?.let {
                            it.updateList(viewModelLocal!!.mSuggestionArray!!)
                        }

                    } else {
                        binding?.layoutSuggestion?.visibility = View.GONE

                    }
                }

                override fun likeCountClick(mItemId: Int?) {
                    if (listner is DCClinicalResourcesDetaitListner) {
                        (listner as DCClinicalResourcesDetaitListner).likeCountClick(mItemId)
                    }
                }

                override fun likeCountUpdated(count: String?) {
                    if (count.isNullOrBlank()) {
                        binding?.beThefirsttOne?.visibility = View.VISIBLE
                        binding?.likes?.visibility = View.GONE
                    } else {
                        binding?.beThefirsttOne?.visibility = View.GONE
                        binding?.likes?.visibility = View.VISIBLE
                        binding?.likes?.text = count

                    }
                }

                override fun keyboardWork(show: Boolean) {
                    if (listner is DCClinicalResourcesDetaitListner) {
                        (listner as DCClinicalResourcesDetaitListner).keyboardWork(show)
                    }
                }

            }, subtypeIdentifier, subtypeTarget,subtypeUrl, object : OnArticleSuggestionResponseListener {
                // The same rule as in bindView applies: the read-more label and the forward-flow
                // list change only when the response's suggestion list is non-empty.
                override fun apiResponseModel(model: DCArticleSuggestionResponse) {
                    if (model.suggestion_list?.isNotEmpty() ==  true) {
                        binding?.tvReadmore?.text = DCLocale.getInstance().k1955
                        if (model.suggestion_list != null && model.suggestion_list.isNotEmpty()) {
                            binding?.readmoreSeparator?.visibility = View.VISIBLE
                            binding?.tvReadmore?.visibility = View.VISIBLE
                        } else {
                            binding?.readmoreSeparator?.visibility = View.GONE
                            binding?.tvReadmore?.visibility = View.GONE
                        }

                        binding?.recyclerViewListFf?.let {
                            it.adapter = DCForwardFlowListAdap(model.suggestion_list)
                        }
                    }

                }

            },isFFEnable, true)

        }

        /**
         * Called from onViewRecycled for type 1 holders; it has the row view model drop its
         * registered receiver before the holder is reused.
         */
        fun detachView() {
            viewModelLocal?.destroyRecevierForViewModel()
        }
    }

    companion object {
        private val TAG = DCClinicalResourcesDetailAdp::class.java.simpleName
    }

}
