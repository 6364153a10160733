/*
 * Shows the policy page: onCreate inflates activity_policy, hands the toolbar to P, passes false
 * to n on the L() result, sets the title view to personal_info_policy_ko and loads the url_policy
 * string into the WebView. The close menu item calls k_3.b(), and findCachedView keeps each
 * looked-up view in a map so repeated ids skip findViewById.
 */
package xyz.dravanix.emotiontrashcan.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import o.b.c.h;

import xyz.dravanix.emotiontrashcan.R;

public final class PolicyActivity extends h {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_policy);
      this.P((Toolbar)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.toolbar));
      o.b.c.a actionBar = this.L();
      // L() can return null, so n(false) runs only when there is one.
      if (actionBar != null) {
         actionBar.n(false);
      }

      TextView appbarTitle = (TextView)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.appbarTitle);
      appbarTitle.setText(this.getString(R.string.personal_info_policy_ko));
      ((WebView)this.findCachedView(xyz.dravanix.emotiontrashcan.R.id.personalInfoWebView)).loadUrl(this.getString(R.string.url_policy));
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.close_menu_black, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.action_close) {
         k_3.b();
      }

      // The superclass still sees every item, the close item included.
      return super.onOptionsItemSelected(item);
   }

   // Looks up a view by id once and caches it for later calls.
   public View findCachedView(int id) {
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }
      View view = (View) viewCache.get(id);
      // A null lookup is stored too but reads back as null, so a missing id is searched again on
      // each call.
      if (view == null) {
         view = findViewById(id);
         viewCache.put(id, view);
      }
      return view;
   }
}
