package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.emotion.list.EmotionViewHolder;

import s.o.c.g;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;

public final class HomeEmotionViewHolder
    extends EmotionViewHolder {


  @Override
  public void bind(final Emotion emotion, String userId) {
    g.e(emotion, "item");
    g.e(userId, "userId");
    // The base binding runs first, so the visibility set below wins.
    super.bind(emotion, userId);
    final View $this$bind_u24lambda_u2d1 = this.itemView;
    g.d($this$bind_u24lambda_u2d1, "this");
    ((ImageView)$this$bind_u24lambda_u2d1.findViewById(R.id.reportButton)).setOnClickListener(
        new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The report button calls onBodyClick. Nothing happens when that is unset.
        kotlin.jvm.functions.Function1 listener = HomeEmotionViewHolder.this.onBodyClick;
        if (listener != null) {
          listener.invoke(emotion);
        }

      }
    });
    // Reported or force-hidden emotions show a guide instead of the body.
    if (!emotion.isForceHide() && emotion.getReporters().size() <= 2) {
      TextView bodyView = (TextView)$this$bind_u24lambda_u2d1.findViewById(R.id.emotionBodyTextView);
      g.d(bodyView, "this.emotionBodyTextView");
      bodyView.setVisibility(0);
      Group guide = (Group)$this$bind_u24lambda_u2d1.findViewById(R.id.abuseContentGuide);
      g.d(guide, "this.abuseContentGuide");
      guide.setVisibility(8);
    } else {
      TextView bodyView = (TextView)$this$bind_u24lambda_u2d1.findViewById(R.id.emotionBodyTextView);
      g.d(bodyView, "this.emotionBodyTextView");
      bodyView.setVisibility(8);
      Group guide = (Group)$this$bind_u24lambda_u2d1.findViewById(R.id.abuseContentGuide);
      g.d(guide, "this.abuseContentGuide");
      guide.setVisibility(0);
    }

    ((TextView)$this$bind_u24lambda_u2d1.findViewById(R.id.watchTextButton)).setOnClickListener(
        new WatchClickListener($this$bind_u24lambda_u2d1));
  }

  public HomeEmotionViewHolder(View itemView) {
    super(itemView);
    g.e(itemView, "itemView");
  }
}
