// Adapter: androidx.fragment.app.FragmentHostCallback under its minified name o.m.b.o_2 (Fragment's
// host type; BackPressActivity imports it).
package o.m.b;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentHostCallback;

public abstract class o_2<E> extends FragmentHostCallback<E> {
    public o_2(Context context, Handler handler, int windowAnimations) {
        super(context, handler, windowAnimations);
    }
}
