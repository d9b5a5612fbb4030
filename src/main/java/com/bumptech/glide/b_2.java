// Stands for com.bumptech.glide.Glide (obfuscated name in the build): a = get(Context), n = its
// RequestManagerRetriever, whose b(Context) = get(Context).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    public final Retriever n;

    private b_2(Glide glide) {
        this.n = new Retriever(glide.getRequestManagerRetriever());
    }

    public static b_2 a(Context context) {
        return new b_2(Glide.get(context));
    }

    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public l_2 b(Context context) {
            return new l_2(retriever.get(context));
        }
    }
}
