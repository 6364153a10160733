// Stand-in for androidx.databinding.DataBindingComponent under its minified name (the data-binding
// runtime is not served): handed to the bindings; no binding adapters are generated here.
package o.l;

public interface d_2 {
}
