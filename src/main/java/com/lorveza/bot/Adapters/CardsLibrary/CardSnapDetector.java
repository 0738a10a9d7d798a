package com.lorveza.bot.Adapters.CardsLibrary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps the card slider to one card at a time and tells which card settled and in which direction. */
public class CardSnapDetector extends PagerSnapHelper {

    public enum Status {START, UP, DOWN}

    public interface CardSnapDetectorCallback {
        void Snapped(View view, Status status, int totalCards, int position);
    }

    private CardSnapDetectorCallback callback;
    private int lastPosition = RecyclerView.NO_POSITION;

    public CardSnapDetector(RecyclerView recyclerView, boolean notifyStart) {
        attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) return;
                View view = findSnapView(rv.getLayoutManager());
                if (view == null) return;
                int position = rv.getLayoutManager().getPosition(view);
                if (position == lastPosition) return;
                Status status = position > lastPosition ? Status.UP : Status.DOWN;
                lastPosition = position;
                if (callback != null) callback.Snapped(view, status, rv.getLayoutManager().getItemCount(), position);
            }
        });
        if (notifyStart) {
            recyclerView.post(() -> {
                if (callback != null && recyclerView.getLayoutManager() != null) {
                    int total = recyclerView.getLayoutManager().getItemCount();
                    lastPosition = total - 1;
                    callback.Snapped(null, Status.START, total, lastPosition);
                }
            });
        }
    }

    public void setCardSnapListener(CardSnapDetectorCallback callback) {
        this.callback = callback;
    }
}
