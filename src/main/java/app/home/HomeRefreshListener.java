/*
 * Pull-to-refresh handler that calls z() on the home fragment's adapter each time the user swipes.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final HomeFragment fragment;

  @Override
  public final void onRefresh() {
    // The adapter is fetched on every refresh, so after a list-type switch the new adapter is the
    // one that gets z().
    HomeFragment.getAdapter(this.fragment).z();
  }

  public HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
