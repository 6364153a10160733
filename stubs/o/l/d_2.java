// Stand-in for androidx.databinding.DataBindingComponent under its minified name (the served
// data-binding runtime needs lifecycle 2.6, newer than the app's AndroidX): handed to the bindings;
// no binding adapters are generated here.
package o.l;

public interface d_2 {
}
