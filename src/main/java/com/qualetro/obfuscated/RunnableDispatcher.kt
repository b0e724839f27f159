package com.qualetro.obfuscated

import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.databinding.BaseObservable
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.transformer.ExperimentalFrameExtractor
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.clevertap.android.sdk.events.EventGroup
import com.clevertap.android.sdk.events.EventQueueManager
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.qualetro.atomdesign.component.CustomTabLayoutV2
import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment
import com.qualetro.feature.composite.dashboard.model.ProductTabConfig
import com.qualetro.feature.composite.databinding.FragmentGenericProductDashboardBinding
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.media.PostDetailDialogFragment
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCEventEnterCommentAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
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
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.MyCommunityCarouselListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.util.PublicCommunityJoinListener
import com.qualetro.util.ReadMoreOption
import com.qualetro.util.ReadMoreOptionAddReadLessClickableSpan
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import org.json.JSONArray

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
   * Slots are filled in a different order than the parameters: text goes into first and viewHolder
   * into second. The kind-17 branch of run reads them back in that swapped order.
   */
  public constructor(
    recyclerView: RecyclerView?,
    viewHolder: GRFeedDelegateAdapterV2.ViewHolder?,
    text: String?,
    container: FrameLayout?,
  ) : this(17, recyclerView, text, viewHolder, container)

  /**
   * Fixes kind 3 and puts text in first, value in second and ref in third. This matches the kind-3
   * branch of run.
   */
  public constructor(
    binding: DcDoctalkVideoAdapterBinding?,
    ref: Ref.ObjectRef<*>?,
    value: Any?,
    text: String?,
  ) : this(3, binding, text, value, ref)

  /**
   * The caller picks the kind. That kind's branch in run must accept observable in first, value in
   * second and ref in third, or the casts there throw.
   */
  public constructor(
    target: Any?,
    observable: BaseObservable?,
    ref: Ref.ObjectRef<*>?,
    value: Any?,
    kind: Int,
  ) : this(kind, target, observable, value, ref)

  /**
   * The list goes into receiver, not first. The kind-5 branch reads ref from third, list from
   * receiver, counter from first and value from second.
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
   * exceptions are kind 2's second, which may be null, and the slots passed without a cast.
   */
  public override fun run(): Unit {
    when (`kind`) {
      0 -> PdfUploadTask.buildUploadModel(this.`receiver` as DCAddSkpPointVM, this.first as String, this.second as String, this.third as Ref.ObjectRef<DCUploadImageBModel?>)
      // first and second are passed to the target in swapped order.
      1 -> (this.`receiver` as DCEventDetailAdapter.EventDiscussionViewHolder).runCommentAdded(this.first as DCEventEnterCommentAdapterPVM, (this.third as Ref.ObjectRef<*>).element as DCCommentAdapter)
      2 -> DCGlobalBindable.bindFeedModelCounter(this.`receiver` as DCFeedAdapterPVM, this.first as DcAdapterFeedBinding, this.third as Ref.ObjectRef<*>, this.second as Int?)
      3 -> DCGlobalBindable.bindDocVideoAdapterText(this.`receiver` as DcDoctalkVideoAdapterBinding, this.third as Ref.ObjectRef<*>, this.second, this.first as String)
      4 -> MyCommunityCarouselListener.refreshCarouselList(this.`receiver` as DCCommunityAdapter, this.first as MutableList<DCCommunityInfo>, (this.second as Ref.IntRef).element, this.third as DcGrandRoundVerifyBModel)
      5 -> PublicCommunityJoinListener.runJoinedAutomatic(this.third as Ref.ObjectRef<DCCommunityAdapter>, this.`receiver` as MutableList<DCCommunityInfo>, this.first as Ref.IntRef, this.second!!)
      6 -> PdfWorkTask.addPdfMedia(this.`receiver` as DCPostingFeedStep1VM, this.first as String, this.second as String, this.third as ArrayList<DCMediaBModel>)
      7 -> (this.first as DQRepostAdapter.RepostViewHolder).applyRepostSingleLayoutAfterLayoutPass(this.`receiver` as View, this.second as DCMediaBModel, this.third as View)
      8 -> DefaultAudioSink.c(this.`receiver` as AudioTrack, this.first as AudioSink.Listener, this.second as Handler, this.third as AudioSink.AudioTrackConfig)
      9 -> DefaultScheduler.b(this.`receiver` as DefaultScheduler, this.first as TransportContext, this.second as TransportScheduleCallback, this.third as EventInternal)
      10 -> DefaultSurfaceProcessor.d(this.`receiver` as DefaultSurfaceProcessor, this.first as DynamicRange, this.second as Map<*, *>, this.third as CallbackToFutureAdapter.Completer<*>)
      11 -> DfsJavaScriptInterface.routeJsMessage(this.`receiver`, this.first as String, this.second as DfsJavaScriptInterface, this.third)
      12 -> DualSurfaceProcessor.h(this.`receiver` as DualSurfaceProcessor, this.first as DynamicRange, this.second as Map<*, *>, this.third as CallbackToFutureAdapter.Completer<*>)
      13 -> EventQueueManager.a(this.`receiver` as EventQueueManager, this.first as Context, this.second as EventGroup, this.third as JSONArray)
      14 -> ExperimentalFrameExtractor.h(this.`receiver` as ExperimentalFrameExtractor, this.first as CallbackToFutureAdapter.Completer<*>, this.second as List<*>, this.third as MediaItem)
      15 -> (this.first as GRFeedDelegateAdapter.ViewHolder).inflateMediaPreview(this.`receiver` as ViewStub, this.third as GRMediaVideoUiModel)
      16 -> GRFeedDelegateAdapterV2.ViewHolder.observeSingleImageRatio(this.`receiver` as GRFeedDelegateAdapterV2.ViewHolder, this.first as String, this.second as ImageView, this.third as MixedDispatchRunnable)
      // receiver, second, first, third is the order the target takes. It is not a slip.
      17 -> GRFeedDelegateAdapterV2.ViewHolder.hidePdfLoadingOverlayWhenReady(this.`receiver` as RecyclerView, this.second as GRFeedDelegateAdapterV2.ViewHolder, this.first as String, this.third as FrameLayout)
      18 -> GenericProductDashboardFragment.runApplyTabsLambda(this.`receiver` as FragmentGenericProductDashboardBinding, this.first as ArrayList<CustomTabLayoutV2.TabDataV2>, this.second as GenericProductDashboardFragment, this.third as List<ProductTabConfig>)
      19 -> ImageCapture.w(this.`receiver` as ImageCapture, this.first as ImageCapture.OutputFileOptions, this.second as Executor, this.third as ImageCapture.OnImageSavedCallback)
      20 -> MediaSourceEventListener.EventDispatcher.d(this.`receiver` as MediaSourceEventListener.EventDispatcher, this.first as MediaSourceEventListener, this.second as MediaSource.MediaPeriodId, this.third as MediaLoadData)
      21 -> (this.`receiver` as PostDetailDialogFragment).showPostDetailContentOverlay(this.first as String, this.second as () -> Unit, this.third as () -> Unit)
      22 -> ReadMoreOptionAddReadLessClickableSpan.onReadLessClick(this.`receiver` as ReadMoreOption, this.first as TextView, this.second as CharSequence, this.third as OnViewMoreClick)
      // Any kind outside 0..23, negative values included, falls through to the UserMetadata call
      // below.
      23 -> Schedulers.b(this.`receiver` as List<*>, this.first as WorkGenerationalId, this.second as Configuration, this.third as WorkDatabase)
      else -> UserMetadata.c(this.`receiver` as UserMetadata, this.first as String, this.second as Map<*, *>, this.third as List<*>)
    }
  }
}
