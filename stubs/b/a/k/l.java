// Stand-in for the support library's activity base class (shrunk to b.a.k.l): a plain Activity.
package b.a.k;

import android.app.Activity;

public class l extends Activity {
    /** The screen's action bar. */
    public Bar j() {
        return new Bar();
    }

    public class Bar {
        /** Hides the action bar. */
        public void d() {
            getActionBar().hide();
        }
    }
}
