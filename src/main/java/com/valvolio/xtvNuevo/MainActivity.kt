/*
 * MainActivity is the app's main browsing screen for both TV and phone layouts. In onCreate it
 * runs a chain of start-up checks (installed packages, an active VPN, a login token, a chosen
 * device type), and the first one that fails finishes the screen before any layout is set. If
 * every check passes, it registers a download receiver, asks for the version and background, adds
 * the menu fragments and exactly one content fragment, and loads channels. Each menu choice clears
 * the content, shows placeholders and enqueues one API call whose ResultHandler later calls
 * displayChannels or displayChannelsMobile. Session data lives in the "MyPrefs" SharedPreferences
 * under TOKEN, UID, TYPE_DEVICE, SID and DNAME, and isMobile decides which content fragment field
 * is ever initialised.
 */
package com.valvolio.xtvNuevo

import com.valvolio.xtvNuevo.network.ApiClient
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import app.channels.ui.ChannelsFragment
import app.download.DownloadReceiver
import app.tv.menu.OnMenuItemClickListener as ChannelListener
import app.player2.ChannelRegistry
import app.player2.ResultHandler
import app.player2.SortComparator
import app.player2.StatusPollingJob
import app.sort.ChannelSorter
import app.tv.menu.CategoryMenuFragment
import app.tv.menu.MainMenuFragment
import app.tv.menu.SearchFragment
import app.tv.presenter.BrowseRowsFragment
import app.tv.presenter.CardPresenter
import app.tv.presenter.ScrollRunnable
import com.valvolio.xtvNuevo.banners.SelectDeviceTypeActivity
import com.valvolio.xtvNuevo.banners.profile.ProfileActivity
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.contentTv.models.ChannelFieldDecoder
import com.valvolio.xtvNuevo.contentTv.models.MediaItemVideo
import com.valvolio.xtvNuevo.network.models.DeviceRequest
import com.valvolio.xtvNuevo.search.SearchActivity
import com.valvolio.xtvNuevo.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Receives menu clicks through the imported listener interface, which is renamed ChannelListener
 * here, and forwards each one to onMenuItemSelected.
 */
class MainActivity : FragmentActivity(), ChannelListener {
    private lateinit var topMenuSub: SearchFragment
    private lateinit var topMenu: CategoryMenuFragment
    private lateinit var sideMenu: MainMenuFragment
    private lateinit var contentFragment: BrowseRowsFragment
    /**
     * Only this field or contentFragment is initialised, depending on isMobile, so any code that
     * touches the other field throws UninitializedPropertyAccessException.
     */
    private lateinit var contentMobileFragment: ChannelsFragment
    private lateinit var topMenuSubElement: View
    lateinit var mainOverlay: View
    var lastSyncTime = 0L
    /**
     * While this stays true, choosing "+18" only shows a toast and sends no request.
     */
    var isAdultRestricted = true
    private val BASE_DELAY = 60 * 1000L // 1 minuto en milisegundos
    private var isForeground: Boolean = false
    /** The app's version code; a newer apk/version is downloaded. */
    val currentVersionCode: Int = 12
    /** The top menu, where the account check shows the plan's end date. */
    val topMenuFragment: CategoryMenuFragment get() = topMenu
    /** True while the screen is shown: StatusPollingJob keeps polling. */
    @JvmField @Volatile var statusTimerRunning: Boolean = false
    /**
     * Holds the polling coroutine so that the next onResume can see whether it is still active and
     * avoid starting a second loop.
     */
    private var statusJob: Job? = null
    private var lastBackPressTime: Long = 0

    /**
     * Two back presses at most 1000 ms apart close the app.
     */
    private val DOUBLE_BACK_WINDOW: Long = 1000
    /**
     * Stays null when onCreate returns before creating it, and onDestroy relies on that to skip
     * unregistering.
     */
    private var downloadReceiver: DownloadReceiver? = null


