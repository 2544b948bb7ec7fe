// Stand-in for the support library's activity base class: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /** The screen's action bar. */
    public ActionBar getSupportActionBar() {
        // Never null, unlike AppCompat.
        return new ActionBar();
    }

    public class ActionBar {
        /** Hides the action bar. */
        public void hide() {
            getActionBar().hide();
        }
    }
}
