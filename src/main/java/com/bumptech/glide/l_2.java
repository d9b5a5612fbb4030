// Stands for com.bumptech.glide.RequestManager (obfuscated name in the build): j = glide, k = context.
package com.bumptech.glide;

import android.content.Context;

public final class l_2 {
    public final RequestManager manager;
    public final Glide j;
    public final Context k;

    l_2(RequestManager manager) {
        this.manager = manager;
        this.j = manager.glide;
        this.k = manager.context;
    }
}
