/*
 * Answer of GET apk/version from the profile screen's Update button (kind 6): a version newer than
 * versionCode is downloaded with DownloadManager to the app's Downloads folder as miapp_update.apk,
 * and the download id is kept in ProfileActivity.downloadId for DownloadReceiver.
 */
package app.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;
import com.valvolio.xtvNuevo.data.model.ApkVersion;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance serves one version check: the activity supplies the download folder and system
 * services, versionCode is the installed version to compare against, and kind is not read in this
 * class.
 */
public final class VersionCallback implements Callback<ApkVersion> {
    public final Activity activity;
    public final int versionCode;
    /**
     * Must be a ProfileActivity, because onResponse casts it to one when it stores and logs the
     * download id.
     */
    public final Object target;
    public final int kind;

    public VersionCallback(Activity activity, int versionCode, Object target, int kind) {
        this.activity = activity;
        this.versionCode = versionCode;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ApkVersion> call, Response<ApkVersion> response) {
        // Retrofit leaves the body null for non-2xx replies or an empty body, so only the HTTP
        // status code is logged and nothing is downloaded.
        ApkVersion version = response.body();
        if (version == null) {
            Log.d("nat_test", "respuesta de verificar version: " + response.code());
            return;
        }
        Log.d("nat_test", "version actual " + version);
        // The server version is parsed as a decimal int, and only a strictly newer one continues.
        // For example, with versionCode 41 a reply of "42" downloads, while "41" or "40" stops
        // here. A non-numeric string throws NumberFormatException out of the callback.
        if (Integer.parseInt(version.getVersion()) <= versionCode) {
            return;
        }
        File apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "miapp_update.apk");
        // Any file left from an earlier download is removed before the new request is queued; the
        // result of delete is not checked.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        // The notification stays visible after completion, and the MIME type marks the file as an
        // Android package.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getUrl()))
                .setTitle("Actualizando App")
                .setDescription("Descargando nueva versión")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "miapp_update.apk")
                .setMimeType("application/vnd.android.package-archive");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ((ProfileActivity) target).setDownloadId(manager.enqueue(request));
        Log.d("nat_test", "downloadId " + ((ProfileActivity) target).getDownloadId());
    }

    @Override
    public void onFailure(Call<ApkVersion> call, Throwable t) {
        // A failed request is only logged; no retry is made.
        Log.d("nat_test", "error al obtener la version actual: " + t.getMessage());
    }
}
