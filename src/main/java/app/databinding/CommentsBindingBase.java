package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of activity_comment: the views the comment screen reaches through it.
 */
public abstract class CommentsBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected CommentsBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
