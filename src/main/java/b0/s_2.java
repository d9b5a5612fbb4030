// Stands for androidx.fragment.app.FragmentActivity under its obfuscated name.
package b0;

import androidx.fragment.app.FragmentActivity;

public class s_2 extends FragmentActivity {
}
