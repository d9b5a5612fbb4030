/*
 * Handles the OK button of the PIN dialog. It reads the text typed into the fragment's pinInput,
 * accepts only exactly four digits, reassembles them into a string and compares that string with
 * the fragment's expectedPin. A match shows a toast and sends a ProfileUpdate through
 * updateAdultProfile with an ApiCallback. A mismatch or malformed input only shows a toast. It
 * relies on PinDialogFragment.Q having assigned pinInput before the button can be pressed.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import com.valvolio.xtvNuevo.network.ApiClient;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import app.network.ApiCallback;

import com.valvolio.xtvNuevo.network.models.ProfileUpdate;

import java.util.ArrayList;
import java.util.Iterator;

public final class PinConfirmListener implements DialogInterface.OnClickListener {
   public final PinDialogFragment fragment;

   public PinConfirmListener(PinDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(DialogInterface dialogInterface, int which) {
      PinDialogFragment fragment = this.fragment;
      EditText input = fragment.pinInput;
      // If pinInput was never assigned, this branch ends in throw null, so the click stops with a
      // NullPointerException.
      if(input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinInput");
         throw null;
      }

      String pin = input.getText().toString();
      // Any length other than 4, or a non-digit found by the loop below, falls through to the
      // final "valid 4-digit PIN" toast. For example, "12a4" breaks out at index 2.
      if(pin.length() == 4) {
         boolean allDigits = true;
         for(int i = 0; i < pin.length(); i++) {
            if(!Character.isDigit(pin.charAt(i))) {
               allDigits = false;
               break;
            }
         }

         if(allDigits) {
            // Rebuilds the PIN from its single digits
            ArrayList digits = new ArrayList(pin.length());
            for(int i = 0; i < pin.length(); i++) {
               digits.add(Integer.valueOf(Integer.parseInt(String.valueOf(pin.charAt(i)))));
            }

            int size = digits.size();
            int[] values = new int[size];
            Iterator iterator = digits.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               values[index] = ((Number)iterator.next()).intValue();
               index++;
            }

            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            for(int i = 0; i < size; i++) {
               int digit = values[i];
               if(++count > 1) {
                  builder.append("");
               }

               builder.append(String.valueOf(digit));
            }

            builder.append("");
            String entered = builder.toString();
            Log.d("PinDialog", "PIN ingresado");
            // expectedPin is the receiver of equals, so a null expected value would throw here
            // rather than count as a mismatch.
            if(fragment.expectedPin.equals(entered)) {
               Toast.makeText(fragment.K(), "+18 Activado", 1).show();
               ProfileUpdate update = new ProfileUpdate(false);
               ApiClient.service(fragment.K()).updateAdultProfile(update).enqueue(new ApiCallback(7));
               return;
            }

            // Both outcomes return early, so the invalid-input toast below is reached only for
            // malformed input.
            Toast.makeText(fragment.K(), "Pin incorrecto", 1).show();
            return;
         }
      }

      Toast.makeText(fragment.i(), "Please enter a valid 4-digit PIN", 0).show();
   }
}
