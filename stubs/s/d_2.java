// Adapter: kotlin.Pair under its minified name s.d_2 (the RxKotlin zip result).
package s;

public final class d_2<A, B> {
    public final A first;
    public final B second;

    public d_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
