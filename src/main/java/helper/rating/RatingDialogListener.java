package helper.rating;

import c.b.a.RatingListener;
import c.b.a.f;

import connection.network.freewifi.communication.Activity.GAME_HACK_MainActivity;

public class RatingDialogListener implements RatingListener {
    public final GAME_HACK_MainActivity activity;

    public RatingDialogListener(GAME_HACK_MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A rating that reaches the threshold opens the store; the dialog closes in every case.
     */
    @Override
    public void onRating(f dialog, float rating, boolean thresholdReached) {
        if (thresholdReached) {
            this.activity.rateApp();
        }
        dialog.dismiss();
    }
}
