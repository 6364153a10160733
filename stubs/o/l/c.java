// Stand-in for androidx.databinding.DataBinderMapper under its minified name (the served
// data-binding runtime needs lifecycle 2.6, newer than the app's AndroidX): a() =
// collectDependencies, b/c = getDataBinder for one root view / for several; b and c give null for a
// layout the mapper doesn't know.
package o.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class c {
    public abstract List<c> a();

    public abstract ViewDataBinding b(d_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId);
}
