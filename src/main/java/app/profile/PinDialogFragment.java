/*
 * Builds the PIN prompt. Q inflates the dialog layout, stores its EditText in pinInput, focuses it
 * and asks the input method to show the keyboard. It then attaches PinConfirmListener as OK and
 * PinCancelListener as Cancel. The expected PIN is given at construction, kept in the arguments so
 * that a recreated dialog has it, and read later by PinConfirmListener when OK is pressed.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import com.valvolio.xtvNuevo.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import b0.l_2;

public final class PinDialogFragment extends l_2 {
   public String expectedPin;
   /**
    * Assigned only in Q. PinConfirmListener reads it, so nothing may use it before the dialog has
    * been created.
    */
   public EditText pinInput;

   /** The fragment manager recreates the dialog with this one; Q reads the PIN from the arguments. */
   public PinDialogFragment() {
      super();
   }

   public PinDialogFragment(String pinValue) {
      super();
      this.expectedPin = pinValue;
      Bundle arguments = new Bundle();
      arguments.putString("expectedPin", pinValue);
      setArguments(arguments);
   }

   /** getContext (DialogFragment's obfuscated name). */
   public Context i() {
      return getContext();
   }

   public Dialog Q(Bundle savedInstanceState) {
      this.expectedPin = requireArguments().getString("expectedPin");
      AlertDialog.Builder builder = new AlertDialog.Builder(this.K(), R.style.PinDialogTheme);
      View view = LayoutInflater.from(this.i()).inflate(R.layout.dialog_pin, (ViewGroup)null);
      View inputView = view.findViewById(R.id.pinInput);
      Intrinsics.checkNotNullExpressionValue(inputView, "findViewById(...)");
      this.pinInput = (EditText)inputView;
      EditText input = this.pinInput;
      if(input != null) {
         input.requestFocus();
         Context context = this.i();
         Object service;
         // When i() gives no context, no keyboard is requested, but the dialog is still built and
         // returned.
         if(context != null) {
            service = context.getSystemService("input_method");
         } else {
            service = null;
         }

         InputMethodManager manager;
         if(service instanceof InputMethodManager) {
            manager = (InputMethodManager)service;
         } else {
            manager = null;
         }

         if(manager != null) {
            input = this.pinInput;
            if(input != null) {
               manager.showSoftInput((View)input, 1);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("pinInput");
               throw null;
            }
         }

         builder.setView(view).setPositiveButton("OK", new PinConfirmListener(this)).setNegativeButton("Cancel", new PinCancelListener());
         AlertDialog dialog = builder.create();
         Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
         return (Dialog)dialog;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pinInput");
         throw null;
      }
   }
}
