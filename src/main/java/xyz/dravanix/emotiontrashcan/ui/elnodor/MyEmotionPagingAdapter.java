/*
 * Supplies row holders to the inherited paging adapter: inflateViewHolder hands every row,
 * whatever its viewType, to createEmotionViewHolder. That method inflates item_my_emotion and
 * wraps it in a TrashEmotionHolder. The constructor forwards its three arguments unchanged to
 * EmotionPagingAdapter.
 */
package xyz.dravanix.emotiontrashcan.ui.elnodor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.emotion.list.EmotionViewHolder;

import p.c.a.b.c.e;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;
import xyz.dravanix.emotiontrashcan.ui.EmotionPagingAdapter;

public final class MyEmotionPagingAdapter extends EmotionPagingAdapter {

    public MyEmotionPagingAdapter(String userId, SwipeRefreshLayout swipeRefreshLayout, e<Emotion> options) {
        super(userId, swipeRefreshLayout, options);
    }

    @Override
    public EmotionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return createEmotionViewHolder(parent);
    }

    public app.elnodor.TrashEmotionHolder createEmotionViewHolder(ViewGroup parent) {
        // With attachToRoot false, inflate returns the row view itself, sized by the parent's
        // layout parameters, and leaves attaching it to the caller.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_emotion, parent, false);
        return new app.elnodor.TrashEmotionHolder(itemView);
    }
}
