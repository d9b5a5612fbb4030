package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.valvolio.xtvNuevo.MainActivity

/**
 * Registered by MainActivity (kind 1): when the app update it enqueued (id in lastSyncTime) has
 * downloaded, asks the system to install it.
 */
class DownloadReceiver(private val kind: Int, private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE || downloadId != activity.lastSyncTime) {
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
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(install)
    }
}
