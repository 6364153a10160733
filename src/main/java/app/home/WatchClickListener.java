/*
 * Click handler for the abuse guide's watch button. It shows the row's body text and hides the
 * guide, reversing the hidden state that HomeEmotionViewHolder sets.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import s.o.c.g;

import xyz.dravanix.emotiontrashcan.R;

public final class WatchClickListener implements View.OnClickListener {
  public final View itemView;

  @Override
  public final void onClick(View it) {
    // It works on the row view captured at construction, not on the clicked button, because the
    // body and guide live in the row.
    View view = this.itemView;
    g.d(view, "this");
    TextView bodyView = (TextView)view.findViewById(R.id.emotionBodyTextView);
    g.d(bodyView, "this.emotionBodyTextView");
    bodyView.setVisibility(View.VISIBLE);
    Group guide = (Group)view.findViewById(R.id.abuseContentGuide);
    g.d(guide, "this.abuseContentGuide");
    guide.setVisibility(View.GONE);
  }

  public WatchClickListener(View view) {
    this.itemView = view;
  }
}
