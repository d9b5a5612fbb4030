/*
 * The app's API client holder. service builds, per base URL, a Retrofit ApiService with a Gson
 * converter over an OkHttp client that sends the stored MyPrefs TOKEN as the authorization header.
 * versionCode is the app's version code, which MainActivity writes.
 */
package com.valvolio.xtvNuevo.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valvolio.xtvNuevo.R;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static int versionCode;

    private static final Map<String, ApiService> services = new HashMap<>();
    private static Context appContext;

    public static synchronized ApiService service(Context context) {
        appContext = context.getApplicationContext();
        String baseUrl = context.getString(R.string.api_base_url);
        ApiService service = services.get(baseUrl);
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String token = appContext.getSharedPreferences("MyPrefs", 0).getString("TOKEN", "");
                if (token != null && token.length() > 0) {
                    request = request.newBuilder().header("authorization", token).build();
                }
                return chain.proceed(request);
            }).build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    // Replies on the main thread, as Retrofit does by itself on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(baseUrl, service);
        }
        return service;
    }
}
