/*
 * Builds a composite player view: any of the three constructors inflates the dc_agora_player
 * layout, binds its child views into public nullable fields and adds the inflated tree as this
 * FrameLayout's child. Callers then reach the screen and speaker containers, the progress bar and
 * the icons through those fields.
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import src.dcapputils.R

class DCAgoraPlayer : FrameLayout {
    private val TAG = DCAgoraPlayer::class.java.simpleName
    private var inflater: LayoutInflater? = null
    /**
     * These public fields stay null until init() runs, and findViewById leaves a field null if the
     * layout lacks that id.
     */
    var screenLayout: DCFrameLayout? = null
    var progressBar: ProgressBar? = null
    var endImageView: DCImageView? = null
    var audioIcon: DCImageView? = null
    var videoIconFirst: DCImageView? = null
    var videoIconSecond: DCImageView? = null
    var speakerLayout: DCFrameLayout? = null
    private var view: View? = null

    /**
     * This constructor calls init(), so the layout is inflated and the view fields are bound.
     */
    constructor(context: Context) : super(context) {
        Log.e("DCAgoraPlayer", "init called")
        init()
    }

    /**
     * Inflates the player layout, binds the child views, then adds the layout as this view's only
     * child. Every constructor calls it.
     */
    private fun init() {
        Log.e(TAG, "init called")
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the layout_* attributes of the layout's root are not applied; addView
        // then gives the tree this FrameLayout's default params.
        view = inflater!!.inflate(R.layout.dc_agora_player, null)
        screenLayout = view!!.findViewById(R.id.screenLayout)
        speakerLayout = view!!.findViewById(R.id.speakerLayout)
        progressBar = view!!.findViewById(R.id.progressBar)
        // audioIcon is bound to the audioIconFirst id.
        audioIcon = view!!.findViewById(R.id.audioIconFirst)
        videoIconFirst = view!!.findViewById(R.id.videoIconFirst)
        videoIconSecond = view!!.findViewById(R.id.videoIconSecond)
        endImageView = view!!.findViewById(R.id.endImageBannerOnlyForFullScreen)
        addView(view)
    }

    /**
     * Detaching only logs; the child views and fields are kept.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.e(TAG, "onDetachedFromWindow")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Log.e("DCAgoraPlayer", "init called")
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        Log.e("DCAgoraPlayer", "init called")
        init()
    }
}
