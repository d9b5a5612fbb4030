// Stands for leanback's ViewsStateBundle (package-private; childStates is mChildStates).
package app.viewstate;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.LruCache;

public class ViewsStateBundle {
    public LruCache<String, SparseArray<Parcelable>> childStates;
}