    /**
     * Placeholders are shown first, and the response handler then replaces them with the real
     * channel rows.
     */
    private fun loadChannels() {

        showLoadingState()

        // The request is asynchronous, and ResultHandler built with code 1 handles its response on
        // this activity.
        ApiClient.service(this).getChannels().enqueue(
            ResultHandler(this, 1)
        )
    }

    /**
     * Sends the stored SID and DNAME to the status endpoint each time the screen resumes, and
     * sends empty strings when those keys were never saved.
     */
    fun registerDevice() {
        val sharedPreferences =
            getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val sid = sharedPreferences.getString("SID", "")
        val dname = sharedPreferences.getString("DNAME", "")


        ApiClient.service(this).status(DeviceRequest(sid!!, dname!!))
            .enqueue(ResultHandler(this, 6))
    }

    // Función para borrar datos almacenados en SharedPreferences
    fun logout() {
        // Removes every session key that isLoggedIn and the device-type check read, so the next
        // start of MainActivity goes to login. apply() writes to disk in the background.
        val sharedPreferences =
            baseContext.getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove("TOKEN")
        editor.remove("UID")
        editor.remove("TYPE_DEVICE")
        editor.remove("SID")
        editor.remove("DNAME")
        editor.apply()

        Log.d("nat_ex", "go to login")
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // lastBackPressTime starts at 0, so the first press always shows the toast. For example,
        // presses at 5000 and 5800 ms differ by 800, which is within the window, so the app
        // closes. Presses at 5000 and 6200 ms differ by 1200, so the toast shows again and the
        // timer restarts from 6200.
        if (currentTime - lastBackPressTime <= DOUBLE_BACK_WINDOW) {
            super.onBackPressed()
            finishAffinity()
        } else {
            Toast.makeText(this, "Toque para atrás 2 veces", Toast.LENGTH_SHORT).show()
            lastBackPressTime = currentTime
        }
    }

