/*
 * Runs radio stream playback as an Android service that a client binds to. A bound client gets the
 * service through MyBinder, registers a PlayerState callback with initializeActivity, then starts
 * a channel list with playRadio(list, position). playSong builds an HLS or progressive source for
 * the channel's payURL and starts ExoPlayer. Notification buttons send intents back to this
 * service, and onStartCommand routes them to play, pause, previous or next. Player events come
 * back through the Player.Listener callbacks into PlayerState and refresh the foreground
 * notification, while currentPosition and mStreamingURL hold the selected channel shared by all
 * these paths.
 */
package com.selsanex.ambecine.utils.player

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.radio.RadioData

class MusicPlayerService : Service(), Player.Listener {
    /**
     * Created in onCreate and nulled by releasePlayer; most methods dereference it with !!, so
     * they only work between those two calls.
     */
    var simpleExoPlayer: ExoPlayer? = null
    /**
     * Callback for the bound client, set by initializeActivity; calls that use !! on it need that
     * to have happened first.
     */
    var playerState: PlayerState? = null
    /**
     * Index of the selected channel in channelList, not a playback time; showNotification also
     * uses it to pick the title it shows.
     */
    var currentPosition = 0

    var isRadio = false
    /**
     * Stream URL of the selected channel, reused by playRadio() to prepare an idle or ended player
     * again.
     */
    var mStreamingURL = ""

