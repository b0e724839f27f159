/*
 * Packs a receiver, an int code, an argument and a kind selector into one Runnable, so that one of
 * sixteen static forwarding calls can run later when the Runnable is executed. The fields are
 * fixed at construction. run reads kind, casts receiver and argument to the types that branch
 * expects, and passes code along with them. Any kind outside 0 to 14 is not rejected but falls
 * into the else branch. A field whose type does not match its kind is not caught at construction;
 * the ClassCastException comes only when run executes.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.content.IntentSender
import androidx.activity.`ComponentActivity$activityResultRegistry$1`
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.camera2.internal.ExposureControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.profileinstaller.DeviceProfileWriter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.ListenerSet
import com.qualetro.feature.composite.comment.autocomplete.ui.UserList
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.mychat.ui.post.DCMediaFullScreen
import com.qualetro.mychat.ui.post.`DCMediaFullScreen$onCreateView$1`
import com.qualetro.mychat.ui.search.DCSearchResultFragment
import com.qualetro.mychat.ui.search.`DCSearchResultFragment$onCreateView$3`
import com.qualetro.mychat.ui.search.DCSearchResultFullFragment
import com.qualetro.mychat.ui.search.`DCSearchResultFullFragment$onCreateView$2`
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref

/**
 * Runnable that forwards to one of several deferred actions, chosen by [kind].
 */
public class ActionRunnable2(
  @JvmField val receiver: Any,
  @JvmField val code: Int,
  @JvmField val argument: Any,
  @JvmField val kind: Int
) : Runnable {
  /**
   * Builds the same fields as the primary constructor, but code comes first; the three
   * constructors differ only in parameter order, which gives them distinct signatures.
   */
  public constructor(code: Int, receiver: Any, argument: Any, kind: Int) :
      this(receiver, code, argument, kind)

  /**
   * Here code comes third, so a call that passes an Int in that position selects this overload
   * rather than the primary one, which expects Any there.
   */
  public constructor(receiver: Any, argument: Any, code: Int, kind: Int) :
      this(receiver, code, argument, kind)

  /**
   * Each branch does its own casts, so a mismatch between kind and the stored objects shows up
   * here rather than where the Runnable was built.
   */
  public override fun run() {
    when(this.kind) {
      0 -> `ComponentActivity$activityResultRegistry$1`.c(
          receiver as `ComponentActivity$activityResultRegistry$1`, code,
          argument as ActivityResultContract.SynchronousResult<*>)
      1 -> `ComponentActivity$activityResultRegistry$1`.b(
          receiver as `ComponentActivity$activityResultRegistry$1`, code,
          argument as IntentSender.SendIntentException)
      // Kind 2 is the only branch whose receiver is a plain Context. The fields are declared as
      // non-null Any, so the String cast never yields null.
      2 -> CustomToast.showToast(receiver as Context, code, argument as String)
      3 -> `DCMediaFullScreen$onCreateView$1`.scrollToPosition(code, receiver as DCMediaFullScreen,
          argument as LinearLayoutManager)
      // Argument order varies per branch: kinds 3 to 5 pass code first, kinds 0, 1, 6 and 11 to 12
      // pass it second, and kinds 7, 8, 10, 13 and 14 pass it last.
      4 -> `DCSearchResultFragment$onCreateView$3`.scrollToPosition(code, receiver as Ref.ObjectRef<*>,
          argument as DCSearchResultFragment)
      5 -> `DCSearchResultFullFragment$onCreateView$2`.scrollToPosition(code, receiver as LinearLayoutManager,
          argument as DCSearchResultFullFragment)
      6 -> DeviceProfileWriter.a(receiver as DeviceProfileWriter, code, argument)
      // Kinds 7 and 8 call two EventDispatcher classes with the same name from different packages,
      // media3 and exoplayer2; they are not interchangeable.
      7 ->
          DrmSessionEventListener.EventDispatcher.c(receiver as DrmSessionEventListener.EventDispatcher,
          argument as DrmSessionEventListener, code)
      8 -> com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d(
          receiver as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher,
          argument as com.google.android.exoplayer2.drm.DrmSessionEventListener, code)
      9 -> ExposureControl.a(code, receiver as ExposureControl, argument as CallbackToFutureAdapter.Completer<*>)
      10 ->
          LikeListBottomSheetFragment.forwardConnectionStatusUpdate(receiver as LikeListBottomSheetFragment, argument as String, code)
      // Kinds 11 and 12 likewise split between the exoplayer2 and media3 ListenerSet. The receiver
      // here is a CopyOnWriteArraySet, not a ListenerSet.
      11 -> ListenerSet.a(receiver as CopyOnWriteArraySet<*>, code, argument as ListenerSet.Event<*>)
      12 -> androidx.media3.common.util.ListenerSet.a(receiver as CopyOnWriteArraySet<*>, code,
          argument as androidx.media3.common.util.ListenerSet.Event<*>)
      // Kinds 13 and 14 pass receiver uncast, so any object is accepted for it; only argument is
      // checked against one of two UserList classes in different packages.
      13 ->
          UserList.handleParsed(receiver, argument as UserList, code)
      14 -> com.qualetro.dcCustomViews.autocomplete.ui.UserList.handleParsed(receiver,
          argument as com.qualetro.dcCustomViews.autocomplete.ui.UserList, code)
      else -> WebinarDetailFragment.onPipExitPlayerView(code, receiver as WebinarDetailFragment,
          argument as PlayerView)
    }
  }
}
