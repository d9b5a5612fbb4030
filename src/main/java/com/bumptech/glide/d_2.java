/*
 * The app's API client holder (not a Glide class: R8 merged it with a few static helpers under this
 * name). z builds, per base URL, a Retrofit ApiService with a Gson converter over an OkHttp client
 * that sends the stored MyPrefs TOKEN as the authorization header. d is a plain static int that
 * MainActivity writes; N and b0 stand for the library statics named beside them.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valvolio.xtvNuevo.R;
import com.valvolio.xtvNuevo.network.ApiService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class d_2 {
    public static int d;

    private static final Map<String, ApiService> services = new HashMap<>();
    private static Context appContext;

    public static synchronized ApiService z(Context context) {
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

    // okhttp3.internal.http.HttpMethod.permitsRequestBody
    public static boolean N(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    // kotlin.ResultKt.throwOnFailure
    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