    /**
     * The checks below run before setContentView, so a failed check finishes the activity with no
     * layout and no fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apps de captura de tráfico o proxy: si alguna está instalada se cierra la actividad
        val pm = packageManager
        val snifferPackages = arrayOf(
            "org.wireshark.android", "com.xk72.charles", "com.telerik.fiddler",
            "com.portswigger.android.burp", "app.greyshirts.sslcapture", "com.guoshi.httpcanary",
            "jp.co.taosoftware.android.packetcapture", "org.proxydroid", "com.mobiwol.packetcapture",
            "com.kaitensoft.tcpiptool", "com.minhui.networkcapture", "com.tech.xxxx.android.v1",
            "com.minhui.networkcapture.pro", "tech.xxxx.android.v1"
        )
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so the
        // loop moves to the next name. Reaching finish() means one of the listed packages is
        // present.
        for (packageName in snifferPackages) {
            try {
                pm.getPackageInfo(packageName, 0)
            } catch (error: PackageManager.NameNotFoundException) {
                continue
            }
            finish()
            return
        }

        // Tampoco se permite abrir la app a través de una VPN
        val connectivityManager =
            baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: throw IllegalStateException("Cannot cast to ConnectivityManager")
        // From API 23 the VPN check reads the transport of the active network's capabilities.
        // Earlier versions compare the type of the active NetworkInfo instead. With no active
        // network the result is false.
        val hasVpn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            } else {
                false
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_VPN
        }

        if (hasVpn) {
            finish()
            return
        }

        // Without both TOKEN and UID the keys are cleared and LoginActivity opens, and the
        // download receiver is never created.
        if (!isLoggedIn()) {
            logout()
            return

        }

        downloadReceiver = DownloadReceiver(1, this)


        val sharedPreferences =
            baseContext.getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val typeDevice = sharedPreferences.getString("TYPE_DEVICE", "")


        // A missing or empty TYPE_DEVICE sends the user to pick a device type first, and this
        // activity closes.
        if (typeDevice.isNullOrEmpty()) {
            startActivity(Intent(this, SelectDeviceTypeActivity::class.java))
            finish()
            return
        }

        // On API 33 and above the registration passes an explicit export flag, and
        // RECEIVER_EXPORTED lets the DownloadManager completion broadcast from the system reach
        // the receiver. Errors in either branch are swallowed, so start-up continues without the
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d("nat_test", "version TIRAMISU")
            try {
                this.registerReceiver(
                    downloadReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED
                )
            } catch (error: Exception) {

            }

        } else {
            Log.d("nat_test", "version others install")

            try {
                this.registerReceiver(
                    downloadReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            } catch (error: Exception) {

            }
        }


        // This is set before the version request below is enqueued.
        ApiClient.versionCode = currentVersionCode


        ApiClient.service(this).getVersionApk()
            .enqueue(ResultHandler(this, 8))




        Log.d("type_device", "type of device ${typeDevice}")

        // isMobile must be set here, before any fragment is added or loadChannels runs, because
        // showLoadingState and the menu actions pick their fragment from it.
        isMobile = typeDevice == "MOBILE"
        setContentView(R.layout.activity_main)


        topMenu = CategoryMenuFragment()
        topMenuSub = SearchFragment()
        sideMenu = MainMenuFragment()
        supportFragmentManager.beginTransaction().add(R.id.main_browse_container, sideMenu)
            .commit()
        supportFragmentManager.beginTransaction().add(R.id.top_menu_container, topMenu)
            .commit()
        supportFragmentManager.beginTransaction().add(R.id.top_menu_sub_container, topMenuSub)
            .commit()




       // Both branches add their fragment and then load channels. Only the fragment type differs,
       // and it decides which display method can be used later.
       if (!isMobile){
           contentFragment = BrowseRowsFragment()
           supportFragmentManager.beginTransaction().add(
               R.id.frame_content_container,
               contentFragment
           ).commit()

           loadChannels()
       }else{
           contentMobileFragment = ChannelsFragment()
           supportFragmentManager.beginTransaction().add(
               R.id.frame_content_container,
               contentMobileFragment
           ).commit()

           loadChannels()
       }

        // These views exist only after setContentView. onMenuItemSelected toggles
        // topMenuSubElement, so it must be found before any menu click arrives.
        topMenuSubElement = findViewById(R.id.top_menu_sub_container)
        mainOverlay = findViewById(R.id.main_browse_overlay)
        // The background image request is handled by ResultHandler with code 7.
        ApiClient.service(this).getBackground().enqueue(ResultHandler(this, 7))

    }



    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregistering a receiver that was never registered throws, so the exception is
            // caught. The field is then nulled so that a second call does nothing.
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver)
                downloadReceiver = null
            }
        } catch (error: Exception) {

        }
    }

    /**
     * Clearing statusTimerRunning here is the only way the running StatusPollingJob loop is told
     * to stop, because statusJob itself is not cancelled.
     */
    override fun onPause() {
        super.onPause()
        isForeground = false
        statusTimerRunning = false
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user gets no device registration and no polling.
        if (!isLoggedIn()) {
            return

        }

        isForeground = true
        statusTimerRunning = true
        registerDevice()
        // One polling loop at a time, on a background thread: it sleeps between rounds
        if (statusJob?.isActive == true) return
        // The polling interval is BASE_DELAY * 40 = 60,000 × 40 = 2,400,000 ms, which is 40
        // minutes. The job runs on Dispatchers.IO, so it sleeps off the main thread.
        val periodicJob = StatusPollingJob(this, BASE_DELAY * 40, null) as suspend CoroutineScope.() -> Unit
        statusJob = CoroutineScope(Dispatchers.IO).launch(block = periodicJob)

    }


