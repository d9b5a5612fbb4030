/*
 * Download-complete receiver of the profile screen (kind 2): when the finished download is the
 * update the screen started (ProfileActivity.downloadId), the package installer is asked to
 * install it.
 */
package M0;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final int kind;
    public final ProfileActivity activity;

    public DownloadCompleteReceiver(int kind, ProfileActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id != activity.getDownloadId()) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri apk = manager.getUriForDownloadedFile(id);
        Log.d("nat_test", "download complete " + id + ": " + apk);
        if (apk == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(install);
    }
}
