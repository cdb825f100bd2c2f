/*
 * Runs an Android foreground service that downloads a video file with the Fetch library, driven by
 * intents whose "download_command_key" extra selects start, pause or resume. Starting builds a
 * Fetch Request with a bearer token and extras, then hands it with a query of active downloads to
 * DownloadForegroundServiceEnqueueCallback. Fetch reports back through this class as its
 * FetchListener; progress goes to the notification, EventBus and EventManager, and completion or
 * failure goes to a status notification. The Fetch instance is created in onCreate and released in
 * onDestroy, and downloadJob, downloadingVideo and the speed counters are shared across callbacks.
 * An HTTP 403 triggers a download request through the use case and, on success, a fresh start
 * command to this same service.
 */
package ir.ralvevel.app.util.downloader

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import dagger.hilt.android.AndroidEntryPoint
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.NotificationModel
import ir.ralvevel.app.model.NotificationType
import ir.ralvevel.app.notification.NotificationManager
import ir.ralvevel.app.util.extension.createFileUrlFromHash
import ir.ralvevel.app.util.extension.createImageUrlFromHash
import ir.ralvevel.app.util.extension.startDownloadService
import ir.ralvevel.app.view.activity.DownloadVideoActivity
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.data.firebase.EventManager
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DownloadForegroundService : Hilt_DownloadForegroundService(), FetchListener {

    /**
     * Receives completion tags, error messages and averaged speeds for reporting.
     */
    @Inject
    lateinit var eventManager: EventManager

    /**
     * Supplies the bearer token for each request and the downloadRequest call used after an HTTP
     * 403.
     */
    @Inject
    lateinit var videoRepositoryUseCase: VideoRepositoryUseCase
    /**
     * Built once in onCreate and handed to startForeground.
     */
    lateinit var downloadNotification: Notification
    /**
     * Nullable so every later use goes through safe calls; a null instance makes start, pause and
     * query steps silently do nothing.
     */
    var fetch: Fetch? = null
    lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Read by the progress, error and stop paths; while it is null, no progress events are posted
     * and a 403 does not lead to a retry.
     */
    var downloadingVideo: Video? = null
    /**
     * Gates start and resume: a new start runs only when this job is null or no longer active.
     */
    var downloadJob: Job? = null
    /**
     * Number of onProgress calls since the last speed report; reset to 0 after each report.
     */
    var onProgressCounter: Int = 0
    /**
     * Sum of downloadedBytesPerSecond values over the same calls, reset together with
     * onProgressCounter.
     */
    var averageSpeed: Float = 0F

    /**
     * Returning null means clients cannot bind; the service is driven only by started intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Logger.d("newD", "onBind is called ")
        return null
    }

    /**
     * onCreate runs before the first onStartCommand, so Fetch exists and this listener is
     * registered before any command is handled.
     */
    override fun onCreate() {
        super.onCreate()
        val fetchConfiguration: FetchConfiguration =
            FetchConfiguration.Builder(applicationContext).enableLogging(false).build()
        fetch = Fetch.Impl.getInstance(fetchConfiguration)
        fetch!!.addListener(this)
        val downloadNotificationModel = NotificationModel(
            NotificationType.ALERT,
            12,
            1,
            "",
            "",
            null,
            null,
            123
        )
        // setOnlyAlertOnce keeps repeated progress updates on the same notification from alerting
        // again.
        notificationBuilder = NotificationManager.getDownloadNotification(
            applicationContext,
            downloadNotificationModel
        )
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setOngoing(true)
        // Tapping the notification opens DownloadVideoActivity in a new task, clearing any
        // existing task.
        val notificationIntent = Intent(this, DownloadVideoActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE
        }
        // The request code is the current time in milliseconds truncated to an Int.
        val pendingIntent =
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), notificationIntent, flag)
        notificationBuilder.setContentIntent(pendingIntent)

        downloadNotification = notificationBuilder
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_notification_small)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    applicationContext.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(getString(R.string.foreground_is_downloading))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        // Promotes the service to the foreground with notification id 1 as soon as it is created.
        startForeground(1, downloadNotification)
        Logger.d("newD", "onCreate is called ")
    }

    /**
     * Pauses all downloads, detaches the listener and closes Fetch; stopDownloadService checks
     * isClosed before touching it for this reason.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.d("newD", "onDestroy is called ")
        fetch?.pauseAll()
        fetch?.removeListener(this)
        fetch?.close()
        EventBus.getDefault().post(
            EventBusDownloadModel(
                "name",
                0,
                0
            )
        )
    }

    /**
     * Null intents, missing keys and unknown commands fall through without action;
     * START_NOT_STICKY stops the system from recreating the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d(
            "newD",
            "onStartCommand is called  , command is :  ${intent?.getStringExtra("download_command_key")}"
        )
        if (intent != null) {
            val commandKey = intent.getStringExtra("download_command_key")
            when (commandKey) {
                "download_command_start" -> {
                    // Start and resume share onStartDownload; a null downloadJob makes isActive !=
                    // true evaluate to true, so the first start always proceeds.
                    if (downloadJob?.isActive != true) {
                        onStartDownload(intent)
                    }
                }
                "download_command_pause" -> {
                    // Pause is not gated by downloadJob.
                    onPauseDownload(intent)
                }
                "download_command_resume" -> {
                    if (downloadJob?.isActive != true) {
                        onStartDownload(intent)
                    }
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Throws if the intent lacks a Video extra or if videoHash or thumbnail is null, because of
     * the cast and the !! operators.
     */
    private fun onStartDownload(intent: Intent) {
        val video = intent.getSerializableExtra("download_video_model") as Video
        downloadJob?.cancel()
        val url = createFileUrlFromHash(video.videoHash)
        // The target file is named after the hash inside app-private storage, e.g. hash "abc"
        // gives filesDir + "/abc".
        val fileStringPath: String = applicationContext.filesDir.toString() + "/" + video.videoHash
        val request = Request(url, fileStringPath)
        request.tag = video.name
        // Extras travel with the Download object, so listener callbacks such as onCompleted can
        // read the thumbnail and ids back without keeping the Video.
        val extras: HashMap<String, String> = HashMap()
        extras["videoHash"] = video.videoHash!!
        extras["entityId"] = video.entityId.toString()
        extras["thumbnail"] = video.thumbnail!!
        // request.id is read after the Request is built from url and file path, so the stored
        // downloadId matches what Fetch uses.
        extras["downloadId"] = request.id.toString()
        request.extras = Extras(extras)
        val tok = videoRepositoryUseCase.getToken()
        request.addHeader("Authorization", "Bearer $tok")
        // Nothing is enqueued directly here; the request and the original intent go to the
        // callback together with the list of active downloads.
        fetch?.getDownloadsWithStatus(
            listOf(
                Status.DOWNLOADING,
                Status.QUEUED,
                Status.ADDED
            ), // active downloads
            DownloadForegroundServiceEnqueueCallback(this, request, intent)
        )
    }

    /**
     * Pauses the Fetch download whose id equals video.downloadId taken from the intent's Video.
     */
    private fun onPauseDownload(intent: Intent) {
        val video = intent.getSerializableExtra("download_video_model") as Video
        fetch?.pause(video.downloadId)
    }

    /**
     * Shared teardown: posts EventBusVideoModel with true for the current video, optionally toasts
     * an error, pauses and detaches Fetch on the IO dispatcher, then removes the notification and
     * stops the service.
     */
    fun stopDownloadService(showError: Boolean) {
        downloadingVideo?.let {
            EventBus.getDefault().post(
                EventBusVideoModel(
                    it.videoHash!!,
                    true
                )
            )
        }
        if (showError) {
            Toaster.message(applicationContext, R.string.foreground_download_error)
        }
        // This coroutine is not awaited, so stopSelf below can run before it; onDestroy pauses and
        // closes Fetch in any case.
        CoroutineScope(Dispatchers.IO).launch {
            downloadJob?.cancel()
            fetch?.let {
                if (!it.isClosed) {
                    it.pauseAll()
                    it.removeListener(this@DownloadForegroundService)
                }
            }
        }
        stopForeground(true)
        stopSelf()
    }

    /**
     * Posts an EventBusDownloadModel with the fixed values "name", 0, 0, the same event onDestroy
     * and onResumed post.
     */
    override fun onAdded(download: Download) {
        Logger.d("newD", "onAdded , state : ${download.status}")
        EventBus.getDefault().post(
            EventBusDownloadModel(
                "name",
                0,
                0
            )
        )
    }

    /**
     * This and the other callbacks that only call Logger.d have no further effect.
     */
    override fun onCancelled(download: Download) {
        Logger.d("newD", "onCancelled  , state : ${download.status}")
    }

    /**
     * Runs the completion closure on IO, reports the tag, shows a completion notification and then
     * stops the service without an error toast.
     */
    override fun onCompleted(download: Download) {
        Logger.d("newD", "onCompleted  , state : ${download.status}")
        CoroutineScope(Dispatchers.IO).launch(block = DownloadForegroundServiceOnCompletedClosure(download, this))
        download.tag?.let { it1 ->
            eventManager.sendDownloadCompleted(it1)
        }
        // A missing "thumbnail" extra falls back to an empty string before the image URL is built.
        val imageUrl = createImageUrlFromHash(
            download.extras.getString(
                "thumbnail",
                ""
            )
        )
        CoroutineScope(Dispatchers.IO).launch {
            // Thumbnail for the notification; stays null if it can't be loaded
            var bitmap: Bitmap? = null
            try {
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    // The thumbnail is fetched off the main thread; any failure is swallowed
                    // and the notification is shown without an image.
                    bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
            }
            // The second model argument is a random value from 10000 to 99999, for example 48213,
            // so successive completions pass different values.
            NotificationManager.showDownloadStatusNotification(
                applicationContext,
                NotificationModel(
                    NotificationType.ALERT,
                    (10000..99999).random().toLong(),
                    0,
                    getString(R.string.foreground_download_completed_notification),
                    download.tag ?: "",
                    null,
                    bitmap,
                    -1
                )
            )
        }
        // Called right away, while the notification coroutine may still be loading the thumbnail;
        // that coroutine uses applicationContext.
        stopDownloadService(false)
    }

    override fun onDeleted(download: Download) {
        Logger.d("newD", "onDeleted  , state : ${download.status}")
    }

    override fun onDownloadBlockUpdated(
        download: Download,
        downloadBlock: DownloadBlock,
        totalBlocks: Int
    ) {
        Logger.d("newD", "onDownloadBlockUpdated  , state : ${download.status}")
    }

    /**
     * The failure model is built up front because two branches show it: a non-403 HTTP response
     * and no HTTP response at all.
     */
    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        val downloadNotificationModel = NotificationModel(
            NotificationType.ALERT,
            (10000..99999).random().toLong(),
            0,
            getString(R.string.foreground_download_error_notification),
            download.tag ?: "",
            null,
            null,
            -1
        )
        error.throwable?.message?.let {
            eventManager.sendDownloadError(it)
        }
        Logger.d(
            "newD",
            "onError ${throwable?.message} , errorResponse : ${error.httpResponse?.errorResponse} and code : ${error.httpResponse?.code}"
        )
        // A 403 with a known video asks the use case for a new download request instead of
        // failing; any other outcome shows the error notification and stops with a toast.
        error.httpResponse?.let {
            if (it.code == 403) {
                downloadingVideo?.let { downloadingVideo ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The call runs in a Main-dispatcher coroutine and passes the video's
                        // entityId and "playstore".
                        when (
                            val res = videoRepositoryUseCase.downloadRequest(
                                this@DownloadForegroundService.downloadingVideo!!.entityId,
                                "playstore"
                            )
                        ) {
                            is Result.Success<*> -> {
                                Logger.d("newD", "refreshToken is Success")
                                // After success it waits 1500 ms and sends a start command with
                                // the same Video, which proceeds only if downloadJob is not
                                // active.
                                delay(1500)
                                val foregroundService =
                                    Intent(applicationContext, DownloadForegroundService::class.java)
                                foregroundService.putExtra(
                                    "download_command_key",
                                    "download_command_start"
                                )
                                foregroundService.putExtra(
                                    "download_video_model",
                                    downloadingVideo
                                )
                                applicationContext.startDownloadService(
                                    foregroundService
                                )
                            }
                            is Result.Error -> {
                                // Handle error refresh token
                                Logger.d("newD", "refreshToken is Error")
                                // show error message
                                stopDownloadService(true)
                            }
                        }

                    }
                }
            } else {
                NotificationManager.showDownloadStatusNotification(
                    applicationContext,
                    downloadNotificationModel
                )
                stopDownloadService(true)
            }
        } ?: kotlin.run {
            NotificationManager.showDownloadStatusNotification(
                applicationContext,
                downloadNotificationModel
            )
            stopDownloadService(true)
        }
    }

    /**
     * Every pause triggers a query for downloads still in DOWNLOADING state, and that result goes
     * to DownloadForegroundServiceResumeOrStopCallback.
     */
    override fun onPaused(download: Download) {
        Logger.d("newD", "onPaused  , state : ${download.status}")
        fetch?.getDownloadsWithStatus(Status.DOWNLOADING, DownloadForegroundServiceResumeOrStopCallback(this))
    }

    /**
     * Reports a speed on every 11th call, since the check is counter > 10; e.g. 11 calls of 204800
     * B/s sum to 2252800, and 2252800 / (11 * 1024) gives 200 KB/s.
     */
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        /***
         * Calculate and post average download speed
         */
        onProgressCounter++
        averageSpeed += downloadedBytesPerSecond
        if (onProgressCounter > 10) {
            Logger.d(
                "newD",
                "onProgress , averageSpeed is :  ${(averageSpeed / (onProgressCounter * 1024)).toInt()} "
            )
            eventManager.sendDownloadSpeed("${(averageSpeed / (onProgressCounter * 1024)).toInt()}")
            onProgressCounter = 0
            averageSpeed = 0F
        }
        Logger.d(
            "newD",
            "onProgress : ${download.progress} , $downloadedBytesPerSecond , name : ${download.tag} , total :  ${download.total} , downloaded  : ${download.downloaded}"
        )
        // Runs only while downloadingVideo is set; download.tag!! relies on the tag set from
        // video.name in onStartDownload.
        downloadingVideo?.let {
            val tagFi: String = download.tag!!
            val total: Long = download.total
            val downloaded: Long = download.downloaded
            val progress: Int = download.progress
            // Integer division to KB/s, e.g. 150000 B/s gives "146".
            val speed: String = (downloadedBytesPerSecond / 1024).toString()
            NotificationManager.updateDownloadNotificationProgressBar(
                progress,
                total,
                downloaded,
                tagFi,
                speed,
            )
            EventBus.getDefault().post(
                EventBusDownloadModel(
                    tagFi,
                    progress,
                    it.entityId
                )
            )
            // Posts false here while stopDownloadService posts true for the same hash.
            EventBus.getDefault().post(
                EventBusVideoModel(
                    it.videoHash!!,
                    false
                )
            )
        }
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        Logger.d("newD", "onQueued  , state : ${download.status}")
    }

    override fun onRemoved(download: Download) {
        Logger.d("newD", "onRemoved   , state : ${download.status}")
    }

    /**
     * The "started" toast is posted from a Main-dispatcher coroutine.
     */
    override fun onResumed(download: Download) {
        Logger.d("newD", "onResumed   , state : ${download.status}")
        EventBus.getDefault().post(
            EventBusDownloadModel(
                "name",
                0,
                0
            )
        )
        CoroutineScope(Dispatchers.Main).launch {
            getString(R.string.single_download_is_started).let {
                Toaster.message(applicationContext, it)
            }
        }
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        Logger.d("newD", "onStarted  , state : ${download.status}")
    }

    override fun onWaitingNetwork(download: Download) {
        Logger.d("newD", "onWaitingNetwork")
    }

}
