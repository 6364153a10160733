// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (the served
// data-binding runtime needs lifecycle 2.6, newer than the app's AndroidX): the library's own
// mapper, which has no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import o.l.c;
import o.l.d_2;

public class DataBinderMapperImpl extends c {
    @Override
    public List<c> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(d_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
