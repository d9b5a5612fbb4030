// Stands for androidx.fragment.app.Fragment (obfuscated name in the build): the build's
// onCreateView(inflater, container) is onCreateView without the unused saved state.
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends androidx.fragment.app.Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
