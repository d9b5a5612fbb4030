// Stands for com.bumptech.glide.load.engine.DiskCacheStrategy (obfuscated name in the build): b = NONE.
package z0;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class m_2 {
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;

    private m_2() {
    }
}
