// Stand-in for the rating dialog library's dialog (shrunk to c.b.a.f): five stars, and the
// listener hears each rating picked and whether it reached the threshold.
package c.b.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.RatingBar;

public class f extends Dialog {
    public f(Context context, final a_2 builder) {
        super(context);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1.0f);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(builder.l)));
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                builder.p.onRating(f.this, rating, rating >= builder.s);
            }
        });
        setContentView(ratingBar, new ViewGroup.LayoutParams(-2, -2));
    }

    /** The builder: a the context, s the threshold, l the stars' colour resource, p the listener. */
    public static class a_2 {
        public final Context a;
        public float s;
        public int l;
        public RatingListener p;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
