// Stands for androidx.fragment.app.FragmentActivity (obfuscated name in the build).
package fragment;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
