/*
 * Abstract state holder for a video detail screen, layered on the YouTube player view model with
 * display texts, visibility flags and like, bookmark and download button states. Subclasses fill
 * these nullable fields and implement the user actions: like, bookmark, share, download, speaker
 * details, like list and comment posting. Lifecycle hooks onResume, onPause and onExit and
 * receiver setup through initRecevierForViewModel are left to subclasses. The receiver field is
 * private here, so subclasses cannot assign it directly.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.video_componet.viewmodel.DcYoutubePlayerVM
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DcYouTubePlayerDetailPVM : DcYoutubePlayerVM() {
    var textTitle: String?=""
    var textViewCount: String?=""
    var textDescription: String?=""

    var textSpeakerDetailHeading: String?=""

    var textSpeakerName: String?=""
    var speakerProfileImage: String?=""
    var myProfileName: String?=""
    /**
     * Defaults to -1, not null, until a subclass assigns a presence value.
     */
    var speakerPresence: Int?=-1
    var myProfileImage: String?=""
    var textLikeCount: String?=""
    var textBookmark: String?=""
    var textShare: String?=""
    var textDownload: String?=""
    var textVideoTime: String?=""
    var textEpisode: String?=""
    var textMoreVideoHeading: String?=""
    var textInputCommentHint: String?=""

    /**
     * All three button modes start from the same DCEnumAnnotation(16) value, each paired with a
     * default drawable resource.
     */
    var likeButtonMode: DCEnumAnnotation =
        DCEnumAnnotation(16)
    var likeDrawable: Int?=R.drawable.ic_like

    var bookmarkButtonMode: DCEnumAnnotation =
        DCEnumAnnotation(16)
    var bookmarkDrawable: Int?=R.drawable.ic_save_v1_5

    var downloadButtonMode: DCEnumAnnotation =
        DCEnumAnnotation(16)
    var downloadDrawable: Int?=R.drawable.ic_download_v1_5


    var isBothEpisodeAndViews: Boolean?=true
    var isToShowEpisodeAndViews: Boolean?=true
    var isToShowViewTab: Boolean?=true
    var isTypeEpisode: Boolean?=false
    var isLiked: Boolean?=false
    var isBookmarked: Boolean?=false

    var isToShowCommentList: Boolean?=true
    var isToAllowInputComment: Boolean?=true
    var isToShowRecommendedVideos: Boolean?=true
    var isRecommendedVideoTypeEpisode: Boolean?=true
    protected var bModel: Any? = null
    var isAlreadyDownloadAsync: Boolean? = false
    var isDownloaded: Boolean? = false
    var textViewMoreCommentsButton: String?=""
    var listRelatedVideos: List<Any>? = ArrayList()
    /**
     * The reference is fixed but the list is mutable, so subclasses change comments in place
     * rather than replacing the list.
     */
    protected val commentList: MutableList<Any>? = ArrayList()
    private var receiver: BroadcastReceiver? = null
    /**
     * Protected flag that subclasses can check before starting another bookmark request; nothing
     * here sets it.
     */
    protected var isBookmarkApiAlreadyInProgress: Boolean? = false
    protected var addingComment: String? = ""

    /**
     * Redeclared abstract so each concrete detail screen must supply its own initData, even if a
     * supertype implements it.
     */
    abstract override fun initData(data: Any?, listener: Any?)
    abstract fun initRecevierForViewModel()
    abstract fun handleVideoClick()
    abstract fun viewMoreComment()
    abstract fun onResume()
    abstract fun onExit()
    abstract fun onPause()
    abstract fun like()
    abstract fun bookmark()
    abstract fun share()
    abstract fun download()
    abstract fun aboutSpeaker()
    abstract fun likeList()
    abstract fun onTextChanged(text: CharSequence)
    abstract fun addComment()
}
