// Adapter: androidx.core.content.ContextCompat under its minified name o.i.c.a; the code only reads
// its static field a (the class-init trigger left where getColor was inlined).
package o.i.c;

import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    public static final Object a = new Object();
}
