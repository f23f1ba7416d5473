/*
 * Downloads an APK from EXTRA_DOWNLOAD_URL into the File given in EXTRA_APK_FILE as queued
 * background work. Errors are posted through NetworkHub as ReportErrorAction, and a finished
 * download is posted as ApkVerifyAction. Outside force update the service runs in the foreground
 * with a notification that ApkDownloader's progress callback keeps refreshing. onCreate and the
 * progress updates share one notification id, so both address the same notification.
 */
package io.belvinor.android.update.download

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import app.net.NetworkHub
import app.update.UpdateChecker
import app.update.error.DownloadException
import app.update.notification.ApkDownloader
import app.update.notification.DownloadNotification
import java.io.File

class DownloadService : JobIntentService() {

    /**
     * Only set when not force updating. Every use checks isForceUpdate again first, so that check
     * must give the same answer for the whole life of the service.
     */
    lateinit var notiManager: DownloadNotification

    override fun onCreate() {
        super.onCreate()
        if (!UpdateChecker.isForceUpdate()) {
            notiManager = DownloadNotification(this, "正在下载安装包")
            val notification: Notification = notiManager.builder.build()
            startForeground(1629449609, notification)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val file = intent.getSerializableExtra(EXTRA_APK_FILE) as? File
        val downloadUrl: String? = intent.getStringExtra(EXTRA_DOWNLOAD_URL)
        // A missing or non-File apk extra, or a null or empty URL, ends the work with error code 6
        // before any download starts.
        if (file == null || downloadUrl.isNullOrEmpty()) {
            // 直接结束任务 报错
            NetworkHub.postDelayed(action = ReportErrorAction(DownloadException(6)))
            return
        }
        try {
            ApkDownloader.download(file, downloadUrl, { progress ->
                if (!UpdateChecker.isForceUpdate()) {
                    val notification: Notification = notiManager.builder
                        .setProgress(100, progress, false)
                        .setContentText("下载进度: $progress%")
                        .apply {
                            // At 100 or more, the title and icon switch to the completed state,
                            // while the bar keeps the reported value.
                            if (progress >= 100) {
                                setContentTitle("安装包下载完成")
                                setSmallIcon(android.R.drawable.stat_sys_download_done)
                            }
                        }.build()
                    notiManager.notificationManager.notify(1629449609, notification)
                }
            }, {
                // 下载成功 验证文件
                NetworkHub.postDelayed(action = ApkVerifyAction(this@DownloadService, file))
            }, DownloadErrorHandler)
        } catch (t: Throwable) {
            // Exceptions thrown by download itself are wrapped with code 7. Errors that it reports
            // through the callback go to DownloadErrorHandler instead.
            NetworkHub.postDelayed(action = ReportErrorAction(DownloadException(7, t)))
        }
    }

    object DownloadErrorHandler : (DownloadException) -> Unit {
        override fun invoke(error: DownloadException) {
            NetworkHub.postDelayed(action = ReportErrorAction(error))
        }

    }

    companion object {
        const val EXTRA_APK_FILE = "extra_apk_file"
        const val EXTRA_DOWNLOAD_URL = "extra_download_url"
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) intent?.let {
            // From API 26 each start command is forwarded as queued work; below that the base
            // class queues it. The job id must stay the same on every enqueue for this service.
            enqueueWork(this, ComponentName(this, DownloadService::class.java), -968663654, it)
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
