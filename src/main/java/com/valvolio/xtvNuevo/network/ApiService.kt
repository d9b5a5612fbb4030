/*
 * Declares the Retrofit endpoints, relative to the client's base URL, for channel and movie lists,
 * the background image, the app version, and user login, devices, profile and logout. Most methods
 * return a Call that runs only when it is executed or enqueued. deleteDeviceSuspend instead
 * suspends and returns the Response directly. Requests that need data send the matching request
 * model as the body.
 */
package com.valvolio.xtvNuevo.network

import okhttp3.ResponseBody as M_2
import retrofit2.Call
import retrofit2.Response
import com.valvolio.xtvNuevo.contentTv.models.Channel
import com.valvolio.xtvNuevo.data.BackgroundResponse
import com.valvolio.xtvNuevo.data.model.ApkVersion
import com.valvolio.xtvNuevo.network.models.CommonResponse
import com.valvolio.xtvNuevo.network.models.DeviceModel
import com.valvolio.xtvNuevo.network.models.DeviceRequest
import com.valvolio.xtvNuevo.network.models.DeviceRequestDelete
import com.valvolio.xtvNuevo.network.models.LoginRequest
import com.valvolio.xtvNuevo.network.models.ProfileResult
import com.valvolio.xtvNuevo.network.models.ProfileUpdate
import com.valvolio.xtvNuevo.network.models.UserModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

interface ApiService {

    // Listado de canales tipo xokl desde endpoint 'channel/xokl'
    @GET("channel/xokl")
    fun getChannels(): Call<List<Channel>>

    // Listado de canales tipo extras desde endpoint 'channel/extras'
    @GET("channel/extras")
    fun getExtras(): Call<List<Channel>>

    // Listado de canales tipo eventos desde endpoint 'channel/events'
    @GET("channel/events")
    fun getEvents(): Call<List<Channel>>

    // Listado de canales tipo adultos desde endpoint 'channel/adults'
    @GET("channel/adults")
    fun getAdults(): Call<List<Channel>>

    /**
     * Returns the same Channel list shape as the endpoints above, from 'channel/option2'.
     */
    @GET("channel/option2")
    fun getOption2(): Call<List<Channel>>

    // Listado de películas desde endpoint 'movie'
    @GET("movie")
    fun getMovies(): Call<List<Channel>>

    @GET("background")
    fun getBackground(): Call<BackgroundResponse>

    @GET("apk/version")
    fun getVersionApk(): Call<ApkVersion>

    @POST("user/login")
    fun login(@Body body: LoginRequest): Call<UserModel>

    /**
     * Uses POST and sends the full login credentials to fetch the device list.
     */
    @POST("user/devices")
    fun getDevices(@Body body: LoginRequest): Call<List<DeviceModel>>

    @HTTP(method = "DELETE", path = "user/devices", hasBody = true)
    fun deleteDevice(@Body body: DeviceRequestDelete): Call<String>

    /**
     * Suspending variant of the same request; non-2xx statuses come back inside the Response
     * rather than as an exception.
     */
    @HTTP(method = "DELETE", path = "user/devices", hasBody = true)
    suspend fun deleteDeviceSuspend(@Body body: DeviceRequestDelete): Response<M_2>

    @POST("user/profile")
    fun status(@Body body: DeviceRequest): Call<ProfileResult>

    /**
     * Same path as status but uses PUT, returning the same ProfileResult shape.
     */
    @PUT("user/profile")
    fun updateAdultProfile(@Body body: ProfileUpdate): Call<ProfileResult>

    @PUT("user/device/reset")
    fun resetDevice(): Call<CommonResponse>

    @POST("user/logout")
    fun logout(@Body body: LoginRequest): Call<CommonResponse>
}
