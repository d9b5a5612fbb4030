// Stands for com.bumptech.glide.request.target.CustomTarget<Drawable> (obfuscated name in the build):
// onResourceReady(Object) receives the loaded drawable, the transition is not used.
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ResourceTarget extends CustomTarget<Drawable> {
    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        onResourceReady((Object) resource);
    }
}
