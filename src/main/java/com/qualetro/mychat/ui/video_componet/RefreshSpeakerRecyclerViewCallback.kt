/*
 * Runs after the speaker-only recycler view is laid out and then removes itself. When the
 * presentation list has entries, it gives the small video adapter the speaker list and that view's
 * measured size. With an empty presentation list the adapter is left unchanged.
 */
package com.qualetro.mychat.ui.video_componet

import android.view.ViewTreeObserver

class RefreshSpeakerRecyclerViewCallback : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!DCAgoraVideoManagerNew.presentationArray.isEmpty()) {
            DCAgoraVideoManagerNew.dcAgoraSmallVideoAdapter?.updateList(
                DCAgoraVideoManagerNew.speakerArrayList,
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnlyLayout?.width!!,
                DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnlyLayout?.height!!
            )
        }
        if (DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnlyLayout != null)
            DCAgoraVideoManagerNew.mRemoteContainer?.recylerViewSpeakerOnlyLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(
                this
            )
    }
}
