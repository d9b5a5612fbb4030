/*
 * decode turns a field of a channel marked isEncrypt back into text: standard Base64 of UTF-8 text.
 */
package com.valvolio.xtvNuevo.contentTv.models;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class ChannelFieldDecoder {
    public static String decode(Context context, String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
