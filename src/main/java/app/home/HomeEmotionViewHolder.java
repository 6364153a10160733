/*
 * Home-screen row holder that adds a report button and a content guard to the shared emotion
 * binding. After the base bind, the report icon forwards the emotion to onBodyClick. The body text
 * is swapped for an abuse guide when the emotion is force-hidden or has more than two reporters.
 * The guide's watch button shows the body again through WatchClickListener.
 */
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
    super.bind(emotion, userId);
    final View view = this.itemView;
    g.d(view, "this");
    ((ImageView)view.findViewById(R.id.reportButton)).setOnClickListener(
        new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // onBodyClick is read when the click happens, not when the row is bound, so a listener set
        // later still applies; a null listener makes the click do nothing.
        kotlin.jvm.functions.Function1 listener = HomeEmotionViewHolder.this.onBodyClick;
        if (listener != null) {
          listener.invoke(emotion);
        }

      }
    });
    // Reported or force-hidden emotions show a guide instead of the body.
    if (!emotion.isForceHide() && emotion.getReporters().size() <= 2) {
      // Both views are set in each branch because recycled holders keep the visibility left by the
      // previous emotion.
      TextView bodyView = (TextView)view.findViewById(R.id.emotionBodyTextView);
      g.d(bodyView, "this.emotionBodyTextView");
      bodyView.setVisibility(View.VISIBLE);
      Group guide = (Group)view.findViewById(R.id.abuseContentGuide);
      g.d(guide, "this.abuseContentGuide");
      guide.setVisibility(View.GONE);
    } else {
      // A force-hidden emotion takes this branch even with no reporters.
      TextView bodyView = (TextView)view.findViewById(R.id.emotionBodyTextView);
      g.d(bodyView, "this.emotionBodyTextView");
      bodyView.setVisibility(View.GONE);
      Group guide = (Group)view.findViewById(R.id.abuseContentGuide);
      g.d(guide, "this.abuseContentGuide");
      guide.setVisibility(View.VISIBLE);
    }

    ((TextView)view.findViewById(R.id.watchTextButton)).setOnClickListener(
        new WatchClickListener(view));
  }

  public HomeEmotionViewHolder(View itemView) {
    super(itemView);
    g.e(itemView, "itemView");
  }
}
