// Stand-in for the rating dialog library's listener.
package c.b.a;

public interface RatingListener {
    void onRating(f dialog, float rating, boolean thresholdReached);
}
