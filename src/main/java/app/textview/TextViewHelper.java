// Stands for emoji2's EmojiTextViewHelper internal helper, through the public EmojiTextViewHelper.
package app.textview;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class TextViewHelper {
    public final EmojiTextViewHelper helper;

    public TextViewHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }
}
