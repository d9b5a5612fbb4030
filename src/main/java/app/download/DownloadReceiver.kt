/*
 * Answers the system's download-complete broadcast by reading the finished download's id and
 * comparing it with the id the screen stored. On a match it asks DownloadManager for the file's
 * content URI and starts a package-install view of it. The kind given at construction decides
 * which screen's field holds the expected id, so the activity passed in must be of the matching
 * type or the cast fails.
 */
package app.download

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.valvolio.xtvNuevo.MainActivity
import com.valvolio.xtvNuevo.banners.profile.ProfileActivity

/**
 * Registered by MainActivity (kind 1) and ProfileActivity (kind 2): when the app update that screen
 * enqueued (its id in MainActivity.lastSyncTime or ProfileActivity.downloadId) has downloaded, asks
 * the system to install it.
 */
class DownloadReceiver(private val kind: Int, private val activity: Activity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra yields -1, which only matches if the stored id is also -1.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val expected = if (kind == 1) (activity as MainActivity).lastSyncTime else (activity as ProfileActivity).downloadId
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE || downloadId != expected) {
            return
        }
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val apkUri = dm.getUriForDownloadedFile(downloadId)
        if (apkUri == null) {
            Log.d("nat_test", "descarga $downloadId sin archivo")
            return
        }
        val install = Intent(Intent.ACTION_VIEW)
        install.setDataAndType(apkUri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the downloaded file through its content URI.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(install)
    }
}
