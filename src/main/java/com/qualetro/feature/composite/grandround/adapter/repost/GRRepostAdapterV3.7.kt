package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R as ThemeR
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GRRepostAdapterV3 (val TAG: String) : DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>() {


    inner class RepostViewHolder(val binding: ItemGrRepostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var feedMediaLayoutBinding: DqFeedItemMediaLayoutBinding? = null
        private var commentViewStubBinding: RecyclerViewViewstubBinding? = null

        private var commentUiStateJob: kotlinx.coroutines.Job? = null

        private fun setupComments(model: GRProductRepostUiModel,position: Int) {

            // When the inline list is suppressed, no collector is started and no comment stub is
            // inflated for this bind.
            if (repostShouldHideInlineCommentList(model)) {
                suppressRepostCommentListOnly()
                return
            }

            // Cancel the collector from the previous bind before starting a new one. A recycled
            // holder would otherwise keep pushing comment UI states for the model it showed
            // before.
            commentUiStateJob?.cancel()
            commentUiStateJob = commentAdapter.uiStates
                .onEach {
                    setupCommentsCollector(model, this@RepostViewHolder, this@GRRepostAdapterV3, it)
                }
                .launchIn(delegateScope)

            if (commentViewStubBinding == null) {
                val stub = binding.rvArticleComments
                // A ViewStub inflates only once and then leaves its parent, so a null parent means
                // it was already replaced. In that case the binding stays null and the safe calls
                // below do nothing.
                if (stub.parent != null) {
                    val inflatedView = stub.inflate()
                    commentViewStubBinding = RecyclerViewViewstubBinding.bind(inflatedView)

                    commentViewStubBinding?.recyclerView?.apply {
                        // Keep any layout manager or adapter already set, so a second bind never
                        // replaces them.
                        layoutManager = layoutManager ?: LinearLayoutManager(context)
                        adapter = adapter ?: grCommentsAdapter
                    }
                }
            }
            // The detail screen never shows the inline comment list. Elsewhere only the first
            // comment is previewed: five comments submit a list of one.
            if(model.isForDetail){
                commentViewStubBinding?.root?.visibility = View.GONE
            }else
            model.commentList?.let {
                if (it.isNotEmpty()) {
                    grCommentsAdapter.submitList(it.take(1))
                    commentViewStubBinding?.root?.visibility = View.VISIBLE
                } else {
                    commentViewStubBinding?.root?.visibility = View.GONE
                }
            } ?: run {
                commentViewStubBinding?.root?.visibility = View.GONE
            }


            binding.tvArticleCommentViewMore.apply {
                // "View more" appears only when the model asks for it and the item is not in
                // detail mode.
                toggleVisibility(model.commentViewMoreVisibility && !model.isForDetail)
                text = model.commentViewMoreLabelText.title
                // The underline flag is OR-ed into the existing flags, so other paint flags are
                // kept and repeated binds change nothing.
                paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { view ->
                    model.feedId?.toInt()?.let { id ->
                        delegateScope.launch {
                            setupCommentsFeedUpdate(model, this@GRRepostAdapterV3,id)
                        }
                    }

                }

            }
        }



        private fun setupMediaLayoutFromBanner(banner: BackgroundUiModel) {
            // Any exception while inflating or binding is swallowed, and the media area is left as
            // it was.
            try {

                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                    }
                }

                // Holders are reused, so layouts shown by an earlier bind (two, three or four
                // images) are hidden before the single layout is shown.
                feedMediaLayoutBinding?.let { mediaBinding ->
                    // Hide all other layouts first
                    hideAllMediaLayoutsFromGR()

                    // Show single image layout for banner
                    mediaBinding.layoutSingle.visibility = View.VISIBLE
                    mediaBinding.imageSingle.visibility = View.VISIBLE

                    applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)

                    // Load banner image
                    banner.image?.let { imageUrl ->
                        if ( imageUrl.isNotBlank()) {
                            // A null or blank image gets the placeholder drawable instead of a
                            // load.
                            loadImageFromUrlFromGR(
                                imageView = mediaBinding.imageSingle,
                                imageUrl = imageUrl
                            )
                        } else {
                                mediaBinding.imageSingle.setImageResource(R.drawable.image_placeholder_v2_0)
                        }
                    } ?: run {
                            mediaBinding.imageSingle.setImageResource(R.drawable.image_placeholder_v2_0)
                    }

                    // Show the media layout
                    mediaBinding.root.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }

        // Setup media layout from banner code
        private fun setupMediaLayoutFromBannerCode(bannerCode: String?) {
            // If there's a bannerUrl, use URL loading with default fallback
            if (!bannerCode.isNullOrBlank()) {
                // A non-blank banner code is loaded as a URL, with the webinar default as
                // fallback. A null or blank code shows that default drawable directly.
                setupMediaLayoutFromBannerUrl(bannerCode, ThemeR.drawable.webinar_deafult_2_0)
                return
            }

            // Otherwise, use default drawable
            try {
                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                    }
                }

                feedMediaLayoutBinding?.let { mediaBinding ->
                    hideAllMediaLayoutsFromGR()
                    mediaBinding.layoutSingle.visibility = View.VISIBLE
                    mediaBinding.imageSingle.visibility = View.VISIBLE
                    applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)
                    mediaBinding.imageSingle.setImageResource(ThemeR.drawable.webinar_deafult_2_0)
                    mediaBinding.root.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }

        private fun setupMediaLayoutFromBannerUrl(
            bannerUrl: String?,
            fallbackResId: Int = R.drawable.image_placeholder_v2_0
        ) {
            // With no URL the media area is hidden. If the stub was never inflated, there is
            // nothing to hide.
            if (bannerUrl.isNullOrBlank()) {
                feedMediaLayoutBinding?.root?.visibility = View.GONE
                return
            }

            try {
                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                    }
                }

                feedMediaLayoutBinding?.let { mediaBinding ->
                    hideAllMediaLayoutsFromGR()
                    mediaBinding.layoutSingle.visibility = View.VISIBLE
                    mediaBinding.imageSingle.visibility = View.VISIBLE

                    // Apply banner image layout
                    applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)

                    // Load banner image from URL with specified fallback
                    loadImageFromUrlFromGR(
                        imageView = mediaBinding.imageSingle,
                        imageUrl = bannerUrl,
                        fallbackResId = fallbackResId
                    )

                    mediaBinding.root.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }


        private fun setupMediaLayoutFromGR(mediaList: List<GRMediaBaseUiModel>) {
            try {
                // Initialize media binding if not already done
                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                        inflatedView.visibility =
                            View.VISIBLE // ✅ Explicitly set visibility after inflation
                    } else {
                        // The stub is gone but no binding was kept, so there is no view to fill.
                        return
                    }
                } else {
                    // ✅ Ensure visibility is set even if already initialized
                    feedMediaLayoutBinding?.root?.visibility = View.VISIBLE
                }

                feedMediaLayoutBinding?.let { mediaBinding ->
                    hideAllMediaLayoutsFromGR()

                    // The layout is chosen by count: 1, 2, 3, or 4 and more. An empty list falls
                    // to the else branch.
                    when {
                        mediaList.size == 1 -> {
                            mediaBinding.layoutSingle.visibility = View.VISIBLE

                            mediaList[0]?.let { media ->
                                loadMediaImageFromGR(mediaBinding.imageSingle, media)
                                mediaBinding.imageSingle.visibility = View.VISIBLE
                            }
                            applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)
                        }

                        mediaList.size == 2 -> {
                            applyMultiImageFeedMediaRootLayout(mediaBinding.root, binding.tvFeedTitle)

                            mediaBinding.layoutTwo.visibility = View.VISIBLE
                            mediaList[0]?.let { loadMediaImageFromGR(mediaBinding.imageTwo1, it) }
                            mediaList[1]?.let { loadMediaImageFromGR(mediaBinding.imageTwo2, it) }
                        }

                        mediaList.size == 3 -> {
                            applyMultiImageFeedMediaRootLayout(mediaBinding.root, binding.tvFeedTitle)

                            // -1 is MATCH_PARENT for both width and height.
                            mediaBinding.layoutThree.layoutParams  = LinearLayout.LayoutParams(-1, -1)
                            mediaBinding.layoutThree.visibility = View.VISIBLE
                            mediaList[0]?.let { loadMediaImageFromGR(mediaBinding.imageThree1, it) }
                            mediaList[1]?.let { loadMediaImageFromGR(mediaBinding.imageThree2, it) }
                            mediaList[2]?.let { loadMediaImageFromGR(mediaBinding.imageThree3, it) }
                        }

                        mediaList.size >= 4 -> {
                            applyMultiImageFeedMediaRootLayout(mediaBinding.root, binding.tvFeedTitle)

                            mediaBinding.layoutFour.layoutParams =
                                LinearLayout.LayoutParams(-1, -1)
                            mediaBinding.layoutFour.visibility = View.VISIBLE

                            mediaList[0]?.let { loadMediaImageFromGR(mediaBinding.imageFour1, it) }
                            mediaList[1]?.let { loadMediaImageFromGR(mediaBinding.imageFour2, it) }
                            mediaList[2]?.let { loadMediaImageFromGR(mediaBinding.imageFour3, it) }
                            mediaList[3]?.let { loadMediaImageFromGR(mediaBinding.imageFour4, it) }

                            // Only the first four items are drawn. The rest are counted, so seven
                            // items show "+3".
                            if (mediaList.size > 4) {
                                mediaBinding.tvMoreCount.visibility = View.VISIBLE
                                mediaBinding.tvMoreCount.text = "+${mediaList.size - 4}"
                            } else {
                                mediaBinding.tvMoreCount.visibility = View.GONE
                            }
                        }

                        else -> {
                            // For an empty list the root stays visible, because it was set above,
                            // but every sub-layout is hidden.
                            hideAllMediaLayoutsFromGR()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

    }

}
