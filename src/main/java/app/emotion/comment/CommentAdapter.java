/*
 * Binds Comment items to rows inflated from item_comment and held by CommentViewHolder. Each bind
 * fills the filtered body, the cheer-up count, a relative age label, and the author name and its
 * color. It also sets the heart animation from whether userId is among the comment's cheer-up ids.
 * userId, authorId and both callback fields are read at bind time, so rows bound earlier keep the
 * old values until they are rebound; clicks go through listener objects that reach the callbacks
 * via the holder.
 */
package app.emotion.comment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.data.ProfanityFilter;

import o.w.b.q;
import o.w.b.v;

import s.o.c.g;

import unnamed.CheerUpClickListener;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Comment;

public final class CommentAdapter extends v<Comment, RecyclerView.ViewHolder> {

    /**
     * Compared with each comment's cheer-up ids to mark the row as already cheered.
     */
    public String userId = "";
    /**
     * Compared with each comment's author id; a match shows the author label.
     */
    public String authorId = "";

    /**
     * Copied into each holder on bind, where the cheer-up click listeners can reach it.
     */
    public s.o.b.p<? super Comment, ? super Boolean, s.j> onCheerUpClick;
    /**
     * Copied into each holder on bind; ReportClickListener calls it with the row's comment.
     */
    public s.o.b.l<? super Comment, s.j> onReportClick;

    public CommentAdapter() {
        super(new CommentDiffCallback());
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder n(ViewGroup parent, int viewType) {
        g.e(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        g.d(itemView, "itemView");
        return new CommentViewHolder(itemView);
    }

    @Override
    public void l(RecyclerView.ViewHolder holder, int position) {
        g.e(holder, "holder");
        // Other holder types are left untouched.
        if (holder instanceof CommentViewHolder) {
            Object item = getItem(position);
            g.d(item, "getItem(position)");
            Comment comment = (Comment) item;
            CommentViewHolder bindHolder = (CommentViewHolder) holder;
            String commentUserId = this.userId;
            String commentAuthorId = this.authorId;
            g.e(comment, "item");
            g.e(commentUserId, "userId");
            g.e(commentAuthorId, "authorId");
            // Holders are reused across positions, so the flag is cleared first; the loop stops at
            // the first id that g.a matches with userId.
            bindHolder.cheeredUp = false;
            Iterator<String> iterator = comment.getCheerUpIds().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (g.a(iterator.next(), commentUserId)) {
                    bindHolder.cheeredUp = true;
                    break;
                }
            }
            View itemView = bindHolder.itemView;
            g.d(itemView, "this");
            TextView textView = (TextView) itemView.findViewById(R.id.commentBodyTextView);
            g.d(textView, "this.commentBodyTextView");
            textView.setText(ProfanityFilter.replaceAbuse(comment.getBody()));
            TextView textView2 = (TextView) itemView.findViewById(R.id.commentCheerUp);
            g.d(textView2, "this.commentCheerUp");
            textView2.setText(String.valueOf(comment.getCheerUps()));
            TextView textView3 = (TextView) itemView.findViewById(R.id.commentDateTextView);
            g.d(textView3, "this.commentDateTextView");
            long commentCreatedAt = comment.getCreatedAt();
            long now = new Date().getTime();
            // Age is taken from the device clock, and each unit below is the whole duration
            // truncated, so 90,000,000 ms gives 1 day and also 25 hours.
            long duration = now - commentCreatedAt;
            long oneSecond = (long) 1000;
            long commentSeconds = duration / oneSecond;
            long commentMinutes = duration / ((long) 60000);
            long commentHours = duration / ((long) 3600000);
            long commentDays = duration / ((long) 86400000);
            long commentWeeks = duration / ((long) 604800000);
            int commentMonths = (int) (duration / 2.6352E9); // about 1 month
            String dateText = "";
            // Units are tried largest first and only the first positive one is shown. 29 days
            // gives 4 weeks because months, at 2.6352E9 ms each, is still 0, and 400 days gives 1
            // year; anything under a minute falls to seconds.
            if (commentDays >= (long) 365) {
                dateText = (commentDays / (long) 365) + "년 전";
            } else if (commentMonths > 0) {
                dateText = commentMonths + "달 전";
            } else if (commentWeeks > 0) {
                dateText = commentWeeks + "주 전";
            } else if (commentDays > 0) {
                dateText = commentDays + "일 전";
            } else if (commentHours > 0) {
                dateText = commentHours + "시간 전";
            } else if (commentMinutes > 0) {
                dateText = commentMinutes + "분 전";
            } else {
                dateText = commentSeconds + "초 전";
            }
            textView3.setText(dateText);

            // show the author label only when the comment's author matches authorId
            TextView textView4 = (TextView) itemView.findViewById(R.id.authorTextView);
            g.d(textView4, "this.authorTextView");
            textView4.setVisibility(g.a(comment.getAuthorId(), commentAuthorId) ? View.VISIBLE : View.GONE);

            // name text view
            TextView textView5 = (TextView) itemView.findViewById(R.id.nameTextView);
            g.d(textView5, "this.nameTextView");
            textView5.setText(comment.getAuthorName());

            // name color
            int authorNameColorIdx = comment.getNameColorIndex();
            // -1 means no stored color, so one is derived from the author id's first char: 'a'
            // (97) gives 97 % 16 = 1. An empty author id throws instead.
            if (authorNameColorIdx == -1) {
                String commentAuthor = comment.getAuthorId();
                if (commentAuthor.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                authorNameColorIdx = commentAuthor.charAt(0) % 16;
            }

            TextView textView6 = (TextView) itemView.findViewById(R.id.nameTextView);
            View itemView2 = bindHolder.itemView;
            g.d(itemView2, "itemView");
            Context context = itemView2.getContext();
            g.d(context, "itemView.context");
            w.a.a.a("index color: " + authorNameColorIdx);
            // getIdentifier returns 0 when no color named material_600_ plus the index exists.
            int colorId = context.getResources().getIdentifier("material_600_" + authorNameColorIdx, "color", context.getPackageName());
            w.a.a.a("colorId: " + colorId);

            // Without that color the theme's textColorPrimary is used: its referenced resource if
            // it has one, otherwise the raw color in data.
            if (colorId == 0) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
                int resourceId = typedValue.resourceId;

                colorId = resourceId == 0 ? typedValue.data : context.getColor(resourceId);
            } else {
                colorId = context.getColor(colorId);
            }

            textView6.setTextColor(colorId);

            // The view may have shown another comment, so an uncheered row is stopped and rewound
            // to progress 0 rather than left at a played heart.
            if (bindHolder.cheeredUp) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) itemView.findViewById(R.id.heartLottie);
                lottieAnimationView.playAnimation();
            } else {
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) itemView.findViewById(R.id.heartLottie);
                g.d(lottieAnimationView2, "this.heartLottie");
                lottieAnimationView2.pauseAnimation();
                lottieAnimationView2.setProgress(0.0f);
                lottieAnimationView2.cancelAnimation();
            }

