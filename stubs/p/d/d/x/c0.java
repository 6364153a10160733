// Stand-in for com.google.firebase.firestore.Source under its minified name p.d.d.x.c0 (Firestore
// is not served): an enum can't be extended, so c0 holds the Source it stands for.
package p.d.d.x;

import com.google.firebase.firestore.Source;

public final class c0 {
    public static final c0 DEFAULT = new c0(Source.DEFAULT);

    public final Source source;

    private c0(Source source) {
        this.source = source;
    }
}
