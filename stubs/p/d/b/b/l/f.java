// Adapter: com.google.android.gms.tasks.OnSuccessListener under its minified name p.d.b.b.l.f.
package p.d.b.b.l;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f<T> extends OnSuccessListener<T> {
}
