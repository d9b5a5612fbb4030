// Stands for com.bumptech.glide.RequestBuilder (obfuscated name in the build): C = load(String),
// B = into(ImageView).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public final class j_2<T> extends RequestBuilder<T> {
    public j_2(Glide glide, l_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager.manager, transcodeClass, context);
    }

    public j_2<T> C(String model) {
        load(model);
        return this;
    }

    public ViewTarget<ImageView, T> B(ImageView view) {
        return into(view);
    }
}
