/*
 * Plays one audio stream in a foreground service with ExoPlayer, and mirrors its state in a
 * MediaSession, a media notification, a player fragment held by the application object and flags
 * in DCGlobalDataHolder. onCreate builds the session, the notification manager and the player, and
 * publishes play, pause and dismiss callbacks. onStartCommand reads the stream URL, the
 * signed-cookie values and the article data from the intent, goes foreground, prepares the player
 * and starts a once-a-second progress loop, then runs any action string. Listening time is
 * reported in slices: startAnalytics opens a slice, a timer sends it each minute while audio
 * plays, and releaseAnalytics closes it on pause or dismiss.
 */
package com.qualetro.mychat.ui.clinical_resources.mediaplayer

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.quarero.resourcelib.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.mychat.DCNavigateActivity
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailActivity
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesVPFrag
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.callbacks.JournalNotificationListener
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.callbacks.JournalPlayerEventListener
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.ui.DCClinicalResourcePlayerFragment
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.util.JournalAudioNotificationManager
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment
import com.qualetro.mychat.ui.connection.DCNewConnectionPendingWithSuggestion
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.qualetro.obfuscated.ServiceForegroundStarter
import com.qualetro.sqs.DCSqsEventUtil
import com.qualetro.sqs.model.SqsEventsModel.DCSqsEventModel
import com.qualetro.sqs.model.SqsEventsModel.DCSqsEventbModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.UtilsUserInfo
import src.dcapputils.listener.PlayerButtonListeners
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToLong

class MediaPlayService : Service() {
    private val TAG = "MediaPlayService"
    private lateinit var mediaSession: MediaSessionCompat
    lateinit var journalAudioNotificationManager: JournalAudioNotificationManager
    lateinit var exoPlayer: ExoPlayer
    /**
     * Seek target for preparePlayer and startOver. Only releasePlayer writes it, and that runs in
     * onDestroy, so during one service instance it stays 0 and playback starts from the beginning.
     */
    private var playbackPosition: Long = 0
    var sourceFactory: DefaultHttpDataSource.Factory? = null
    private lateinit var journalNotificationListener: JournalNotificationListener
    private lateinit var journalPlayerEventListener: JournalPlayerEventListener
    var isForegroundService = false
    /**
     * A cancelled java.util.Timer cannot schedule again, so each place that cancels it and still
     * needs a timer assigns a new Timer.
     */
    var timer: Timer = Timer()
    var sqsEventModel: DCSqsEventModel = DCSqsEventModel()
    /**
     * Wall-clock start of the current analytics slice in milliseconds. updatedSqsModel moves it
     * forward after each send, so no span of time is counted twice.
     */
    var playerStartTime: Long = 0
    var playerEndTime: Long = 0
    /**
     * elapsedRealtime of the last slice that was sent. updatedSqsModel uses it to drop sends that
     * come closer than 2 seconds apart.
     */
    var mLastSqsEventHit = 0L
    var productTypeId: Int? = null
    /**
     * Stays true until the first startAnalytics call, so the one-second opening event goes out
     * once per service instance.
     */
    var isFirstToSendZeroSQSLog = true

