package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import s.o.c.g;

import xyz.dravanix.emotiontrashcan.R;

/**
 * Reveals the body and hides the guide on one item view. Nothing is stored, so the next bind
 * applies the report rule again.
 */
public final class WatchClickListener implements View.OnClickListener {
  public final View $this_apply;

  @Override
  public final void onClick(View it) {
    View $this$apply = this.$this_apply;
    g.d($this$apply, "this");
    TextView bodyView = (TextView)$this$apply.findViewById(R.id.emotionBodyTextView);
    g.d(bodyView, "this.emotionBodyTextView");
    bodyView.setVisibility(0);
    View $this$bind_u24lambda_u2d1_u24lambda_u2d1 = this.$this_apply;
    g.d($this$bind_u24lambda_u2d1_u24lambda_u2d1, "this");
    Group guide = (Group)$this$bind_u24lambda_u2d1_u24lambda_u2d1.findViewById(R.id.abuseContentGuide);
    g.d(guide, "this.abuseContentGuide");
    guide.setVisibility(8);
  }

  public WatchClickListener(View view) {
    this.$this_apply = view;
  }
}
