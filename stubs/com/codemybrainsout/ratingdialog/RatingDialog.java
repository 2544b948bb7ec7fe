// Stand-in for the rating dialog library: five stars, and the threshold listener hears each rating
// picked and whether it cleared the threshold. It has no feedback form.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.RatingBar;

public class RatingDialog extends Dialog {
    public RatingDialog(Context context, final Builder builder) {
        super(context);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1.0f);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(builder.ratingBarColor)));
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                builder.ratingThresholdClearedListener.onThresholdCleared(RatingDialog.this, rating, rating >= builder.threshold);
            }
        });
        // The content is only the RatingBar, without the title and buttons the library's dialog
        // shows.
        setContentView(ratingBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static class Builder {
        public final Context context;
        public float threshold;
        /** The stars' colour resource. */
        public int ratingBarColor;
        public RatingThresholdClearedListener ratingThresholdClearedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public interface RatingThresholdClearedListener {
            void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }
    }
}
