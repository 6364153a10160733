// Adapter: com.jakewharton.rxbinding3.view.ViewClickObservable under its minified name p.e.a.a.a:
// the real view.clicks() (RxBinding's class is private to it), whose kotlin.Unit values come out
// as s.j, the Unit the app's minified callers name.
package p.e.a.a;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import q.c.d_2;

import s.j;

public final class a extends d_2<j> {
    public a(View view) {
        super(RxView.clicks(view).map(unit -> j.a));
    }
}
