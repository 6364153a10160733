// Stand-in for androidx.databinding.DataBindingUtil (the served data-binding runtime needs
// lifecycle 2.6, newer than the app's AndroidX): sets an activity's layout and asks the app's
// DataBinderMapperImpl (in the application package), then the mappers it depends on, for the
// binding of the layout's root view.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import o.l.c;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Null when no mapper knows the layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        String mapperName = activity.getPackageName() + ".DataBinderMapperImpl";
        List<c> mappers = new ArrayList<>();
        try {
            mappers.add((c) Class.forName(mapperName).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper " + mapperName, e);
        }
        Set<Class<?>> seen = new HashSet<>();
        for (int index = 0; index < mappers.size(); index++) {
            c mapper = mappers.get(index);
            if (!seen.add(mapper.getClass())) {
                continue;
            }
            ViewDataBinding binding = mapper.b(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
            mappers.addAll(mapper.a());
        }
        return null;
    }
}
