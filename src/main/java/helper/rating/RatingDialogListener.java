package helper.rating;

import com.codemybrainsout.ratingdialog.RatingDialog;

import connection.network.freewifi.communication.Activity.GAME_HACK_MainActivity;

/**
 * Holds the main screen so that a rating that clears the threshold can call its rateApp.
 */
public class RatingDialogListener implements RatingDialog.Builder.RatingThresholdClearedListener {
    public final GAME_HACK_MainActivity activity;

    public RatingDialogListener(GAME_HACK_MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A rating that clears the threshold opens the store; the dialog closes in every case.
     */
    @Override
    public void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
        if (thresholdCleared) {
            this.activity.rateApp();
        }
        // Runs after rateApp, so the store is already started when the dialog closes.
        ratingDialog.dismiss();
    }
}
