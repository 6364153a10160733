// Stand-in for androidx.databinding.ViewDataBinding (the served data-binding runtime needs
// lifecycle 2.6, newer than the app's AndroidX): the base of the app's binding classes, holding the
// layout's root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /** The binding component and the count of observed fields are not used: nothing is bound to variables here. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
