/*
 * Swipe-to-refresh listener: each pull calls z() on the fragment's adapter, the same call both
 * deletion success actions make.
 */
package app.elnodor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.dravanix.emotiontrashcan.ui.elnodor.ElnoDorFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ElnoDorFragment fragment;

    @Override
    public final void onRefresh() {
        ElnoDorFragment.getAdapter(this.fragment).z();
    }

    public RefreshListener(ElnoDorFragment fragment, p.c.a.b.c.e view) {
        this.fragment = fragment;
    }
}
