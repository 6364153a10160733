// Adapter: androidx.recyclerview.widget.DiffUtil under its minified name o.w.b.q, holding d, its
// ItemCallback (DiffUtil itself can't be extended).
package o.w.b;

import androidx.recyclerview.widget.DiffUtil;

public final class q {
    /** DiffUtil.ItemCallback: a is areContentsTheSame, b is areItemsTheSame. */
    public abstract static class d<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }

        /** areContentsTheSame */
        public abstract boolean a(T oldItem, T newItem);

        /** areItemsTheSame */
        public abstract boolean b(T oldItem, T newItem);
    }
}
