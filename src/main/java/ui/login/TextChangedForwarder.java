/*
 * Adapts an l_2 function to a TextWatcher so that every finished edit calls the function with the
 * field's full text.
 */
package ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import n3.l_2;
import o3.f_2;
import o3.g_2;

/**
 * Helper para convertir un listener (lambda) en un TextWatcher
 */
public final class TextChangedForwarder implements TextWatcher {
    public final g_2 listener;

    public TextChangedForwarder(l_2 listener) {
        // The cast requires a g_2, such as LoginTextChangeHandler, or construction fails with
        // ClassCastException.
        this.listener = (g_2) listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        f_2.f(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        f_2.f(s, "s");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null", so the function always
        // receives a non-null string.
        String text = String.valueOf(s);
        ((l_2) listener).b(text);
    }
}
