// Stands for androidx.fragment.app.Fragment under its obfuscated member names: v, G, C, A and w
// are onCreateView, onViewCreated, onResume, onPause and onDestroy.
package b0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class p_2 extends Fragment {
    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void G(View view, Bundle savedInstanceState) {
    }

    public void C() {
    }

    public void A() {
    }

    public void w() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        G(view, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        C();
    }

    @Override
    public final void onPause() {
        super.onPause();
        A();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        w();
    }

    /** getActivity. */
    public final FragmentActivity g() {
        return getActivity();
    }

    /** requireActivity. */
    public final FragmentActivity J() {
        return requireActivity();
    }

    /** requireContext. */
    public final Context K() {
        return requireContext();
    }

    /** startActivity. */
    public final void P(Intent intent) {
        startActivity(intent);
    }
}
