// Stand-in for androidx.navigation.fragment.NavHostFragment (AndroidX Navigation is not served):
// takes app:navGraph from its <fragment> tag and shows the graph's destinations in its own child
// fragment manager; its view carries the NavController as its tag for o.i.b.c.r(View).
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private int graphId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        int[] navGraphAttr = {context.getResources().getIdentifier("navGraph", "attr", context.getPackageName())};
        TypedArray values = context.obtainStyledAttributes(attrs, navGraphAttr);
        graphId = values.getResourceId(0, 0);
        values.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        // the destinations' fragments go into this view, found by the fragment's own id
        view.setId(getId());
        view.setTag(new NavController(requireContext(), graphId, getChildFragmentManager(), getId()));
        return view;
    }
}
