/*
 * Reuses the item_home_emotion layout but wraps each row in a ReportableEmotionHolder.
 * inflateViewHolder delegates to createEmotionViewHolder regardless of viewType. Unlike the other
 * adapters, its only constructor takes no arguments.
 */
package xyz.dravanix.emotiontrashcan.ui.hometest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.emotion.list.EmotionViewHolder;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.ui.EmotionPagingAdapter;

public final class HomeTestEmotionPagingAdapter extends EmotionPagingAdapter {

    protected HomeTestEmotionPagingAdapter() {
        // Passes null for the user id, the refresh layout and the options.
        super(null, null, null);
    }

    @Override
    public EmotionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return createEmotionViewHolder(parent);
    }

    public app.feed.ReportableEmotionHolder createEmotionViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_emotion, parent, false);
        return new app.feed.ReportableEmotionHolder(itemView);
    }
}