    /**
     * job and scope for service components
     */
    private val serviceJob = Job()
    /**
     * Runs on the main thread under serviceJob. onDestroy cancels it, which also stops the
     * progress collectors and any pending timer hops.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    val docApplication by lazy {
        DocApplication.getInstance() as DocApplication
    }

    @SuppressLint("WrongConstant")
    override fun onCreate() {
        super.onCreate()
        // The session must exist first, because setPlaybackState and initNotificationManager both
        // read it.
        initMediaSession()
        setPlaybackState()
        initNotificationManager()
        initExoplayer()
        // Built after initNotificationManager, because the listener takes the notification
        // manager.
        journalNotificationListener =
            JournalNotificationListener(
                this,
                journalAudioNotificationManager
            )
        journalPlayerEventListener =
            JournalPlayerEventListener(
                this
            )

        // Published globally so UI outside the service can drive playback. Each onCreate replaces
        // the previous object.
        DCGlobalDataHolder.playerButtonListeners = object : PlayerButtonListeners
        {
            override fun onPlayClick()
            {
                // Calls the picture-in-picture listener with the same arguments as the PLAY action
                // before starting playback.
                DCGlobalDataHolder.run {
                    (onPipMediaControlListener)?.isToPlayVideo(0, 1)
                }
                play()
            }

            override fun onPauseClick()
            {
                pause()
            }

            override fun onDismiss()
            {
                DCGlobalDataHolder.isAudioPlayerPlaying = false
                DCGlobalDataHolder.currentArticleProductTypeId = -1;
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Tells whichever screen is on top that the player stopped. Other activities get no
        // callback.
        when (ApplicationLifecycleManager.mActivity) {
            is DCLandingHomeScreen -> {
                DCGlobalDataHolder.playerServiceStartStopListenerActivity?.onStopped()
            }
            is DCClinicalResourcesDetailActivity -> {
                DCGlobalDataHolder.playerServiceStartStopListenerFrag?.onStopped()
            }
        }
        // dismiss closes the analytics slice and cancels the notification. The flags are then
        // cleared again here.
        dismiss()
        DCGlobalDataHolder.apply {
            isAudioPlayerPlaying = false
            currentArticleProductTypeId = -1;
        }
        if (checkIfCurrentFragmentIsDcClinicalDetailFrag()) {
            DCGlobalDataHolder.updateClinicalResourcesDetailToolbar?.onBackPressed()
        }
        // The session is deactivated and cleared before release, so media controllers stop showing
        // it.
        mediaSession.apply {
            isActive = false
            setMetadata(null)
            setPlaybackState(null)
            release()
        }
        // The fragment is dropped before the player is released. releasePlayer saves the position
        // first. Cancelling the scope ends the progress loop.
        docApplication.destroyPlayerFragment()
        releasePlayer()
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    var cloudFrontPolicy = ""
    var cloudFrontSignature = ""
    var cloudFrontKeyPairId = ""
    var productType = -1
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Data comes in as intent extras. A missing string extra becomes the text null through
        // toString.
        val url = intent?.getStringExtra("url")
        cloudFrontPolicy = intent?.getStringExtra("CloudFront-Policy").toString()
        cloudFrontSignature = intent?.getStringExtra("CloudFront-Signature").toString()
        cloudFrontKeyPairId = intent?.getStringExtra("CloudFront-Key-Pair-Id").toString()
        // When the extra is absent, falls back to the product type id stored in the global holder.
        productTypeId = intent?.getIntExtra("product_type_id", DCGlobalDataHolder.currentArticleProductTypeId)!!
        val articleBannerURL = intent.getStringExtra("article_banner_url").toString()
        val articleTittle = intent.getStringExtra("article_title").toString()
        val articleChannelName = intent.getStringExtra("article_channel_name").toString()
        // Only the first start, or a start after the fragment was destroyed, builds the player
        // fragment and opens an analytics slice. Later starts reuse both.
        if (docApplication.playerFragment == null) {
            docApplication.initPlayerFragment(
                DCClinicalResourcePlayerFragment(
                    this
                ).also {
                    it.initData(productTypeId?:DCGlobalDataHolder.currentArticleProductTypeId, articleTittle, articleChannelName, articleBannerURL)
                }
            )
            DCGlobalDataHolder.playerServiceStartStopListenerFrag?.onStarted()
            startAnalytics()
        }
        val action = intent.action
        // Rebuilds the data source factory from the cookies just read, so preparePlayer sends the
        // current values.
        setCookies()
        // Only an intent with a URL starts playback. Action-only intents, such as those from
        // notification buttons, skip straight to the action handling.
        if (url != null) {
            // From API 29 the foreground start goes through startForegroundCompat. Older versions
            // call startForeground with notification id 123, the same id that dismiss cancels.
            if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
                ServiceForegroundStarter.startForegroundCompat(
                    this,
                    journalAudioNotificationManager.getNotification(productTypeId?:DCGlobalDataHolder.currentArticleProductTypeId, articleBannerURL, articleTittle,articleChannelName)
                )
            } else {
                startForeground(
                    123,
                    journalAudioNotificationManager.getNotification(productTypeId?:DCGlobalDataHolder.currentArticleProductTypeId, articleBannerURL, articleTittle,articleChannelName)
                )
            }
            preparePlayer(url)

            // Each start with a URL launches another collector. Collectors run until serviceScope
            // is cancelled.
            serviceScope.launch {
                audioProgress(exoPlayer)
                    .collect { per ->
                        withContext(Dispatchers.Main) {
                            // Example: a position of 95,400 ms gives 95 seconds, which
                            // getFormatedSeconds turns into the label shown beside the
                            // notification progress bar.
                            val currentPositionInSeconds = exoPlayer.currentPosition / 1000
                            val timeValue = DateUtil.getFormatedSeconds(currentPositionInSeconds)
                            journalAudioNotificationManager.updateProgressbar(
                                per,
                                timeValue
                            )
                            if (docApplication.playerFragment != null) {
                                docApplication.playerFragment?.updateDurationBar(
                                    per
                                )
                            }
                        }
                    }
            }
        }
        // Every branch and the fall-through return START_NOT_STICKY, so the system does not
        // recreate the service after killing it.
        if (action != null) {
            when (action) {
                "PLAY" -> {
                    DCGlobalDataHolder.run {
                        (onPipMediaControlListener)?.isToPlayVideo(0, 1)
                    }
                    play()
                }
                "PAUSE" -> {
                    pause()
                    return START_NOT_STICKY
                }
                "ACTION_JOURNAL_NOTIFICATION"->
                {
                    // Opens DCNavigateActivity with the deep-link value journal and the current
                    // product type id.
                    val intent = Intent(this,DCNavigateActivity::class.java)
                    // a service has no task of its own to start the activity in
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("deepLinkData","journal")
                    intent.putExtra("intent_id",productTypeId)
                    startActivity(intent)
                    return START_NOT_STICKY
                }
                "ACTION_DISMISS" -> {
                    dismiss()
                    return START_NOT_STICKY
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Closes the analytics slice, resets the shared player flags and asks the notification
     * listener to cancel notification 123. The service does not stop itself here.
     */
    fun dismiss() {
        releaseAnalytics()
        DCGlobalDataHolder.apply {
            isAudioPlayerPlaying = false
            currentArticleProductTypeId = -1;
            isAudioPlayerInPauseState = false
            isAudioPlayerInPlayState = false
        }
        journalNotificationListener.onNotificationCancelled(
            123,
            true
        )
    }