    /**
     * The user counts as logged in only when both TOKEN and UID are stored and non-empty, and a
     * missing key reads as "".
     */
    private fun isLoggedIn(): Boolean {
        val sharedPreferences =
            getBaseContext().getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val token = sharedPreferences.getString("TOKEN", "")
        val uid = sharedPreferences.getString("UID", "")
        println("Token: ${if (token.isNullOrEmpty()) "" else "***"}, UID: $uid")
        return !(token.isNullOrEmpty() || uid.isNullOrEmpty())

    }


    /**
     * Rows are appended, not replaced, so callers clear the content first. On TV the placeholders
     * stay until displayChannels clears the adapter.
     */
    fun showLoadingState() {

        if (isMobile){
            contentMobileFragment.showLoadingAdapter()
        }else{

            val rowsAdapter = contentFragment.rowsAdapter
            // Placeholder cards use CardPresenter(1), while real channel cards use
            // CardPresenter(0).
            val cardPresenter = CardPresenter(1)
            Log.d("content_frag"   , "Content loading frag")
            val listRowAdapter = androidx.leanback.widget.ArrayObjectAdapter(cardPresenter).apply {
                repeat(10) { add(null) }  // Placeholders para simular carga
            }

            val headerItem = androidx.leanback.widget.HeaderItem("Cargando ...")
            rowsAdapter.add(androidx.leanback.widget.ListRow(headerItem, listRowAdapter))

            // All three rows share one adapter of 10 null items. Only the first row has the
            // "Cargando ..." header, and the other two are headerless.
            rowsAdapter.add(androidx.leanback.widget.ListRow(listRowAdapter))

            rowsAdapter.add(androidx.leanback.widget.ListRow(listRowAdapter))

            contentFragment.setRowsAdapter(rowsAdapter)

        }
    }


    override fun onMenuItemClick(item: String) = onMenuItemSelected(item)

