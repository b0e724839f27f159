/*
 * Routes clicks from many screens through one listener class: each instance stores a target, a
 * position, an extra value and a type code, and onClick uses the code to pick one static handler.
 * Target and extra are cast to that handler's types. The secondary constructors only reorder
 * arguments into the primary one, so callers can pass the same four values in different orders.
 * Handlers differ in argument order, with position sometimes first and sometimes after target or
 * extra, so each branch keeps the order its handler declares.
 */
package com.qualetro.obfuscated

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.qualetro.adapter.DCAutoFieldAdapter
import com.qualetro.atomdesign.component.CustomTabLayoutV2
import com.qualetro.atomdesign.component.TabLayout
import com.qualetro.feature.composite.bookmark_listing.adapter.DocTalkBookmarkDelegateAdapter
import com.qualetro.feature.composite.bookmark_listing.adapter.WebinarBookmarkDelegateAdapter
import com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeCreditDateBottomSheetFragment
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.ProductFilterDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterUIModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment
import com.qualetro.feature.core.extensions.invokeSafeClick
import com.qualetro.feature.core.view.base.BaseFragment
import com.qualetro.mychat.ui.story.ui.adapter.StoryAdapter
import com.qualetro.mychat.ui.story.ui.models.StoryGR
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

/**
 * The type code is fixed at construction, and nothing is checked then. A target or extra of a
 * different class than its branch expects fails with a cast exception on click, not when the
 * listener is built.
 */
class ClickDispatcher4(
    private val target: Any?,
    private val position: Int,
    private val extra: Any?,
    private val type: Int
) : View.OnClickListener {

    /**
     * Puts the fragment in target and the binding in extra, which matches the shapes that branch 0
     * and the fallback branch cast to.
     */
    constructor(position: Int, fragment: BaseFragment?, binding: ErrorLayoutViewStubV20Binding?, type: Int) :
            this(fragment, position, binding, type)

    /**
     * Only the order of extra and position differs from the primary constructor, so the two
     * overloads are told apart by the parameter types.
     */
    constructor(target: Any?, extra: Any?, position: Int, type: Int) : this(target, position, extra, type)
    
    /**
     * The clicked view may be null and is passed on unchanged as the last argument of each
     * handler.
     */
    override fun onClick(it: View?) {
        // Codes 0 to 13 each select one handler; any other code, including a negative one, falls
        // through to the else branch.
        when(type) {
            0 -> CmeCompleteTabListFragment.onErrorRetryClick(position,target as CmeCompleteTabListFragment , extra as ErrorLayoutViewStubV20Binding , it)
            1 -> CmeCreditDateBottomSheetFragment.onRadioButtonClicked(target as CmeCreditDateBottomSheetFragment , position , extra as LinearLayout? , it)
            2 -> CustomTabLayoutV2.handleTabClick(target as CustomTabLayoutV2 , position , extra as ViewPager2 , it)
            3 -> DCAutoFieldAdapter.onItemViewClick(target as Ref.ObjectRef<Any?> , position , extra as DCAutoFieldAdapter , it)
            4 -> DocTalkBookmarkDelegateAdapter.onItemClick(target as DocTalkBookmarkDelegateAdapter , extra as GRDocTalkUIModel , position , it)
            5 -> GRFeedDelegateAdapter.ViewHolder.onVerifyNowClicked(target as GRFeedDelegateAdapter , extra as GRProductFeedUiModel , position , it)
            6 -> GRFeedDelegateAdapterV2.ViewHolder.onVerifyTypeClicked(target as GRFeedDelegateAdapterV2 , extra as GRProductFeedUiModel , position , it)
            7 -> GRRepostDelegateAdapter.ViewHolder.onVerifyNudgeClicked(target as GRRepostDelegateAdapter , extra as GRProductRepostUiModel , position , it)
            8 -> GRRepostDelegateAdapterV2.ViewHolder.onVerifyActionClicked(target as GRRepostDelegateAdapterV2 , extra as GRProductRepostUiModel , position , it)
            9 -> ProductFilterDelegateAdapter.ViewHolder.handleTextClick(target as ProductFilterDelegateAdapter , position , extra as ProductFilterUIModel , it)
            10 -> StoryAdapter.StoryGRViewHolder.onStoryItemClick(target as StoryGR , extra as StoryAdapter , position , it)
            // For codes 11 and 12 the target is a mutable holder. Because the listener keeps the
            // same holder across clicks, whatever the handler stores in it is seen again on the
            // next click.
            11 -> TabLayout.onTabViewClicked(target as Ref.BooleanRef , extra as TabLayout? , position , it)
            12 -> invokeSafeClick(target as AtomicLong , position , extra as Function1<View , Unit>? , it)
            13 -> WebinarBookmarkDelegateAdapter.onWebinarItemClicked(target as WebinarBookmarkDelegateAdapter , extra as GRWebinarUIModel , position , it)
            else -> WebinarCompletedListFragment.handleErrorButtonClick(position,target as WebinarCompletedListFragment , extra as ErrorLayoutViewStubV20Binding , it)
        }
    }
}
