/*
 * Click on a device-type button: stores TYPE_DEVICE in MyPrefs (the handler's target), "TV" for
 * index 0 (Smart TV) and "MOBILE" for index 1 (another device), then opens MainActivity and
 * finishes the chooser.
 */
package com.valvolio.xtvNuevo.banners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.dispatch.DispatchHandler;

import com.valvolio.xtvNuevo.MainActivity;

public final class SelectDeviceClickListener implements View.OnClickListener {
    public final DispatchHandler handler;
    public final SelectDeviceTypeActivity activity;
    public final int index;

    public SelectDeviceClickListener(DispatchHandler handler, SelectDeviceTypeActivity activity, int index) {
        this.handler = handler;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences prefs = (SharedPreferences) handler.target;
        prefs.edit().putString("TYPE_DEVICE", index == 1 ? "MOBILE" : "TV").apply();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
