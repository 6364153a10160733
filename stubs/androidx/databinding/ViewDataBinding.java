// Stand-in for androidx.databinding.ViewDataBinding (the served data-binding runtime needs
// lifecycle 2.6, newer than the app's AndroidX): the base of the app's binding classes.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** The binding component, the root view and the count of observed fields are not used: nothing is bound to variables here. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }
}