            {
                ((TextView) itemView.findViewById(R.id.commentCheerUp)).setOnClickListener(new CheerUpClickListener(0, itemView, bindHolder, comment, commentAuthorId, commentUserId));
                ((LottieAnimationView) itemView.findViewById(R.id.heartLottie)).setOnClickListener(new CheerUpClickListener(1, itemView, bindHolder, comment, commentAuthorId, commentUserId));
                ((ImageView) itemView.findViewById(R.id.reportButton)).setOnClickListener(new ReportClickListener(bindHolder, comment, commentAuthorId, commentUserId));
            }

            // Listeners are rebuilt on every bind so they capture this row's comment. The
            // callbacks are copied now, so a later change to the adapter fields reaches this row
            // only on rebind.
            bindHolder.cheerUpListener = this.onCheerUpClick;
            bindHolder.reportListener = this.onReportClick;
        }
    }

    /**
     * Item comparison for the superclass: a compares two comments as whole values with g.a, and b
     * compares only their ids.
     */
    public static final class CommentDiffCallback extends q.d {
        @Override
        public boolean a(Object obj, Object obj2) {
            Comment comment = (Comment) obj;
            Comment comment2 = (Comment) obj2;
            g.e(comment, "oldItem");
            g.e(comment2, "newItem");
            return g.a(comment, comment2);
        }

        @Override
        public boolean b(Object obj, Object obj2) {
            Comment comment = (Comment) obj;
            Comment comment2 = (Comment) obj2;
            g.e(comment, "oldItem");
            g.e(comment2, "newItem");
            return g.a(comment.getId(), comment2.getId());
        }
    }

}