    /**
     * Swiping the app out of recents dismisses the player.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        dismiss()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Builds a factory whose requests all carry the three signed values in one Cookie header. With
     * values p, s and k, the header reads
     * CloudFront-Policy=p;CloudFront-Signature=s;CloudFront-Key-Pair-Id=k.
     */
    fun getCookies(): DefaultHttpDataSource.Factory {
        val cookieValue =
            "CloudFront-Policy=$cloudFrontPolicy;CloudFront-Signature=$cloudFrontSignature;CloudFront-Key-Pair-Id=$cloudFrontKeyPairId"

        return DefaultHttpDataSource.Factory()
            .setUserAgent(
                Util.getUserAgent(
                    ApplicationLifecycleManager.mActivity,
                    "MedChatApp"
                )
            )
            .setDefaultRequestProperties(mapOf("Cookie" to cookieValue))
    }

    private fun setCookies() {
        sourceFactory = getCookies()
    }

    /**
     * Passing true to setAudioAttributes lets ExoPlayer manage audio focus.
     * setHandleAudioBecomingNoisy pauses playback when the output becomes noisy, for example when
     * headphones are unplugged.
     */
    private fun initExoplayer() {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        exoPlayer = ExoPlayer.Builder(this)
            .build().apply {
                setAudioAttributes(audioAttributes, true)
                setHandleAudioBecomingNoisy(true)
            }
    }

    /**
     * Tapping the session opens the app's launch activity. If the package has no launch intent,
     * the session activity is null.
     */
    private fun initMediaSession() {
        val packageManager: PackageManager? = packageManager
        val launchIntent = packageManager?.getLaunchIntentForPackage(packageName)
        // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is added only
        // on API 31 and above.
        var pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val pendingIntent =
            if (launchIntent != null) {
                PendingIntent.getActivity(
                    this,
                    0,
                    launchIntent,
                    pendingFlags
                )
            } else {
                null
            }
        mediaSession = MediaSessionCompat(
            this,
            "MediaService"
        ).apply {
            setSessionActivity(
                pendingIntent
            )
            isActive = true
        }
    }

