/*
 * Adapts a Function1 to a TextWatcher so that every finished edit calls the function with the
 * field's full text.
 */
package ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Helper para convertir un listener (lambda) en un TextWatcher
 */
public final class TextChangedForwarder implements TextWatcher {
    public final Lambda listener;

    public TextChangedForwarder(Function1 listener) {
        // The cast requires a Lambda, such as LoginTextChangeHandler, or construction fails with
        // ClassCastException.
        this.listener = (Lambda) listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null", so the function always
        // receives a non-null string.
        String text = String.valueOf(s);
        ((Function1) listener).invoke(text);
    }
}
