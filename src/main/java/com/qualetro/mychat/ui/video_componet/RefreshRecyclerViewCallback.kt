/*
 * Runs after the full-screen recycler view is laid out and gives the main video adapter that
 * view's measured width and height. The adapter receives the presentation list, or the speaker
 * list when the presentation list is empty. The listener then removes itself.
 */
package com.qualetro.mychat.ui.video_componet

import android.view.ViewTreeObserver

class RefreshRecyclerViewCallback : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Reading the size inside the layout callback yields measured values rather than the zero
        // of an unlaid view; both values are asserted non-null.
        if (!DCAgoraVideoManagerNew.presentationArray.isEmpty()) {
            DCAgoraVideoManagerNew.dcAgoraVideoAdapter?.updateList(
                DCAgoraVideoManagerNew.presentationArray,
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.width!!,
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.height!!
            )
        } else {
            DCAgoraVideoManagerNew.dcAgoraVideoAdapter?.updateList(
                DCAgoraVideoManagerNew.speakerArrayList,
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.width!!,
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.height!!
            )
        }
        if (DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout != null)
            // Removing itself here makes each registration fire once, so another refresh needs the
            // listener added again.
            DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewFullScreenLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(
                this
            )
    }
}
