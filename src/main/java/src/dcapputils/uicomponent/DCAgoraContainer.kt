package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import src.dcapputils.databinding.DcAgoraContainerBinding

/**
 * The live (Agora) webinar's video area: the full-screen grid, the speaker-only strip, the sponsor
 * strip and the speaker name labels, which the video manager fills as participants join.
 */
class DCAgoraContainer : FrameLayout {
    var parentFullLayout: DCRelativeLayout? = null
    var presentingname: TextView? = null
    var progressBar: ProgressBar? = null
    var recylerViewFullScreen: DCRecyclerView? = null
    var recylerViewFullScreenLayout: DCRelativeLayout? = null
    var recylerViewSpeakerOnly: DCRecyclerView? = null
    var recylerViewSpeakerOnlyLayout: DCRelativeLayout? = null
    var recylerViewSponsor: DCRecyclerView? = null
    var speakernameleft: TextView? = null
    var speakernameleftlayout: DCRelativeLayout? = null
    var speakernameright: TextView? = null
    var speakerpresenterright: DCRelativeLayout? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val binding = DcAgoraContainerBinding.inflate(LayoutInflater.from(context), this, true)
        parentFullLayout = binding.parentFullLayout
        presentingname = binding.presentingname
        progressBar = binding.progressBar
        recylerViewFullScreen = binding.recylerViewFullScreen
        recylerViewFullScreenLayout = binding.recylerViewFullScreenLayout
        recylerViewSpeakerOnly = binding.recylerViewSpeakerOnly
        recylerViewSpeakerOnlyLayout = binding.recylerViewSpeakerOnlyLayout
        recylerViewSponsor = binding.recylerViewSponsor
        speakernameleft = binding.speakernameleft
        speakernameleftlayout = binding.speakernameleftlayout
        speakernameright = binding.speakernameright
        speakerpresenterright = binding.speakerpresenterright
    }
}
