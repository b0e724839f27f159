/*
 * Captures a kind and four untyped slots when built and, when run, does the work of that kind with
 * them. The two secondary constructors only reorder their arguments into the slots, and the second
 * also fixes kind to 5. Kinds without a branch, such as 2 or 3, make run return without doing
 * anything. The slots are read at run time, so changes made in the meantime to a Ref element or
 * list are seen.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.databinding.BaseObservable
import com.qualetro.atomdesign.component.CustomTabLayoutV2
import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment
import com.qualetro.feature.composite.dashboard.model.ProductTabConfig
import com.qualetro.feature.composite.databinding.FragmentGenericProductDashboardBinding
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.media.PostDetailDialogFragment
import com.qualetro.mychat.parentviewmodel.DCEventEnterCommentAdapterPVM
import com.qualetro.mychat.ui.cme.viewmodel.PdfUploadTask
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.event.adapter.DCEventDetailAdapter
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter
import com.qualetro.mychat.ui.post.viewModel.PdfWorkTask
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM
import com.qualetro.mychat.ui.survey.listener.DfsJavaScriptInterface
import com.qualetro.util.MyCommunityCarouselListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.util.PublicCommunityJoinListener
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred calls, picked by [kind], with the captured arguments.
 */
public class RunnableDispatcher(
  public val `kind`: Int,
  public val `receiver`: Any?,
  public val first: Any?,
  public val second: Any?,
  public val third: Any?,
) : Runnable {
  /**
   * Maps target to receiver, observable to first, value to second and ref to third.
   */
  public constructor(
    target: Any?,
    observable: BaseObservable?,
    ref: Ref.ObjectRef<*>?,
    value: Any?,
    kind: Int,
  ) : this(kind, target, observable, value, ref)

  /**
   * Fills the slots as kind 5 reads them: list to receiver, counter to first, value to second and
   * ref to third.
   */
  public constructor(
    ref: Ref.ObjectRef<*>?,
    list: List<*>?,
    counter: Ref.IntRef?,
    value: Any?,
  ) : this(5, list, counter, value, ref)

  /**
   * Each branch casts the slots to the types its target expects. A mismatched slot throws
   * ClassCastException. A null slot cast to a non-null type throws NullPointerException. The
   * exceptions are the slots passed without a cast.
   */
  public override fun run(): Unit {
    when (`kind`) {
      0 -> PdfUploadTask.buildUploadModel(this.`receiver` as DCAddSkpPointVM, this.first as String, this.second as String, this.third as Ref.ObjectRef<DCUploadImageBModel?>)
      // The second slot is never read; the comment adapter is taken from the Ref's element when
      // the task runs.
      1 -> (this.`receiver` as DCEventDetailAdapter.EventDiscussionViewHolder).runCommentAdded(this.first as DCEventEnterCommentAdapterPVM, (this.third as Ref.ObjectRef<*>).element as DCCommentAdapter)
      // Passes the counter's current int value, not the IntRef itself.
      4 -> MyCommunityCarouselListener.refreshCarouselList(this.`receiver` as DCCommunityAdapter, this.first as MutableList<DCCommunityInfo>, (this.second as Ref.IntRef).element, this.third as DcGrandRoundVerifyBModel)
      // The value must not be null, or the !! throws before the call.
      5 -> PublicCommunityJoinListener.runJoinedAutomatic(this.third as Ref.ObjectRef<DCCommunityAdapter>, this.`receiver` as MutableList<DCCommunityInfo>, this.first as Ref.IntRef, this.second!!)
      6 -> PdfWorkTask.addPdfMedia(this.`receiver` as DCPostingFeedStep1VM, this.first as String, this.second as String, this.third as ArrayList<DCMediaBModel>)
      // The first slot, not receiver, holds the view holder the call is made on.
      7 -> (this.first as DQRepostAdapter.RepostViewHolder).applyRepostSingleLayoutAfterLayoutPass(this.`receiver` as View, this.second as DCMediaBModel, this.third as View)
      // Receiver and third go through uncast, so any object, null included, is accepted there.
      11 -> DfsJavaScriptInterface.routeJsMessage(this.`receiver`, this.first as String, this.second as DfsJavaScriptInterface, this.third)
      // The second slot is not used by this kind.
      15 -> (this.first as GRFeedDelegateAdapter.ViewHolder).inflateMediaPreview(this.`receiver` as ViewStub, this.third as GRMediaVideoUiModel)
      18 -> GenericProductDashboardFragment.runApplyTabsLambda(this.`receiver` as FragmentGenericProductDashboardBinding, this.first as ArrayList<CustomTabLayoutV2.TabDataV2>, this.second as GenericProductDashboardFragment, this.third as List<ProductTabConfig>)
      // The last two slots must hold no-argument functions.
      21 -> (this.`receiver` as PostDetailDialogFragment).showPostDetailContentOverlay(this.first as String, this.second as () -> Unit, this.third as () -> Unit)
    }
  }
}
