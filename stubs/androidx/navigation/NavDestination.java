// Stand-in for androidx.navigation.NavDestination (AndroidX Navigation is not served): one
// <fragment> destination of the nav graph, with its id, label and fragment class.
package androidx.navigation;

public final class NavDestination {
    private final int id;
    private final CharSequence label;
    final String className;

    NavDestination(int id, CharSequence label, String className) {
        this.id = id;
        this.label = label;
        this.className = className;
    }

    public int getId() {
        return id;
    }

    public CharSequence getLabel() {
        return label;
    }
}
