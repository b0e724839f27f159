/*
 * Hosts a Compose hero carousel inside a FrameLayout, fills it from GRHeroContentUiModel data, and
 * passes user actions back out through an optional handler. bindContent maps every slide to the
 * carousel's input types and reloads the controller. When some background media are codes rather
 * than web URLs, it first resolves those codes on IO threads, caches the results in
 * resolvedMediaUrls, and reloads afterwards on the main thread. Binding, single-slide refresh and
 * action forwarding all share the controller, the URL cache and the bound section title. A
 * pull-to-refresh reset is only a flag, and the next reload consumes it.
 */
package com.quarero.mobile.renletec.grandround

import android.content.Context
import android.util.Patterns
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroAction
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroActionHandler
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroBinder
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroPayload
import com.qualetro.feature.composite.grandround.model.ui.GRHeroContentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRHeroMediaInput
import com.qualetro.feature.composite.grandround.model.ui.GRHeroMediaType
import com.qualetro.feature.composite.grandround.model.ui.GRHeroSlideBundle
import com.qualetro.feature.composite.grandround.model.ui.GRHeroSlidePresentation
import com.qualetro.feature.core.image.loader.ImageLoader
import core.designsystem.QuareroComposeRoot
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.example.hero.dqxherocarousel.DQXHeroCarousel
import org.example.hero.dqxherocarousel.DQXHeroCarouselActionEnum
import org.example.hero.dqxherocarousel.DQXHeroCarouselController
import org.example.hero.dqxherocarousel.DQXHeroCarouselDXInput
import org.example.hero.dqxherocarousel.DQXHeroCarouselDXTagInput
import org.example.hero.dqxherocarousel.DQXHeroCarouselLockInput
import org.example.hero.dqxherocarousel.DQXHeroCarouselMediaInput
import org.example.hero.dqxherocarousel.DQXHeroCarouselMediaType
import org.example.hero.dqxherocarousel.DQXHeroCarouselSocialButtonVisibility
import org.example.hero.dqxherocarousel.DQXHeroCarouselViewInput
import org.example.hero.dqxherocarousel.DQXHeroCarouselViewInputList
import org.example.hero.dqxherocarousel.DQXHeroCarouselViewPayload
import org.example.hero.dqxprofileview.DQXProfileViewInput

/**
 * Compose carousel host for KMP [GrandRoundKmpHeroBinder].
 *
 * Pass an [ImageLoader] or a [Context] whose application exposes the Hilt [GrandRoundKmpHeroEntryPoint].
 */
