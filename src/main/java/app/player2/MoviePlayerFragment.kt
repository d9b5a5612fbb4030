/*
 * Plays a Movie taken from the hosting intent's "Movie" extra in a PlayerView through
 * PlayerController, and shows its title and category. It steps through ChannelRegistry entries
 * grouped by category. For entries flagged isMovie, the next and previous controls seek within the
 * video instead of switching channels. onResume starts a device status request and a
 * PlayerStatusPollingJob and hides the system UI. playerAdapter and currentMovie are lateinit and
 * set in onViewCreated, so onViewCreated must run before onResume, onPause, onDestroy or any
 * navigation method, or an
 * UninitializedPropertyAccessException is thrown. logout clears stored session keys and opens
 * LoginActivity.
 */
package app.player2

import com.valvolio.xtvNuevo.network.ApiClient
import app.player.PlayerController
import app.trackselection.TrackSelectionDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.PlayerView
import com.valvolio.xtvNuevo.R
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.network.models.DeviceRequest
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoviePlayerFragment : Fragment() {
    /**
     * Used only as the factor for the polling timeout in onResume.
     */
    private val oneMinuteMs = 60000L
    /**
     * Set true in onResume and false in onPause, after e(true) and e(false) are called on the player.
     */
    @JvmField var playbackActive = false

    lateinit var playerAdapter: PlayerController
    private lateinit var currentMovie: Movie
    private lateinit var videoTitle: TextView
    private lateinit var videoCategory: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_playback, container, false)

        // WindowInsetsController exists only from API 30. Older devices rely on the
        // systemUiVisibility flags that onResume sets.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                val controller = requireActivity().window.insetsController
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } catch (e: Exception) {
                // Hiding the system bars is optional
            }
        }

        return view!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is to non-null Movie, so a missing "Movie" extra throws here instead of
        // yielding null.
        val aux = activity?.intent?.getSerializableExtra("Movie") as Movie
        val playerView = view.findViewById<PlayerView>(R.id.movie_player_view)
        videoTitle = view.findViewById(R.id.video_title_plvb)
        videoCategory = view.findViewById(R.id.video_category_plvb)

        // currentMovie is assigned only after playMovie and the labels succeed. The navigation
        // methods read it to find the current channel.
        playerAdapter = PlayerController(requireContext(), playerView)
        playerAdapter.playMovie(aux)
        videoTitle.text = aux.title
        videoCategory.text = aux.category

        currentMovie = aux

        playerAdapter.player.playWhenReady = true

        // Toggles the player: pauses it while it is set to play, otherwise sets it to play.
        view.findViewById<ImageButton>(2131427469).setOnClickListener {
            if (playerAdapter.player.playWhenReady) playerAdapter.player.pause() else playerAdapter.player.setPlayWhenReady(true)
        }
        (playerAdapter.nextButton as ImageButton).setOnClickListener {
            playNext()
        }

        (playerAdapter.prevButton as ImageButton).setOnClickListener {
            playPrevious()
        }

    }

    override fun onResume() {
        super.onResume()
        playerAdapter.player.playWhenReady = true
        playbackActive = true

        checkDeviceStatus()

        // 60000 × 40 = 2,400,000 ms is passed to PlayerStatusPollingJob together with this
        // fragment.
        val timeoutMs = oneMinuteMs * 40
        // Launch the polling job on a scope that carries its own Job
        CoroutineScope(Dispatchers.IO).launch(block = PlayerStatusPollingJob(this, timeoutMs, null) as suspend CoroutineScope.() -> Unit)


        // These legacy flags are reapplied on every onResume call on all API levels, alongside the
        // API 30 insets handling in onCreateView.
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    fun checkDeviceStatus() {
        // getString falls back to "" for an absent key, so the !! on token and dname below does
        // not throw for missing entries.
        val sharedPreferences = requireContext().getSharedPreferences("MyPrefs", 0)
        val token = sharedPreferences.getString("SID", "")
        val dname = sharedPreferences.getString("DNAME", "")
        val deviceRequest = DeviceRequest(token!!, dname!!)
        val call = ApiClient.service(requireContext()).status(deviceRequest)

        // The response is handled by ProfileCallback, which receives this fragment and 0.
        @Suppress("UNCHECKED_CAST")
        call.enqueue(ProfileCallback(this, 0) as retrofit2.Callback<com.valvolio.xtvNuevo.network.models.ProfileResult>)
    }

    fun playNext() {
        // Channels are ordered by name, so next and previous follow alphabetical order within a
        // category. A category missing from sortedChannels throws on !!.
        val categoryChannels = ChannelRegistry.defaultValue[currentMovie.category]!!.sortedBy { it.name }
        val lastIndex = categoryChannels.size - 1
        // single() throws unless exactly one channel in the category has the current movie's id.
        val currentChannel = categoryChannels.filter { it._id == currentMovie.id }.single()
        // A null isMovie counts as false and falls through to channel switching.
        if (currentChannel.isMovie == true) {
            // Seek forward, clamped to the duration when it is known
            val player = playerAdapter.player
            val increment = player.seekForwardIncrement
            // Example: position 90,000 plus increment 15,000 gives 105,000. With a duration of 100,000
            // it is clamped to 100,000. An unknown duration (C.TIME_UNSET) skips the upper clamp.
            val target = player.currentPosition + increment
            val duration = player.duration
            player.seekTo(
                player.currentMediaItemIndex,
                (if (duration != C.TIME_UNSET) minOf(target, duration) else target).coerceAtLeast(0L),
                com.google.android.exoplayer2.Player.COMMAND_SEEK_FORWARD,
                false
            )

            return
        }
        val currentIndex = categoryChannels.indexOf(currentChannel)
        // At the last channel of a category, it moves to the next category in channelList and
        // takes its first channel by name. From the final category it wraps to category 0. If
        // categoria is absent from channelList, indexOf gives -1 and the +1 step lands on category
        // 0.
        val nextChannel = if (currentIndex >= lastIndex) {
            // Last index
            var categoryIndex = ChannelRegistry.channelList.indexOf(currentChannel.categoria)

            if (categoryIndex + 1 >= ChannelRegistry.channelList.size) {
                categoryIndex = 0
            } else {
                categoryIndex ++
            }

            val currentCategoryChannels = ChannelRegistry.defaultValue[ChannelRegistry.channelList[categoryIndex] as String]!!
                .sortedBy { it.name }
            // get(0) throws if the chosen category has no channels.
            val next = currentCategoryChannels.get(0)

            next
        } else {
            val categoryChannels = ChannelRegistry.defaultValue[currentMovie.category]!!.sortedBy { it.name }

            val nextIndex = currentIndex + 1
            val next = categoryChannels[nextIndex]
            next
        }

        // currentMovie is replaced before the labels are refreshed, so the next call looks up the
        // new channel.
        val nextMovie = toMovie(nextChannel)
        playerAdapter.playMovie(nextMovie)
        currentMovie = nextMovie
        videoTitle.text = currentMovie.title
        videoCategory.text = currentMovie.category
    }

    fun pauseIfPlaying() {
        // Pauses only when the state equals Player.STATE_READY and the player is set to play. Any
        // other state leaves the player untouched.
        if (playerAdapter.player.playbackState == com.google.android.exoplayer2.Player.STATE_READY) {
            if (playerAdapter.player.playWhenReady) {
                playerAdapter.player.pause()
            }
        }
    }

    fun playPrevious() {
        val categoryChannels = ChannelRegistry.defaultValue[currentMovie.category]!!.sortedBy { it.name }
        val currentChannel = categoryChannels.filter { it._id == currentMovie.id }.single()

        if (currentChannel.isMovie == true) {
            // Seek back, clamped to the duration when it is known
            val player = playerAdapter.player
            // The offset is the negated seek-back increment, so the seek moves backwards. Example:
            // position 5,000 minus 10,000 gives -5,000, which coerceAtLeast turns into 0.
            val offset = -player.seekBackIncrement
            val target = player.currentPosition + offset
            val duration = player.duration
            player.seekTo(
                player.currentMediaItemIndex,
                (if (duration != C.TIME_UNSET) minOf(target, duration) else target).coerceAtLeast(0L),
                com.google.android.exoplayer2.Player.COMMAND_SEEK_BACK,
                false
            )
            return
        }
        val currentIndex = categoryChannels.indexOf(currentChannel)
        // At the first channel of a category, it moves to the previous category's last channel by
        // name.
        val nextChannel = if (currentIndex == 0) {
            // First index
            var categoryIndex = ChannelRegistry.channelList.indexOf(currentChannel.categoria)
            categoryIndex --

            if (categoryIndex < 0) {
                // In the first category, the index is clamped to 0 rather than wrapped, so the
                // previous step lands on that same category's last channel.
                categoryIndex = 0
            }

            val currentCategoryChannels = ChannelRegistry.defaultValue[ChannelRegistry.channelList[categoryIndex]]!!
                .sortedBy { it.name }
            // size-1 is -1 for an empty category, and get throws.
            val next = currentCategoryChannels.get(currentCategoryChannels.size-1)
            next
        } else {
            val nextIndex = currentIndex - 1
            val next = categoryChannels[nextIndex]
            next
        }


        val previousMovie = toMovie(nextChannel)
        playerAdapter.playMovie(previousMovie)
        currentMovie = previousMovie
        videoTitle.text = currentMovie.title
        videoCategory.text = currentMovie.category
    }

    /**
     * categoria is passed as both the third and the last argument, and _id must be non-null or !!
     * throws.
     */
    private fun toMovie(channel: Channel): Movie {
        return Movie(
            channel._id!!,
            channel.name,
            channel.categoria,
            channel.icono,
            channel.uri,
            channel.tipo,
            channel.drm_license_uri,
            channel.userAgent,
            channel.headers,
            channel.categoria
        )
    }


    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the player stops playing and playbackActive is cleared.
        playerAdapter.player.playWhenReady = false
        playbackActive = false
    }

    override fun onDestroy() {
        super.onDestroy()

        // After super.onDestroy(), the player waits for its construction and is then released.
        playerAdapter.player.awaitConstruction()
        playerAdapter.player.delegate.release()
    }

    fun showTrackSelection() {
        val activity = requireActivity()
        // The dialog is given the same player and PlayerView that PlayerController uses, so it
        // acts on the current playback.
        val ts_dialog: b0.l_2 = TrackSelectionDialog(playerAdapter.player, playerAdapter.playerView)
        val fragmentManager = activity.supportFragmentManager
        ts_dialog.n0 = false
        ts_dialog.o0 = true
        val fragmentTransaction = b0.a_2(fragmentManager)
        fragmentTransaction.o = true
        // Added with the tag "TrackSelectionDialog" on the transaction built from the activity's fragment manager.
        fragmentTransaction.e(0, ts_dialog, "TrackSelectionDialog", 1)
        fragmentTransaction.d(false)
    }

    companion object {
        @JvmStatic
        fun logout(moviePlayerFragment: MoviePlayerFragment) {
            val sharedPreferences = moviePlayerFragment.requireContext().getSharedPreferences("MyPrefs", 0)
            val editor = sharedPreferences.edit()
            // The session keys that checkDeviceStatus reads ("SID", "DNAME") go too, from the
            // same "MyPrefs" file. apply() writes asynchronously before LoginActivity starts.
            editor.remove("TOKEN")
            editor.remove("UID")
            editor.remove("TYPE_DEVICE")
            editor.remove("SID")
            editor.remove("DNAME")
            editor.apply()
            Log.d("nat_ex", "go to login")
            val intent = Intent(moviePlayerFragment.requireContext(), LoginActivity::class.java)
            // The intent is started through startActivity, and then finish() is called on
            // requireActivity().
            moviePlayerFragment.startActivity(intent)
            moviePlayerFragment.requireActivity().finish()
        }
    }
}
