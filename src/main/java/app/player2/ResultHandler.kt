/*
 * Handles the results of asynchronous Retrofit calls for MainActivity, choosing what to do from
 * the integer kind given at construction. One generic Callback class serves every request, so each
 * call site must pair its request with the matching kind. Channel lists go to the mobile or
 * non-mobile display method, and the profile result sets the adult lock and the plan end date.
 * Failed profile checks can end the activity. The background response loads an image, and the
 * version response can queue an APK download through DownloadManager. Network-level failures only
 * produce log lines.
 */
package app.player2

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valvolio.xtvNuevo.MainActivity
import com.valvolio.xtvNuevo.banners.ExpiredActivity
import com.valvolio.xtvNuevo.data.BackgroundResponse
import com.valvolio.xtvNuevo.data.model.ApkVersion
import com.valvolio.xtvNuevo.network.models.ProfileResult
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The type parameter T is not checked against kind: each branch casts response.body() to the type
 * it expects, so a kind paired with the wrong request type fails at that cast.
 */
class ResultHandler<T>(
    private val activity: MainActivity,
    private val kind: Int,
) : Callback<T> {
    /**
     * Retrofit calls this for every HTTP status, not only 2xx, so the branches that use the body
     * first test response.raw().isSuccessful (codes 200 to 299) or treat a null body as a
     * non-success.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            // Kinds 0, 1, 2, 4 and 5 run the same steps and differ only in log text. Kind 3
            // differs in passing showExtras = true.
            0 -> {
                val result = response.raw()
                if (result.isSuccessful) {
                    val channels = response.body() as List<Nothing>?

                    Log.d("channel_result", "channels: $channels")
                    // isMobile decides which of MainActivity's two display methods receives the
                    // list, and both receive the same arguments.
                    if (activity.isMobile)
                        activity.displayChannelsMobile(channels = channels!!, showExtras = false)
                    else
                        activity.displayChannels(channels = channels!!, showExtras = false)
                } else
                    Log.d("channel_result", "error channels on: ${result.code()}")
            }

            1 -> {
                val result = response.raw()
                if (result.isSuccessful) {
                    val channels = response.body() as List<Nothing>?

                    Log.d("channel_result", "channels: $channels")
                    if (activity.isMobile)
                        activity.displayChannelsMobile(channels = channels!!, showExtras = false)
                    else
                        activity.displayChannels(channels = channels!!, showExtras = false)
                } else
                    Log.d("channel_result", "error channels on: ${result.code()}")
            }

            2 -> {
                val result = response.raw()
                if (result.isSuccessful) {
                    val channels = response.body() as List<Nothing>?

                    Log.d("channel_result", "channels: $channels")
                    if (activity.isMobile)
                        activity.displayChannelsMobile(channels = channels!!, showExtras = false)
                    else
                        activity.displayChannels(channels = channels!!, showExtras = false)
                } else
                    Log.d("channel_result", "error channels on: ${result.code()}")
            }

            3 -> {
                val result = response.raw()
                if (result.isSuccessful) {
                    val channels = response.body() as List<Nothing>?

                    Log.d("channel_result", "extras: $channels")
                    if (activity.isMobile)
                        activity.displayChannelsMobile(channels = channels!!, showExtras = true)
                    else
                        activity.displayChannels(channels = channels!!, showExtras = true)
                } else
                    Log.d("channel_result", "error extras on: ${result.code()}")
            }

            4 -> {
                val result = response.raw()
                if (result.isSuccessful) {
                    val channels = response.body() as List<Nothing>?

                    Log.d("channel_result", "movies: $channels")
                    if (activity.isMobile)
                        activity.displayChannelsMobile(channels = channels!!, showExtras = false)
                    else
                        activity.displayChannels(channels = channels!!, showExtras = false)
                } else
                    Log.d("channel_result", "error channels on: ${result.code()}")
            }

            5 -> {
                val result = response.raw()
                if (result.isSuccessful) {
                    val channels = response.body() as List<Nothing>?

                    Log.d("channel_result", "channels op2: $channels")
                    if (activity.isMobile)
                        activity.displayChannelsMobile(channels = channels!!, showExtras = false)
                    else
                        activity.displayChannels(channels = channels!!, showExtras = false)
                } else
                    Log.d("channel_result", "error channels on: ${result.code()}")
            }

            6 -> {
                val result = response.raw()
                if (result.isSuccessful) {
                    val channels = response.body()
                    Log.d("data_profile", "data result_profile: $channels")
                    channels as ProfileResult
                    // indexOf is taken on the original endPlan, but the index still holds for the
                    // replaced string because swapping 'T' for a space keeps every character at
                    // the same index.
                    val parseDate =
                        channels.endPlan.replace("T", " ").substring(0, channels.endPlan.indexOf(".") - 1)
                    Log.d("data_profile", "date to parse: $parseDate")
                    // The pattern expects a space between date and time, which is why the 'T' was
                    // replaced first.
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val parsed: Date = formatter.parse(parseDate)
                    // The difference is positive when the plan end is already past and negative
                    // while it is still ahead.
                    val diff = Date().time - parsed.time
                    // Whole days come from dividing milliseconds by 86,400,000. Kotlin's Long
                    // division truncates toward zero, so a plan ending 3 days ahead gives -3, %
                    // 365 keeps -3, and abs logs 3.
                    Log.d("data_profile", "dias faltantes: ${abs(diff / (1000 * 60 * 60 * 24) % 365)}")
                    Log.d("data_profile", "segundos faltantes: ${channels.minutesLeft}")
                    // The lock flag is copied onto the activity before the date is shown, so it is
                    // set even when the top menu fragment is null.
                    activity.isAdultRestricted = channels.lockAdult
                    val fragment = activity.topMenuFragment
                    // The date label is only updated when the fragment exists at the time this
                    // callback runs.
                    if (fragment != null) {
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val currentDate = sdf.format(parsed)
                        fragment.dateText.text = currentDate
                    }

                } else {
                    val code = result.code()
                    Log.d("data_profile", "error on profile: $code, ${result.message()}")
                    // Only 402, 409 and 424 change app state. Any other non-2xx code is logged and
                    // the activity stays as it is.
                    when (code) {
                        402 -> {
                            Log.d("nat_profile", "go to banner expiration")
                            Log.d("nat_ex", "expired")
                            val intent = Intent(activity, ExpiredActivity::class.java)
                            activity.startActivity(intent)
                            // finish follows startActivity so that MainActivity leaves the back
                            // stack and the expired screen cannot be backed out of into it.
                            activity.finish()
                        }

                        409 -> {
                            activity.logout()
                        }

                        424 -> {
                            Log.d("nat_ex", "expired")
                            val intent = Intent(activity, ExpiredActivity::class.java)
                            activity.startActivity(intent)
                            activity.finish()
                        }

                        else -> {
                            Log.d("data_profile", "data verify erro code")
                        }
                    }
                }
            }

            7 -> {
                // No success check is made here. On a non-2xx response Retrofit's body is null,
                // url becomes null, and nothing is loaded.
                val background = response.body() as BackgroundResponse?
                val url = background?.imageUrl
                Log.d("nat_image", "imagen resuelta: $url")
                if (!url.isNullOrEmpty()) {
                    // DiskCacheStrategy.NONE keeps Glide from storing the image on disk, so a new
                    // image served at the same URL is fetched again rather than read from disk
                    // cache.
                    Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(BackgroundTarget(activity))
                }
            }

            else -> {
                // A null body, which includes every non-2xx response, takes the else branch below
                // and only logs the status.
                val versionResponse = response.body() as ApkVersion?

                if (versionResponse != null) {
                    Log.d("nat_test", "version actual $versionResponse")
                    // The server version string is compared as an integer with the installed
                    // version code: "15" against 14 starts a download, while "14" against 14 does
                    // nothing.
                    if (Integer.parseInt(versionResponse.version!!) > activity.currentVersionCode) {
                        Log.d("nat_test", "version nueva ${versionResponse.version} descargar apk")

                        val url = versionResponse.url!!
                        val downloadDir =
                            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        // This path is the one DownloadManager writes to through
                        // setDestinationInExternalFilesDir below, so an older download is deleted
                        // first and the new file reuses the fixed name.
                        val apkFile = File(downloadDir, "miapp_update.apk")
                        if (apkFile.exists()) {
                            Log.d("nat_test", "delete file exists")
                            apkFile.delete()
                        }


                        val uri = Uri.parse(url) // 'url' es tu String con el enlace
                        val request = DownloadManager.Request(uri)
                            .setTitle("Actualizando App")
                            .setDescription("Descargando nueva versión")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationInExternalFilesDir(
                                activity,
                                Environment.DIRECTORY_DOWNLOADS,
                                "miapp_update.apk"
                            )
                            .setMimeType("application/vnd.android.package-archive")


                        val dm =
                            activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE) as DownloadManager
                        // enqueue returns at once with the download's id while the transfer
                        // continues in the background. That id is kept on the activity and is what
                        // onFailure logs for the version branch.
                        activity.lastSyncTime = dm.enqueue(request)
                        Log.d("nat_test", "downloadId ${activity.lastSyncTime}")
                    }

                } else {
                    val result = response.raw()
                    Log.d("nat_test", "respuesta de verificar version: ${result.code()} ${result.isSuccessful}")
                }
            }
        }
    }

    /**
     * Retrofit calls this only when no HTTP response arrived or it could not be processed, so the
     * status-code handling above, including the 402/409/424 profile cases, never runs from here.
     */
    override fun onFailure(call: Call<T>, e: Throwable) {
        when (kind) {
            0, 1, 2, 4, 5 -> {
                Log.d("channel_result", "error channels on failure: ${e.message}")
            }

            3 -> {
                Log.d("channel_result", "error extras on failure: ${e.message}")
            }

            6 -> {
                Log.d("data_profile", "error on profile: ${e.message}")
            }

            // Kind 7 ignores failures, and the current background stays as it is.
            7 -> { }

            else -> {
                Log.d("nat_test", "error al obtener la version actual ${activity.lastSyncTime}")
            }
        }

    }
}
