// Stands for emoji2's EmojiEditTextHelper.HelperInternal19, through the public EmojiEditTextHelper.
package app.loader;

import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EditTextHelper {
    public final EmojiEditTextHelper helper;

    public EditTextHelper(EditText editText) {
        this.helper = new EmojiEditTextHelper(editText);
    }
}
