/*
 * Builds rows for a paging list: inflateViewHolder ignores viewType, so every row is an
 * item_home_emotion view wrapped in a HomeEmotionViewHolder by createEmotionViewHolder.
 * Construction passes the user id, refresh layout and options unchanged to EmotionPagingAdapter.
 */
package xyz.dravanix.emotiontrashcan.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.emotion.list.EmotionViewHolder;

import p.c.a.b.c.e;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.EmotionPagingAdapter;

public final class HomeEmotionPagingAdapter extends EmotionPagingAdapter {

    public HomeEmotionPagingAdapter(String userId, SwipeRefreshLayout swipeRefreshLayout, e<Emotion> options) {
        super(userId, swipeRefreshLayout, options);
    }

    @Override
    public EmotionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return createEmotionViewHolder(parent);
    }

    public app.home.HomeEmotionViewHolder createEmotionViewHolder(ViewGroup parent) {
        // Passing parent without attaching gives the row the parent's layout parameters. Attaching
        // here would make inflate return the parent instead of the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_emotion, parent, false);
        return new app.home.HomeEmotionViewHolder(itemView);
    }
}
