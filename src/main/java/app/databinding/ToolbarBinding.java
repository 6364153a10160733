package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.l.d_2;

/**
 * fragment_settings' binding; the layout binds no views.
 */
public class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
