/*
 * Holds a code, a kind and up to four objects, so that one of five deferred actions can run later
 * as a Runnable. The two secondary constructors fix kind at 1 and 2 and map their named parameters
 * onto receiver, first, second and third. Kinds 0, 3 and 4 can only be built through the primary
 * constructor. run casts each slot to the type its kind expects, and any kind other than 0 to 3
 * reaches the else branch.
 */
package com.qualetro.obfuscated

import androidx.core.widget.NestedScrollView
import androidx.media3.common.Format
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.SettableFuture
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.feed.c.`DCFeedPostingService$startKeeperUpload$listener$1`
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.adapter.`DCGrandRoundAdapter$CommunityCardViewHolder$bindData$1`
import kotlin.jvm.internal.Ref

/**
 * Runnable that forwards to one of several deferred actions, chosen by [kind].
 */
public class DeferredTask(
  @JvmField val code: Int,
  @JvmField val kind: Int,
  @JvmField val receiver: Any,
  @JvmField val first: Any,
  @JvmField val second: Any,
  @JvmField val third: Any
) : Runnable {
  /**
   * Fixes kind 1: service becomes receiver, and the two strings and the string array fill first,
   * second and third in that order.
   */
  public constructor(
    service: DCFeedPostingService,
    first: String,
    code: Int,
    second: String,
    third: Array<String>
  ) : this(code, 1, service, first, second, third)

  /**
   * Fixes kind 2. The flag is a shared Ref.BooleanRef box, so writes made to it after construction
   * are visible when run passes it on.
   */
  public constructor(
    holder: DCGrandRoundAdapter.CommunityCardViewHolder,
    adapter: DCGrandRoundAdapter,
    cardModel: DCCommunityCardPVM,
    flag: Ref.BooleanRef,
    code: Int
  ) : this(code, 2, holder, adapter, cardModel, flag)

  /**
   * Argument order differs by branch: kinds 0, 3 and 4 pass code second, kind 1 passes it third,
   * and kind 2 passes it last.
   */
  public override fun run() {
    when(this.kind) {
      0 -> CmeDetailFragment.forwardContentScroll(receiver as LinearLayoutManager, code,
          first as RecyclerView, second as CmeDetailFragment, third as NestedScrollView)
      1 ->
          `DCFeedPostingService$startKeeperUpload$listener$1`.runOnCompletedUpload(receiver as DCFeedPostingService, first as String, code, second as String, third as Array<String>)
      2 -> `DCGrandRoundAdapter$CommunityCardViewHolder$bindData$1`.updateCard(receiver as DCGrandRoundAdapter.CommunityCardViewHolder, first as DCGrandRoundAdapter, second as DCCommunityCardPVM, third as Ref.BooleanRef, code)
      // Kinds 3 and 4 split between the media3 and exoplayer2 OfflineLicenseHelper, each with its
      // own Format type. In both, first must be a ByteArray and second a SettableFuture.
      3 -> OfflineLicenseHelper.d(receiver as OfflineLicenseHelper, code, first as ByteArray, second as SettableFuture<*>, third as Format)
      else -> com.google.android.exoplayer2.drm.OfflineLicenseHelper.e(receiver as com.google.android.exoplayer2.drm.OfflineLicenseHelper, code, first as ByteArray, second as SettableFuture<*>, third as com.google.android.exoplayer2.Format)
    }
  }
}