class DefaultGrandRoundKmpHeroBinder(
    imageLoaderProvider: () -> ImageLoader
) : GrandRoundKmpHeroBinder {

    /**
     * The entry point is looked up only when the lazy imageLoader is first read, not at
     * construction, so building the binder does not touch Hilt.
     */
    constructor(context: Context) : this({
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            GrandRoundKmpHeroEntryPoint::class.java
        ).imageLoader()
    })

    /**
     * Wraps an already built loader in the provider lambda, and the lazy field below returns it
     * unchanged.
     */
    constructor(imageLoader: ImageLoader) : this({ imageLoader })

    /**
     * Created at most once, on the first media-code lookup; SYNCHRONIZED matters because
     * resolveUrlWithKeeper can read it from several IO threads at the same time.
     */
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { imageLoaderProvider() }

    /**
     * Read again on every carousel action, so it can be set or swapped after attach; while it is
     * null, actions are dropped.
     */
    override var actionHandler: GrandRoundKmpHeroActionHandler? = null

    private val controller = DQXHeroCarouselController()
    /**
     * Main.immediate makes the resolve job's reload run on the main thread, with no extra dispatch
     * when already there; SupervisorJob keeps one failed job from cancelling the scope, so later
     * binds can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Maps a media code to its resolved URL and holds only successful, non-blank results; only a
     * null bind clears it, so codes resolved earlier are skipped on later binds.
     */
    private val resolvedMediaUrls = mutableMapOf<String, String>()
    private var composeView: ComposeView? = null
    private var resolveJob: Job? = null
    /**
     * Appended to every outgoing action payload; content binds and slide refreshes set it, and a
     * null bind or detach blanks it.
     */
    private var boundHeroSectionTitle: String = ""
    /**
     * Written by pull-to-refresh scheduling and read during reloads; volatile so a write from
     * another thread is seen by the main-thread reload.
     */
    @Volatile
    private var pendingPullToRefreshCarouselReset = false

    override fun attach(container: FrameLayout) {
        // A second attach while a view exists does nothing, so the carousel is never added twice;
        // attaching again needs detach first.
        if (composeView != null) return
        val view = ComposeView(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // The composition is also disposed when the hosting lifecycle is destroyed, in
            // addition to the explicit dispose in detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuareroComposeRoot {
                    // Each carousel callback is turned into the KMP action and payload, and the
                    // slide index is passed on unchanged.
                    DQXHeroCarousel(controller, { action: DQXHeroCarouselActionEnum, payload: DQXHeroCarouselViewPayload, index: Int ->
                        actionHandler?.onAction(mapAction(action), mapPayload(payload), index)
                    })
                }
            }
        }
        container.addView(view)
        composeView = view
    }

    override fun onHeroSectionWillAppear() {
        controller.heroSectionWillAppear()
    }

    override fun onHeroSectionWillDisappear() {
        controller.heroSectionWillDisappear()
    }

    override fun scheduleCarouselResetForPullToRefresh() {
        // Only records the request; the scroll happens at the next reload, so the carousel goes
        // back to page one after fresh content arrives rather than before.
        pendingPullToRefreshCarouselReset = true
    }

    override fun completePullToRefreshHeroCarouselResetIfScheduled() {
        // The flag is used once: with an empty hero list it is still cleared, but no scroll is
        // requested.
        if (!pendingPullToRefreshCarouselReset) return
        pendingPullToRefreshCarouselReset = false
        if (controller.heroList.isNotEmpty()) {
            controller.requestScrollToFirstPage()
        }
    }

    override fun resetCarouselToFirstPage() {
        // Scrolls at once and drops any pending pull-to-refresh reset, so the next reload does not
        // scroll again.
        pendingPullToRefreshCarouselReset = false
        controller.requestScrollToFirstPage()
    }

    override fun updateSlideContent(index: Int, model: GRHeroContentUiModel) {
        boundHeroSectionTitle = model.sectionTitle.orEmpty()
        // An out-of-range index returns silently, but by then the section title has already been
        // taken from the model.
        val slide = model.slides.getOrNull(index) ?: return
        // The slide is mapped with whatever codes are already cached, so a code that is not yet
        // resolved stays as its raw value.
        controller.refresh(index, mapSlide(slide, resolvedMediaUrls))
    }

    override fun bindContent(model: GRHeroContentUiModel?) {
        // Cancelling first stops an earlier, slower resolution from reloading stale content after
        // this bind.
        resolveJob?.cancel()
        if (model == null) {
            boundHeroSectionTitle = ""
            resolvedMediaUrls.clear()
            // An empty title and an empty slide list clear the carousel; going through applyReload
            // means a pending pull-to-refresh reset is consumed here too.
            applyReload(DQXHeroCarouselViewInput("", mutableListOf()))
            return
        }

        val codes = collectCodesToResolve(model)
        val unresolved = codes.filterNot { it in resolvedMediaUrls }
        // When there are no codes, or every code is cached, the reload runs at once with no
        // coroutine.
        if (unresolved.isEmpty()) {
            applyReload(mapHeroContentToDqx(model, resolvedMediaUrls))
            return
        }

        resolveJob = scope.launch {
            val resolved = resolveCodes(unresolved)
            // Only successful entries are added, so a failed code shows its raw value and is
            // retried on the next bind.
            resolvedMediaUrls.putAll(resolved)
            applyReload(mapHeroContentToDqx(model, resolvedMediaUrls))
        }
    }

    override fun detach(container: FrameLayout) {
        // The URL cache is kept, so a later attach and bind can reuse it.
        resolveJob?.cancel()
        boundHeroSectionTitle = ""
        composeView?.disposeComposition()
        // Removes every child of the container, not just the carousel view.
        container.removeAllViews()
        composeView = null
    }

    private fun applyReload(input: DQXHeroCarouselViewInput) {
        // Every full reload goes through here, so a scheduled pull-to-refresh reset is applied
        // right after the new list reaches the controller.
        controller.reload(input)
        completePullToRefreshHeroCarouselResetIfScheduled()
    }

    private fun mapAction(action: DQXHeroCarouselActionEnum): GrandRoundKmpHeroAction = when (action) {
        DQXHeroCarouselActionEnum.like -> GrandRoundKmpHeroAction.LIKE
        DQXHeroCarouselActionEnum.comment -> GrandRoundKmpHeroAction.COMMENT
        DQXHeroCarouselActionEnum.dx -> GrandRoundKmpHeroAction.DX
        DQXHeroCarouselActionEnum.repost -> GrandRoundKmpHeroAction.REPOST
        DQXHeroCarouselActionEnum.share -> GrandRoundKmpHeroAction.SHARE
        DQXHeroCarouselActionEnum.bookmark -> GrandRoundKmpHeroAction.BOOKMARK
        DQXHeroCarouselActionEnum.profile -> GrandRoundKmpHeroAction.PROFILE
        DQXHeroCarouselActionEnum.follow -> GrandRoundKmpHeroAction.FOLLOW
        DQXHeroCarouselActionEnum.cardClick -> GrandRoundKmpHeroAction.CARD_CLICK
        DQXHeroCarouselActionEnum.verifyNow -> GrandRoundKmpHeroAction.VERIFY_NOW
        DQXHeroCarouselActionEnum.scrollCard -> GrandRoundKmpHeroAction.SCROLL_CARD
        DQXHeroCarouselActionEnum.cardEntry -> GrandRoundKmpHeroAction.CARD_ENTRY
        DQXHeroCarouselActionEnum.cardExit -> GrandRoundKmpHeroAction.CARD_EXIT
    }

    /**
     * The carousel payload has no section title, so the title from the last bound model is added
     * at the end.
     */
    private fun mapPayload(payload: DQXHeroCarouselViewPayload): GrandRoundKmpHeroPayload =
        GrandRoundKmpHeroPayload(
            payload.legacyId,
            payload.entityCode,
            payload.entityType,
            payload.entitySubType,
            payload.like,
            payload.bookmark,
            payload.title,
            boundHeroSectionTitle
        )

    private fun mapHeroContentToDqx(
        model: GRHeroContentUiModel,
        resolvedUrls: Map<String, String>
    ): DQXHeroCarouselViewInput {
        // Mapping also updates the title that mapPayload later attaches to actions.
        boundHeroSectionTitle = model.sectionTitle.orEmpty()
        val slides = model.slides.mapTo(mutableListOf()) { mapSlide(it, resolvedUrls) }
        return DQXHeroCarouselViewInput(boundHeroSectionTitle, slides)
    }

    private fun mapSlide(
        bundle: GRHeroSlideBundle,
        resolvedUrls: Map<String, String>
    ): DQXHeroCarouselViewInputList {
        val presentation: GRHeroSlidePresentation = bundle.presentation
        val payload = DQXHeroCarouselViewPayload(
            presentation.payload.legacyId,
            presentation.payload.entityCode,
            presentation.payload.entityType,
            presentation.payload.entitySubType,
            presentation.payload.like,
            presentation.payload.bookmark,
            presentation.payload.title
        )
        val visibility = DQXHeroCarouselSocialButtonVisibility(
            presentation.hideBtnLike,
            presentation.hideBtnComment,
            presentation.hideBtnShare,
            presentation.hideBtnDx,
            presentation.hideBtnRepost,
            presentation.hideBtnBookmark
        )
        // DX input is only built for DX cards that carry tags or source images
        val isDxCard = presentation.payload.entitySubType == "DX_CARD"
        // Example: a "DX_CARD" slide with no tags but one source image URL still gets a DX input,
        // while a slide of any other subtype gets null even when it has tags.
        val dxInput = if (
            isDxCard &&
            (presentation.dxTagKeysAndLabels.isNotEmpty() || presentation.dxSourceImageUrls.isNotEmpty())
        ) {
            DQXHeroCarouselDXInput(
                presentation.dxTagKeysAndLabels.map { (key, label) -> DQXHeroCarouselDXTagInput(key, label) },
                presentation.dxSourceImageUrls,
                presentation.dxSourcesLabel
            )
        } else {
            null
        }
        val lockTitle = presentation.lockTitle
        // A null or blank lock title means no lock input, even when lock info or button text is
        // set; missing info and button text become empty strings.
        val lockInput = if (!lockTitle.isNullOrBlank()) {
            DQXHeroCarouselLockInput(
                lockTitle,
                presentation.lockInfo.orEmpty(),
                presentation.lockButtonText.orEmpty()
            )
        } else {
            null
        }
        return DQXHeroCarouselViewInputList(
            DQXProfileViewInput(
                presentation.profileTitle,
                presentation.profileInfo,
                presentation.profilePostedTime,
                presentation.profileBtnTitle,
                presentation.userImageUrl,
                presentation.showVerifyBadge,
                presentation.showFollowButton,
                presentation.isChannel
            ),
            presentation.contentTitle,
            presentation.description,
            presentation.tags.toMutableList(),
            presentation.likeAndCommentText,
            presentation.totalViewsText,
            payload,
            mapBackgroundMedia(presentation.backgroundMedia, resolvedUrls),
            presentation.isMultipleImages,
            dxInput,
            visibility,
            presentation.isBookmark,
            presentation.isLike,
            presentation.maxLine,
            presentation.readMoreText,
            presentation.isWithoutThought,
            lockInput
        )
    }

    private fun mapBackgroundMedia(
        media: GRHeroMediaInput?,
        resolvedUrls: Map<String, String>
    ): DQXHeroCarouselMediaInput? {
        if (media == null) return null
        // A cache hit replaces the code with its resolved URL; a web URL or an unresolved code is
        // passed through as it is.
        val url = resolvedUrls[media.mainImgUrl] ?: media.mainImgUrl
        // The when is used as an expression, so it must cover every GRHeroMediaType value and
        // needs a branch for any new one.
        val type = when (media.mainImgType) {
            GRHeroMediaType.IMAGE -> DQXHeroCarouselMediaType.img
            GRHeroMediaType.VIDEO -> DQXHeroCarouselMediaType.video
            GRHeroMediaType.PDF -> DQXHeroCarouselMediaType.pdf
        }
        return DQXHeroCarouselMediaInput(url, type, media.isMultipleMedia, media.mediaName)
    }

    private fun collectCodesToResolve(model: GRHeroContentUiModel): List<String> {
        return model.slides
            .mapNotNull { it.presentation.backgroundMedia?.mainImgUrl }
            .filter { it.isNotBlank() && !it.isWebUrl() }
            .distinct()
    }

    /**
     * Only these two prefixes count as web URLs here, while resolveUrlWithKeeper uses the broader
     * Patterns.WEB_URL match.
     */
    private fun String.isWebUrl(): Boolean =
        startsWith("http://") || startsWith("https://")

    // Codes whose resolution fails (an error, or the code coming back unresolved) are left out so
    // a later bind retries them; blank results are dropped
    private suspend fun resolveCodes(codes: List<String>): Map<String, String> = coroutineScope {
        // Each code resolves in parallel on IO. A failure for one code drops that code alone and
        // does not cancel the others.
        codes.map { code ->
            async(Dispatchers.IO) {
                // FeedMediaCache receives resolveUrlWithKeeper as its fetch function, and any
                // exception thrown by either becomes null.
                val url = runCatching {
                    FeedMediaCache.resolveMediaUrl(code) { resolveUrlWithKeeper(it) }
                }.getOrNull()?.takeIf { it != code }
                code to url
            }
        }.awaitAll().mapNotNull { (code, url) -> if (url.isNullOrBlank()) null else code to url }.toMap()
    }

    /**
     * A blank code gives null, a string matching the platform web-URL pattern is returned as it
     * is, and otherwise the loader's pre-signed URL is fetched on IO, with an empty URL turned
     * into null.
     */
    private suspend fun resolveUrlWithKeeper(code: String): String? {
        if (code.isBlank()) return null
        if (Patterns.WEB_URL.matcher(code).matches()) return code
        return withContext(Dispatchers.IO) {
            imageLoader.fetchMediaAndTypeByFileCodeSuspend(code)?.preSignedUrl?.takeIf { it.isNotEmpty() }
        }
    }
}
