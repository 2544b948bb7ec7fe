// Stand-in for the support library's alert dialog theme lookup, which the library keeps to its
// own package.
package androidx.appcompat.app;

import android.content.Context;
import android.util.TypedValue;

public class AlertDialog {
    /** The theme given, or with 0 the context theme's alert dialog theme. */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (themeResId != 0) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