    private val mBinder: IBinder = MyBinder()
    private var channelList: List<RadioData> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        // Passing true with these music attributes makes ExoPlayer request and handle audio focus
        // itself.
        simpleExoPlayer =
            ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setAudioAttributes(
                    audioAttributes,
                    true
                ).build()
        // Registering the service as listener routes state and isPlaying changes into the
        // callbacks below.
        simpleExoPlayer!!.addListener(this)
    }

    /**
     * ExoPlayer reports this in milliseconds, or C.TIME_UNSET while the length is unknown, as for
     * a live stream.
     */
    fun getDuration(): Long {
        return simpleExoPlayer!!.duration
    }

    fun getSongCurrentPosition(): Int {
        return currentPosition
    }

    /**
     * Handles the actions fired by the notification buttons. START_STICKY lets the system restart
     * the service after it is killed, then with a null intent, which falls through without doing
     * anything.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val action = intent?.action
            if (action != null) {
                when (action) {
                    RadioConstant.ACTION.STARTFOREGROUND_ACTION -> {}
                    RadioConstant.ACTION.PLAY_ACTION -> {
                        playRadio()
                        // PlayerState.setPause receives true while playing, matching what
                        // onIsPlayingChanged passes.
                        playerState!!.setPause(true)
                    }
                    RadioConstant.ACTION.PAUSE_ACTION -> {
                        pauseRadio()
                        showNotification(false)
                        playerState!!.setPause(false)
                    }
                    RadioConstant.ACTION.BWD_ACTION -> {
                        previousChannel()
                    }
                    RadioConstant.ACTION.STOPFOREGROUND_ACTION -> {
                        // stopForeground(true) also removes the notification before the service
                        // stops itself.
                        stopForeground(true)
                        stopSelf()
                    }
                    RadioConstant.ACTION.FWD_ACTION -> {
                        forwordChannel()
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Exceptions thrown by any branch, for example when playerState was never set, are
        // swallowed above, so this return is still reached.
        return START_STICKY
    }

    /**
     * Steps back one channel and wraps: with 5 channels, position 0 moves to 4 and position 3 to
     * 2. Assumes a non-empty channelList, and reports the index through onSongPositionUpdate even
     * when neither branch ran.
     */
    fun previousChannel() {
        if (currentPosition <= 0) {
            currentPosition = channelList.size - 1
            mStreamingURL = channelList[currentPosition].payURL!!
            playSong(mStreamingURL)
        } else if (currentPosition < channelList.size) {
            --currentPosition
            mStreamingURL = channelList[currentPosition].payURL!!
            playSong(mStreamingURL)
        }
        playerState?.onSongPositionUpdate(currentPosition)
    }

    /**
     * Steps forward one channel and wraps: with 5 channels, position 4 moves to 0 and position 1
     * to 2.
     */
    fun forwordChannel() {
        if (currentPosition >= channelList.size - 1) {
            currentPosition = 0
            mStreamingURL = channelList[currentPosition].payURL!!
            playSong(mStreamingURL)
        } else if (currentPosition + 1 < channelList.size) {
            ++currentPosition
            mStreamingURL = channelList[currentPosition].payURL!!
            playSong(mStreamingURL)
        }
        playerState?.onSongPositionUpdate(currentPosition)
    }

    /**
     * Idle, buffering and ready are forwarded to PlayerState together with playWhenReady; an ended
     * stream is rewound to its start instead of being reported.
     */
    override fun onPlaybackStateChanged(state: Int) {
        if (simpleExoPlayer != null) {
            when (simpleExoPlayer!!.playbackState) {
                Player.STATE_IDLE,
                Player.STATE_BUFFERING,
                Player.STATE_READY -> playerState!!.onPlaybackStateChanged(state, simpleExoPlayer!!.playWhenReady)
                Player.STATE_ENDED -> simpleExoPlayer!!.seekTo(0)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
    }

    /**
     * Unbinding ends the service; returning true asks the system to call onRebind when a client
     * binds again.
     */
    override fun onUnbind(intent: Intent): Boolean {
        stopForeground(true)
        stopSelf()
        return true
    }

    /**
     * Drives the notification's play/pause buttons and the client's pause flag from actual
     * playback, so they also change while the stream buffers.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        showNotification(isPlaying)
        playerState?.setPause(isPlaying)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Returned from onBind so a client in the same process can call this service's methods
     * directly.
     */
    inner class MyBinder : Binder() {
        val service: MusicPlayerService
            get() = this@MusicPlayerService
    }

    /**
     * Replaces the channel list and starts the channel at position, which must be a valid index
     * with a non-null payURL.
     */
    fun playRadio(radioData: List<RadioData>, position: Int) {
        channelList = radioData
        currentPosition = position
        isRadio = true
        mStreamingURL = radioData[position].payURL!!
        playSong(mStreamingURL)
    }

    /**
     * Returns the number of channels, not the list itself.
     */
    fun getChannelList() = channelList.size

    /**
     * Resumes the selected channel and then reports the resulting state to PlayerState.
     */
    fun playRadio() {
        showNotification(true)
        // An idle or finished player has to be prepared again with the current stream
        if (simpleExoPlayer!!.playbackState == Player.STATE_IDLE) {
            playSong(mStreamingURL)
        } else if (simpleExoPlayer!!.playbackState == Player.STATE_ENDED) {
            playSong(mStreamingURL)
        } else {
            // A ready or buffering player keeps its prepared source, so setting playWhenReady
            // resumes it without reloading.
            simpleExoPlayer!!.playWhenReady = true
        }
        playerState!!.onPlaybackStateChanged(
            simpleExoPlayer!!.playbackState,
            simpleExoPlayer!!.playWhenReady
        )
    }

    /**
     * Reflects the request to play, which can be true while the stream is still buffering.
     */
    val radioStatus: Boolean
        get() = simpleExoPlayer!!.playWhenReady

    /**
     * Keeps the prepared source, so a later playRadio() resumes through playWhenReady.
     */
    fun pauseRadio() {
        showNotification(false)
        simpleExoPlayer!!.playWhenReady = false
        playerState!!.onPlaybackStateChanged(
            simpleExoPlayer!!.playbackState,
            simpleExoPlayer!!.playWhenReady
        )
    }

    /**
     * stop() leaves the player idle, so a later playRadio() reloads mStreamingURL through
     * playSong.
     */
    fun stopRadio() {
        simpleExoPlayer!!.stop()
        stopForeground(true)
    }

    /**
     * Must be called with the client's callback before play, pause or notification actions, since
     * those dereference playerState.
     */
    fun initializeActivity(activity: PlayerState?) {
        playerState = activity
    }

    /**
     * Builds a media source for the URL and starts it. A URL containing "m3u8" anywhere, such as a
     * path ending in playlist.m3u8, gets an HLS source, and any other URL is read progressively.
     * Errors while building are logged, not rethrown.
     */
    private fun playSong(radiourl: String) {
        try {
            // The notification switches to the playing layout before the stream is ready.
            showNotification(true)
            val mediaUri = Uri.parse(radiourl)
            val mediaSource: MediaSource
            val dataSourceFactory = DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, getString(R.string.app_name))
            )
            if (!radiourl.contains("m3u8")) {
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(mediaUri))
                simpleExoPlayer!!.setMediaSource(mediaSource)
            } else {
                mediaSource = HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(mediaUri))
                simpleExoPlayer!!.setMediaSource(mediaSource)
            }
            simpleExoPlayer!!.prepare()
            simpleExoPlayer!!.playWhenReady = true
        } catch (ex: Exception) {
            Log.e("mderror", "$ex")
        }
    }

    /**
     * A second call does nothing because the player is nulled; it also drops the PlayerState
     * reference set by initializeActivity.
     */
    private fun releasePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.stop()
            simpleExoPlayer!!.release()
            simpleExoPlayer = null
            playerState = null
        }
    }

    /**
     * Rebuilds both notification layouts for the selected channel and posts them through
     * startForeground. isPlay shows the pause button and hides play, or the reverse. Needs
     * currentPosition to be valid in a non-empty channelList.
     */
    private fun showNotification(isPlay: Boolean) {
        val notificationLayoutSmall = RemoteViews(packageName, R.layout.notification_player_collapsed)
        val notificationLayoutLarge = RemoteViews(packageName, R.layout.notification_player)

        if (isPlay) {
            notificationLayoutSmall.setViewVisibility(R.id.pause, View.VISIBLE)
            notificationLayoutSmall.setViewVisibility(R.id.play, View.GONE)
            notificationLayoutLarge.setViewVisibility(R.id.pause, View.VISIBLE)
            notificationLayoutLarge.setViewVisibility(R.id.play, View.GONE)
        } else {
            notificationLayoutSmall.setViewVisibility(R.id.pause, View.GONE)
            notificationLayoutSmall.setViewVisibility(R.id.play, View.VISIBLE)
            notificationLayoutLarge.setViewVisibility(R.id.pause, View.GONE)
            notificationLayoutLarge.setViewVisibility(R.id.play, View.VISIBLE)
        }

        val data = channelList[currentPosition]

        notificationLayoutSmall.setTextViewText(R.id.fmName, data.title)

        notificationLayoutLarge.setTextViewText(R.id.channelName, data.title)
        notificationLayoutLarge.setTextViewText(R.id.tagLine, data.shortDescription)


        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.action = RadioConstant.ACTION.MAIN_ACTION
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added there.
        val pendingIntent = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        }

        // The four service PendingIntents share request code 0 but carry different actions, so the
        // system keeps them as separate intents.
        val previousIntent = Intent(this, MusicPlayerService::class.java)
        previousIntent.action = RadioConstant.ACTION.PAUSE_ACTION
        val ppreviousIntent =
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
                PendingIntent.getService(this, 0, previousIntent, PendingIntent.FLAG_IMMUTABLE)

            } else {
                PendingIntent.getService(this, 0, previousIntent, 0)

            }

        val playIntent = Intent(this, MusicPlayerService::class.java)
        playIntent.action = RadioConstant.ACTION.PLAY_ACTION
        val pplayIntent =
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
                PendingIntent.getService(this, 0, playIntent, PendingIntent.FLAG_IMMUTABLE)

            } else {
                PendingIntent.getService(this, 0, playIntent, 0)

            }
        /*Forward*/
        val forwardIntent = Intent(this, MusicPlayerService::class.java)
        forwardIntent.action = RadioConstant.ACTION.FWD_ACTION
        val pforwardIntent =
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
                PendingIntent.getService(this, 0, forwardIntent, PendingIntent.FLAG_IMMUTABLE)

            } else {
                PendingIntent.getService(this, 0, forwardIntent, 0)

            }
        /*Rewind backward*/
        val rewindIntent = Intent(this, MusicPlayerService::class.java)
        rewindIntent.action = RadioConstant.ACTION.BWD_ACTION
        val pRewindIntent =
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
                PendingIntent.getService(this, 0, rewindIntent, PendingIntent.FLAG_IMMUTABLE)

            } else {
                PendingIntent.getService(this, 0, rewindIntent, 0)

            }

        // ppreviousIntent carries PAUSE_ACTION, so this button pauses playback.
        notificationLayoutSmall.setOnClickPendingIntent(R.id.pause, ppreviousIntent)

        notificationLayoutLarge.setOnClickPendingIntent(R.id.pause, ppreviousIntent)

        notificationLayoutSmall.setOnClickPendingIntent(R.id.rewind, pRewindIntent)

        notificationLayoutLarge.setOnClickPendingIntent(R.id.rewind, pRewindIntent)
        notificationLayoutSmall.setOnClickPendingIntent(R.id.forword, pforwardIntent)
        notificationLayoutLarge.setOnClickPendingIntent(R.id.forword, pforwardIntent)

        notificationLayoutSmall.setOnClickPendingIntent(R.id.play, pplayIntent)
        notificationLayoutLarge.setOnClickPendingIntent(R.id.play, pplayIntent)

        val CHANNEL_ID = "Saga Plus" // The id of the channel.
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8 (API 26); creating one with an existing id again does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "My Notifications" // The user-visible name of the channel.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = "Player Description"
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            notificationManager.createNotificationChannel(mChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_noti)
        notificationBuilder.setContent(notificationLayoutSmall)
        notificationBuilder.setCustomBigContentView(notificationLayoutLarge)
        notificationBuilder.color = getColor(R.color.black_700)
        notificationBuilder.setColorized(true)
        notificationBuilder.setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()

        // Each call re-posts the notification under the same id, replacing the previous one, and
        // keeps the service in the foreground.
        startForeground(RadioConstant.NOTIFICATION_ID.FOREGROUND_SERVICE, notification)
    }

    /**
     * The value is taken as milliseconds, as ExoPlayer's seekTo expects.
     */
    fun seekToProgress(progress: Int) {
        simpleExoPlayer!!.seekTo(progress.toLong())
    }

    companion object {
        private const val LOG_TAG = "BoundService"
    }
}