    // Acciones según el ítem seleccionado
    fun onMenuItemSelected(selectedItem: String) {
        Log.d("MainActivity", "Menú seleccionado en actividad: $selectedItem")
        topMenuSubElement.visibility = View.GONE
        // Every branch that loads content clears the current rows or mobile list first, so the
        // placeholders and new results do not pile onto the old ones. Labels that no branch
        // matches do nothing.
        when (selectedItem) {


            "Televisión" -> {
                if (!isMobile) {
                    contentFragment.clearRows()
                } else {
                    contentMobileFragment.setChannels(emptyList())
                }
                loadChannels()
            }

            "Televisión 2" -> {
                if (!isMobile) {
                    contentFragment.clearRows()
                } else {
                    contentMobileFragment.setChannels(emptyList())
                }
                showLoadingState()

                ApiClient.service(this).getOption2().enqueue(
                    ResultHandler(this, 5)
                )
            }

            "+18" -> {
                // Uses the same clear, placeholder and request sequence as the other content
                // branches, but only runs when the adult restriction is off.
                if (!isAdultRestricted) {
                    if (!isMobile) {
                        contentFragment.clearRows()
                    } else {
                        contentMobileFragment.setChannels(emptyList())
                    }
                    showLoadingState()

                    ApiClient.service(this).getAdults().enqueue(
                        ResultHandler(this, 0)
                    )
                } else {
                    Toast.makeText(
                        this,
                        "No tienes permisos para entrar",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            "Deportes" -> {
                if (!isMobile) {
                    contentFragment.clearRows()
                } else {
                    contentMobileFragment.setChannels(emptyList())
                }
                showLoadingState()

                ApiClient.service(this).getEvents().enqueue(
                    ResultHandler(this, 2)
                )
            }

            "Películas" -> {
                if (!isMobile) {
                    contentFragment.clearRows()
                } else {
                    contentMobileFragment.setChannels(emptyList())
                }
                showLoadingState()

                ApiClient.service(this).getMovies().enqueue(
                    ResultHandler(this, 4)
                )

                topMenuSubElement.visibility = View.VISIBLE
            }

            "Buscar pelicula" -> {
                topMenuSubElement.visibility = View.VISIBLE

                this.startActivity(
                    Intent(
                        this,
                        SearchActivity::class.java
                    )
                )
            }

            "Buscar" -> {
                this.startActivity(
                    Intent(
                        this,
                        SearchActivity::class.java
                    )
                )
            }

            "Extras" -> {
                if (!isMobile) {
                    contentFragment.clearRows()
                } else {
                    contentMobileFragment.setChannels(emptyList())
                }
                showLoadingState()

                ApiClient.service(this).getExtras().enqueue(
                    ResultHandler(this, 3)
                )
            }

            "Salir" -> {
                // Clears the same five keys as logout() and goes to login. It does not add the log
                // line.
                val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.remove("TOKEN")
                editor.remove("UID")
                editor.remove("TYPE_DEVICE")
                editor.remove("SID")
                editor.remove("DNAME")
                editor.apply()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }

            "Perfil" -> {
                startActivity(Intent(this, ProfileActivity::class.java))
            }

            "Dispositivo" -> {
                // The activity is closed because isMobile and the content fragment are fixed in
                // onCreate, so a newly chosen device type only takes effect in a fresh
                // MainActivity.
                startActivity(Intent(this, SelectDeviceTypeActivity::class.java))
                finish()
            }

            else -> {

            }
        }


    }

    /**
     * Starts false and is set once in onCreate from TYPE_DEVICE == "MOBILE".
     */
    var isMobile = false

    /**
     * Builds the TV rows and must only run when isMobile is false, because it reads
     * contentFragment. With showExtras true, every channel is flagged as extra before any row is
     * built.
     */
    fun displayChannels(channels: List<Channel>, showExtras: Boolean) {
        val list = channels
        val isTelevision = showExtras
        list.forEach {

            if (isTelevision) {
                it.isExtra = true
            }


        }

        val fragment = contentFragment
        // Channels with a null categoria are left out of the groups and never get a row. Each
        // group keeps the same Channel objects as the list, so the decoding below also changes the
        // grouped entries.
        val channelsByCategory = list.filter { it.categoria != null }.groupBy { it.categoria }
        // The grouped map is published to ChannelRegistry before the fields are decoded. Because
        // it holds the same objects, readers see the decoded values afterwards.
        ChannelRegistry.defaultValue = channelsByCategory
        val rowsAdapter = fragment.rowsAdapter
        rowsAdapter.clear()

        // Los canales cifrados se descifran antes de mostrarse
        for (channel in list) {
            Log.d("data_result", "result of channels $channel")
            // For encrypted channels, uri is always decoded, while drm_license_uri and userAgent
            // are decoded only when they are non-empty. A null or empty value is kept as it is.
            if (channel.isEncrypt == true) {
                channel.drm_license_uri =
                    if (channel.drm_license_uri != null && channel.drm_license_uri!!.isNotEmpty()) {
                        ChannelFieldDecoder.decode(fragment.requireContext(), channel.drm_license_uri)!!
                    } else {
                        channel.drm_license_uri
                    }
                channel.uri = ChannelFieldDecoder.decode(fragment.requireContext(), channel.uri)!!
                channel.userAgent =
                    if (channel.userAgent != null && channel.userAgent!!.isNotEmpty()) {
                        ChannelFieldDecoder.decode(fragment.requireContext(), channel.userAgent)!!
                    } else {
                        channel.userAgent
                    }
            }
        }

        // associateBy keeps the last channel for each category. For example, News:[A, D] and
        // Sport:[B] give News→D and Sport→B, and a channel with a null category adds a null→C
        // entry.
        val channelByCategory = list.associateBy { it.categoria }
        // The row order comes from SortComparator(2, …) over the category keys, and the same
        // ordered list is stored in ChannelRegistry.channelList.
        val categories = channelsByCategory.keys.sortedWith(SortComparator(2, channelByCategory))
        Log.d("data_result", "result of categories: $categories")
        ChannelRegistry.channelList = categories

        for (category in categories) {
            println("Categoría: $category")
            // Only categories from the grouping are used, so the lookup always finds a list.
            // groupBy never builds an empty list, so index 0 below always exists.
            val categoryChannels = channelsByCategory[category]!!.sortedWith(ChannelSorter(9))
            val headerItem = HeaderItem(categoryChannels[0].categoria)
            val listRowAdapter = ArrayObjectAdapter(CardPresenter(0))
            for (channel in categoryChannels) {
                println("  - ${channel.name}")
                listRowAdapter.add(
                    MediaItemVideo(
                        channel._id!!,
                        channel.name,
                        channel.icono,
                        channel.uri,
                        channel.userAgent,
                        channel.drm_license_uri,
                        channel.headers,
                        channel.categoria,
                        channel.tipo,
                        isExtra = channel.isExtra
                    )
                )
            }
            // Rows are added in the order of the sorted categories, one row per category.
            rowsAdapter.add(ListRow(headerItem, listRowAdapter))
        }

        Log.d("last_view", "selected index on restore:")
        // Selection restore is turned on before the new adapter is set, and the scroll to row 0 is
        // posted to the view so that it runs after the rows are laid out.
        fragment.setRestoreSelection(true)
        fragment.setRowsAdapter(rowsAdapter)
        fragment.view?.post(ScrollRunnable(fragment, 0))
    }

    /**
     * Builds the phone list and must only run when isMobile is true, because it reads
     * contentMobileFragment. The encrypted-field rules match displayChannels, but the decoder gets
     * the activity as its Context.
     */
    fun displayChannelsMobile(channels: List<Channel>, showExtras: Boolean) {
        val list = channels
        val isTelevision = showExtras
        // The grouping only feeds ChannelRegistry. The list shown below still contains channels
        // with a null category.
        val channelsByCategory = list.filter { it.categoria != null }.groupBy { it.categoria }
        ChannelRegistry.defaultValue = channelsByCategory

        // Los canales cifrados se descifran antes de mostrarse
        for (channel in list) {
            Log.d("data_result", "result of channels $channel")
            if (channel.isEncrypt == true) {
                channel.drm_license_uri =
                    if (channel.drm_license_uri != null && channel.drm_license_uri!!.isNotEmpty()) {
                        ChannelFieldDecoder.decode(this, channel.drm_license_uri)!!
                    } else {
                        channel.drm_license_uri
                    }
                channel.uri = ChannelFieldDecoder.decode(this, channel.uri)!!
                channel.userAgent =
                    if (channel.userAgent != null && channel.userAgent!!.isNotEmpty()) {
                        ChannelFieldDecoder.decode(this, channel.userAgent)!!
                    } else {
                        channel.userAgent
                    }
            }
            // On phone the extra flag is set in the same loop as decoding, and each media item
            // also receives isTelevision directly.
            if (isTelevision) {
                channel.isExtra = true
            }
        }

        // Unlike the TV rows, each item here also carries orderCategory and orden, and every
        // channel appears in a single flat list.
        val mediaItems = ArrayList<MediaItemVideo>()
        for (channel in list) {
            mediaItems.add(
                MediaItemVideo(
                    channel._id!!,
                    channel.name,
                    channel.icono,
                    channel.uri,
                    channel.userAgent,
                    channel.drm_license_uri,
                    channel.headers,
                    channel.categoria,
                    channel.tipo,
                    channel.orderCategory,
                    channel.orden,
                    isTelevision
                )
            )
        }

        val channelByCategory = list.associateBy { it.categoria }
        // Phone category order uses SortComparator(0, …), while the TV rows use 2.
        ChannelRegistry.channelList = channelsByCategory.keys.sortedWith(SortComparator(0, channelByCategory))

        // Replaces the empty list that the menu branches set before loading.
        contentMobileFragment.setChannels(mediaItems)
    }


    companion object {
        const val INITIAL_STATE = 0
    }

}