    /**
     * Advertises play, pause and play/pause to media controllers. No state or position is set
     * here.
     */
    private fun setPlaybackState() {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY
                            or PlaybackStateCompat.ACTION_PAUSE
                            or PlaybackStateCompat.ACTION_PLAY_PAUSE
                )
                .build()
        )
    }

    /**
     * The notification manager needs the session token, so the session must already exist.
     */
    private fun initNotificationManager() {
        val sessionToken = mediaSession.sessionToken
        journalAudioNotificationManager =
            JournalAudioNotificationManager(
                this,
                sessionToken
            )
    }

    /**
     * Builds the media source through DCGlobalUtil with the cookie-carrying factory. Setting
     * playWhenReady to true starts playback as soon as enough is buffered.
     */
    private fun preparePlayer(url: String) {
        val uri: Uri = Uri.parse(url)
        val mediaSource = DCGlobalUtil.buildMediaSource(
            uri,
            sourceFactory,null
        )
        exoPlayer.apply {
            prepare(mediaSource!!)
            seekTo(playbackPosition)
            playWhenReady = true
            addListener(journalPlayerEventListener)
        }
    }

    /**
     * The position is read before release, because the player cannot be used afterwards.
     */
    private fun releasePlayer() {
        playbackPosition = exoPlayer.currentPosition
        exoPlayer.removeListener(journalPlayerEventListener)
        exoPlayer.release()
    }

    /**
     * Pauses in a set order: fragment UI, player, notification, analytics slice, shared flags, and
     * finally a toolbar refresh when a clinical detail screen is on top.
     */
    fun pause() {
        if (docApplication.playerFragment != null) {
            docApplication.playerFragment?.onPlayerPause()
        }
        exoPlayer.playWhenReady = false
        journalAudioNotificationManager.onPauseClick()
        releaseAnalytics()

        DCGlobalDataHolder.isAudioPlayerInPauseState = true
        DCGlobalDataHolder.isAudioPlayerInPlayState = false
        if (checkIfCurrentFragmentIsDcClinicalDetailFrag()) {
            DCGlobalDataHolder.updateClinicalResourcesDetailToolbar?.onBackPressed()
        }
    }


    /**
     * Rebuilds the source from the holder's currentArticleURL, not from the intent URL. prepare
     * with both reset flags false keeps the current position and timeline, and the seek plus
     * playWhenReady resume from there.
     */
    fun resumePlayerAfterNetworkIsAvailable(){
        // prepare again the exoplayer video if it is in idle state form network error
        val uri: Uri = Uri.parse(DCGlobalDataHolder.currentArticleURL)
        val mediaSource = DCGlobalUtil.buildMediaSource(uri, sourceFactory,null)
        exoPlayer?.let {
            it.prepare(mediaSource!!, false, false)
            it.seekTo(exoPlayer.getCurrentPosition());
            it.setPlayWhenReady (true);
        }
    }

    /**
     * Mirror of pause. startAnalytics opens a new slice, which pause had closed.
     */
    fun play() {
        if (docApplication.playerFragment != null) {
            docApplication.playerFragment?.onPlayerPlay()
        }
        exoPlayer.playWhenReady = true
        journalAudioNotificationManager.onPlayClicked()
        startAnalytics()

        DCGlobalDataHolder.isAudioPlayerInPauseState = false
        DCGlobalDataHolder.isAudioPlayerInPlayState = true
        if (checkIfCurrentFragmentIsDcClinicalDetailFrag()) {
            DCGlobalDataHolder.updateClinicalResourcesDetailToolbar?.onBackPressed()
        }
    }

    /**
     * Returns true when the top activity is DCClinicalResourcesDetailActivity and its active
     * fragment is a detail fragment, a VP fragment or null. Any other fragment, or any other
     * activity, gives false.
     */
    private fun checkIfCurrentFragmentIsDcClinicalDetailFrag(): Boolean {
        val activity = ApplicationLifecycleManager.mActivity
        if (activity is DCClinicalResourcesDetailActivity) {
            if ((activity.getActiveFragment() as? DCClinicalResourcesDetailFrag) != null) {
                return true
            } else if ((activity.getActiveFragment() as? DCClinicalResourcesVPFrag) != null) {
                return true
            } else if (activity.getActiveFragment() != null) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Seeks to playbackPosition and leaves the player paused, with the notification and flags
     * updated through pause.
     */
    fun startOver() {
        exoPlayer.seekTo(playbackPosition)
        pause()
    }

    /**
     * An endless flow that emits the played percentage once a second. Example: 30,000 ms played of
     * 120,000 ms gives 25. The loop and its delay run on IO because of flowOn, while the player
     * itself is read only on Main. It ends only when the collecting coroutine is cancelled.
     */
    private fun audioProgress(exoPlayer: ExoPlayer): Flow<Int> {
        return flow {
            while (true) {
                var duration = 0L
                var currentPosition = 0L
                withContext(Dispatchers.Main) {
                    duration = exoPlayer.duration
                    currentPosition = exoPlayer.currentPosition
                }
                emit(
                    (currentPosition / duration.toFloat() * 100).toInt()
                )
                delay(1000)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The first call sends the opening event. The running timer is then replaced, the slice start
     * is set to now, a fresh event model is built and the minute task is scheduled.
     */
    private fun startAnalytics() {
        if (isFirstToSendZeroSQSLog) {
            sendSqSForFirstTime()
        }
        isFirstToSendZeroSQSLog = false
        timer.cancel()
        timer = Timer()
        playerStartTime = System.currentTimeMillis()
        setSQSEvent()
        sendStatsDataInOneMint()
    }

    private fun sendStatsDataInOneMint() {
        // The first run comes 60 s after scheduling, then one every 60 s. TimerTask runs on the
        // timer thread, so it moves to Main through serviceScope before reading isPlaying, and a
        // slice is sent only while audio plays.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                var isPLaying = false
                serviceScope.launch {
                        withContext(Dispatchers.Main)
                        {
                            isPLaying = exoPlayer.isPlaying
                            if (isPLaying)
                            {
                                updatedSqsModel()
                            }
                        }
                }
            }
        }, 60000L, 60000L)
    }

    /**
     * Sends one standalone event running from now to one second later, so time_spent comes out at
     * about 1.0. Without saved location data, latitude and longitude are sent as 0.0.
     */
    private fun sendSqSForFirstTime() {
        val startTime = System.currentTimeMillis()
        val endTime =  Calendar.getInstance().apply {
            add(Calendar.SECOND, 1)
        }.timeInMillis
        val yourDate = DCSqsEventModel()
        val userInfo = UtilsUserInfo(DocApplication.getContext())
        yourDate.run {
            track_id = DCGlobalDataHolder.myTrackId.toString()
            val defaultTimeZone = TimeZone.getDefault()
            var tz = if (defaultTimeZone != null) TimeZone.getTimeZone(defaultTimeZone.id).getDisplayName(false, TimeZone.SHORT) else ""
            var locationData = DCSharedPrefUtils.getInstance().locationData
            if (locationData != null) {
                location.latitude = locationData.latitude!!
                location.longitude = locationData.longitude!!
            }
            else
            {
                location.latitude = 0.0
                location.longitude = 0.0
            }
            location.time_zone = tz
            location.local = LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity)
            event_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_event_audio_playtime)
            session_id = userInfo.getFromPreferencesLongval(userInfo.sessionId).toString()
            session_time.start_time = startTime
            product_type_id= productTypeId?: DCGlobalDataHolder.currentArticleProductTypeId
            product_type = GRProductType.ARTICLE.id
            untrack_user_identifier = DCSharedPrefUtils.getInstance().getFromPreferences("untrack_user_identifier")
            session_time.end_time = endTime
            seektime = exoPlayer.currentPosition / 1000

            val time = ((endTime - startTime) / 1000f)
            time.roundToLong()
            time_spent = time.toDouble()
            // Each event gets the next analytics key from DCRealmController.
            id = DCRealmController.getNextkeyForAnalytics()
            screen_name = getAnalyticScreenName()
        }
        // The event is wrapped in the list of a DCSqsEventbModel, serialized by Gson and handed to
        // DCSqsEventUtil.eventWork.
        val eventBModel = DCSqsEventbModel()
        eventBModel.event.add(yourDate)
        val gson = Gson()
        val eventString = gson.toJson(eventBModel)
        sendSQSEvent(eventString)
    }

    private fun sendSQSEvent(sqsEventString: String) {
        DCSqsEventUtil.eventWork(sqsEventString)
    }

    /**
     * Replaces the slice model with a new one holding the user, device and context fields and the
     * slice start. updatedSqsModel later fills the end time, seek time, time spent, id and screen
     * name.
     */
    private fun setSQSEvent() {
        sqsEventModel = DCSqsEventModel()
        val userInfo = UtilsUserInfo(DocApplication.getContext())

        sqsEventModel.run {
            track_id = DCGlobalDataHolder.myTrackId.toString()
            val defaultTimeZone = TimeZone.getDefault()
            var tz = if (defaultTimeZone != null) TimeZone.getTimeZone(defaultTimeZone.id).getDisplayName(false, TimeZone.SHORT) else ""
            var locationData = DCSharedPrefUtils.getInstance().locationData
            if (locationData != null) {
                location.latitude = locationData.latitude!!
                location.longitude = locationData.longitude!!
            }
            else
            {
                location.latitude = 0.0
                location.longitude = 0.0
            }
            location.time_zone = tz
            location.local = LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity)
            event_name = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_event_audio_playtime)
            session_id = userInfo.getFromPreferencesLongval(userInfo.sessionId).toString()
            session_time.start_time = playerStartTime
            product_type_id= productTypeId?: DCGlobalDataHolder.currentArticleProductTypeId
            product_type = GRProductType.ARTICLE.id
            untrack_user_identifier= DCSharedPrefUtils.getInstance().getFromPreferences("untrack_user_identifier")
        }

    }

    /**
     * Closes the slice at now. time_spent is in seconds: a span of 60,500 ms gives 60.5. The event
     * is sent only when time_spent is positive and more than 2 s have passed since the last send.
     * The throttled path returns before the start is moved, so that time stays in the next slice.
     */
    internal fun updatedSqsModel() {
        playerEndTime = System.currentTimeMillis()
        sqsEventModel.run {
            session_time.end_time = playerEndTime
            session_time.start_time = playerStartTime
            seektime = exoPlayer.currentPosition / 1000

            val time = ((playerEndTime - playerStartTime) / 1000f)
            time.roundToLong()
            time_spent = time.toDouble()
            id = DCRealmController.getNextkeyForAnalytics()
            screen_name = getAnalyticScreenName()
        }
        val gson = Gson()
        val eventBModel = DCSqsEventbModel()
        eventBModel.event.add(sqsEventModel)
        val eventString = gson.toJson(eventBModel)
        if (sqsEventModel.time_spent > 0) {
            // throttle: skip if the previous event was sent less than 2 seconds ago
            if (SystemClock.elapsedRealtime() - mLastSqsEventHit < 2000) {
                return
            }
            mLastSqsEventHit = SystemClock.elapsedRealtime()
            sendSQSEvent(eventString)
        }
        playerStartTime = playerEndTime
    }

    /**
     * Maps the top activity, and for the home screen its current fragment, to an analytics
     * screen-name string. Any other screen gives an empty string.
     */
    private fun getAnalyticScreenName(): String {
        var screenNameTittle = ""
        when (ApplicationLifecycleManager.mActivity) {
            is DCClinicalResourcesDetailActivity -> {
                screenNameTittle = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_journal_detail)
            }
            is DCLandingHomeScreen -> {
                when ((ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).viewModel.mCurrentFragment) {
                    is DCProfileFragment -> {
                        screenNameTittle = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_user_profile)
                    }
                    is DCNewConnectionPendingWithSuggestion -> {
                        screenNameTittle = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_connection_home)
                    }
                    is DcGrandRoundFragment -> {
                        screenNameTittle = (ApplicationLifecycleManager.mActivity).getString(R.string.grand_round)
                    }
                    is DCExploreFragment -> {
                        screenNameTittle = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_explore_list)
                    }
                    is DCCommunityCreateAndListFragment -> {
                        screenNameTittle = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_community_dashboard)
                    }
                    is DCTabListFragment -> {
                        screenNameTittle = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_webinar_home)
                    }
                }
            }
        }
        return screenNameTittle
    }

    /**
     * If less than 60 s have passed since the slice began, the partial slice is sent now and the
     * timer is cancelled. With 60 s or more, nothing is sent here. In the foreground a fresh,
     * unscheduled timer and a new start time are prepared. In the background the timer is only
     * cancelled.
     */
    private fun releaseAnalytics() {
        if ((System.currentTimeMillis() - playerStartTime) < 60000L) {
            updatedSqsModel()
            timer.cancel()
        }
        if (ApplicationLifecycleManager.isAppInForeground()) {
            timer.cancel()
            timer = Timer()
            playerStartTime = System.currentTimeMillis()
        } else {
            timer.cancel()
        }
    }
}
