// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (obfuscated name in the build): a is itemView.
package n0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public a0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
