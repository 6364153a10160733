package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.l.d_2;

import xyz.dravanix.emotiontrashcan.R;

/**
 * activity_comment's binding over an inflated root, as DataBinderMapperImpl makes it.
 */
public class CommentsBinding extends CommentsBindingBase {
    public CommentsBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recyclerView));
    }
}
