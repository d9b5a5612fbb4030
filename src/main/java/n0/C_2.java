// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated name in the build):
// c = getItemCount, e = getItemViewType, j = onBindViewHolder, l = onCreateViewHolder.
package n0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class C_2 extends RecyclerView.Adapter<a0_2> {
    public abstract int c();

    public int e(int position) {
        return super.getItemViewType(position);
    }

    public abstract void j(a0_2 holder, int position);

    public abstract a0_2 l(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public final void onBindViewHolder(a0_2 holder, int position) {
        j(holder, position);
    }

    @Override
    public final a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return l(parent, viewType);
    }
}
