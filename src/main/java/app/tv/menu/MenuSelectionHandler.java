/*
 * Routes a menu selection from one of three fragment types to its effect. The variant chosen at
 * construction decides how the single argument is read. Variant 0 takes a numeric position in the
 * main menu and either starts an activity, clears the session, or forwards a fixed label. Variants
 * 1 and 2 take the selected label string and pass it unchanged to the fragment's listener. Every
 * path returns Unit, so the result carries no information.
 */
package app.tv.menu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.valvolio.xtvNuevo.MainActivity;
import com.valvolio.xtvNuevo.banners.profile.ProfileActivity;
import com.valvolio.xtvNuevo.search.SearchActivity;
import com.valvolio.xtvNuevo.ui.login.LoginActivity;

import kotlin.Unit;

import fragment.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSelectionHandler extends Lambda implements Function1 {

    // Selects which kind of owner fragment handles the selection
    public final int variant;

    /**
     * Cast in invoke to the fragment type matching variant; a mismatched pair fails with
     * ClassCastException.
     */
    public final Fragment owner;

    public MenuSelectionHandler(int variant, Fragment owner) {
        // Arity 1: the handler is invoked with exactly one argument.
        super(1);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a Number; positions 0 to 5 map to actions below and any other
                // position does nothing.
                int index = ((Number) obj).intValue();
                MenuFragment menuFragment = (MenuFragment) this.owner;
                menuFragment.getClass();
                if (index == 0) {
                    Intent intent = new Intent(menuFragment.requireContext(), SearchActivity.class);
                    menuFragment.requireContext().startActivity(intent);
                } else if (index != 1) {
                    if (index == 2) {
                        // Listener calls are skipped while menuListener is null, and a non-null
                        // listener must be a MainActivity or the cast fails.
                        MenuListener menuListener3 = menuFragment.menuListener;
                        if (menuListener3 != null) {
                            ((MainActivity) menuListener3).onMenuItemSelected("+18");
                        }
                    } else if (index == 3) {
                        MenuListener menuListener4 = menuFragment.menuListener;
                        if (menuListener4 != null) {
                            ((MainActivity) menuListener4).onMenuItemSelected("Televisión");
                        }
                    } else if (index == 4) {
                        Intent intent2 = new Intent(menuFragment.requireContext(), ProfileActivity.class);
                        menuFragment.requireContext().startActivity(intent2);
                    } else if (index == 5) {
                        // Session values are removed and applied before the login activity starts,
                        // so it opens without the stored token.
                        SharedPreferences sharedPreferences = menuFragment.requireActivity().getSharedPreferences("MyPrefs", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove("TOKEN");
                        editor.remove("UID");
                        editor.remove("TYPE_DEVICE");
                        editor.remove("SID");
                        editor.remove("DNAME");
                        editor.apply();
                        Intent intent3 = new Intent(menuFragment.requireContext(), LoginActivity.class);
                        intent3.setFlags(268468224);
                        menuFragment.startActivity(intent3);
                    }
                } else {
                    MenuListener menuListener5 = menuFragment.menuListener;
                    if (menuListener5 != null) {
                        ((MainActivity) menuListener5).onMenuItemSelected("change");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String selectedItem = (String) obj;
                // Throws for a null label before anything is logged or forwarded.
                Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                Log.d("adapter_menu", "Menu selected: " + selectedItem);
                MenuListener menuListener = ((DrawerMenuFragment) this.owner).menuListener;
                if (menuListener != null) {
                    ((MainActivity) menuListener).onMenuItemSelected(selectedItem);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here and treats the owner as a
            // TabletMenuFragment.
            default:
                String selectedItem2 = (String) obj;
                Intrinsics.checkNotNullParameter(selectedItem2, "selectedItem");
                Log.d("adapter_menu", "Menu selected: " + selectedItem2);
                MenuListener menuListener2 = ((TabletMenuFragment) this.owner).menuListener;
                if (menuListener2 != null) {
                    ((MainActivity) menuListener2).onMenuItemSelected(selectedItem2);
                }
                return Unit.INSTANCE;
        }
    }
}
