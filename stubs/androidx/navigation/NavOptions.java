// Stand-in for androidx.navigation.NavOptions (AndroidX Navigation is not served): the type of
// NavController.e(..)'s options argument, which the callers pass as null.
package androidx.navigation;

public final class NavOptions {
}
