// Stand-in for androidx.navigation.NavController (AndroidX Navigation is not served): reads a
// navigation graph of <fragment> destinations and shows a destination by replacing the fragment
// in its host's container; a(..) is addOnDestinationChangedListener, e(..) is navigate.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NavController {
    // obtainAttributes needs the attribute ids in ascending order
    private static final int[] FRAGMENT_ATTRS = {android.R.attr.label, android.R.attr.name, android.R.attr.id};

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final SparseArray<NavDestination> destinations = new SparseArray<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private NavDestination currentDestination;
    private Bundle currentArguments;

    /** Reads the graph and shows its start destination in the container of the fragment manager. */
    public NavController(Context context, int graphId, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        Resources resources = context.getResources();
        int[] graphAttrs = {resources.getIdentifier("startDestination", "attr", context.getPackageName())};
        int startDestination = 0;
        try (XmlResourceParser parser = resources.getXml(graphId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                AttributeSet attrs = Xml.asAttributeSet(parser);
                if ("navigation".equals(parser.getName())) {
                    TypedArray values = resources.obtainAttributes(attrs, graphAttrs);
                    startDestination = values.getResourceId(0, 0);
                    values.recycle();
                } else if ("fragment".equals(parser.getName())) {
                    TypedArray values = resources.obtainAttributes(attrs, FRAGMENT_ATTRS);
                    int id = values.getResourceId(2, 0);
                    destinations.put(id, new NavDestination(id, values.getText(0), values.getString(1)));
                    values.recycle();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + resources.getResourceName(graphId), e);
        }
        navigate(startDestination);
    }

    /** Tells the listener the current destination at once, then each later one. */
    public void a(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (currentDestination != null) {
            listener.onDestinationChanged(this, currentDestination, currentArguments);
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    public void navigate(int destinationId) {
        e(destinationId, null, null);
    }

    public void e(int destinationId, Bundle args, NavOptions navOptions) {
        NavDestination destination = destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation destination " + destinationId + " is unknown to this NavController");
        }
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), destination.className);
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commit();
        currentDestination = destination;
        currentArguments = args;
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination, args);
        }
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }
}
