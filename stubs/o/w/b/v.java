// Adapter: androidx.recyclerview.widget.ListAdapter under its minified name o.w.b.v; n and l are
// onCreateViewHolder and onBindViewHolder.
package o.w.b;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class v<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected v(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }

    /** onCreateViewHolder */
    public abstract VH n(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        l(holder, position);
    }

    /** onBindViewHolder */
    public abstract void l(VH holder, int position);
}
