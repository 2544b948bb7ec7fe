// Stand-in for the support library's alert dialog theme lookup (shrunk to b.a.k.k).
package b.a.k;

import android.content.Context;
import android.util.TypedValue;

public class k {
    /** The theme given, or with 0 the context theme's alert dialog theme. */
    public static int a(Context context, int themeResId) {
        if (themeResId != 0) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
