// Stand-in for the support library's activity permission helpers (shrunk to b.f.d.a_2).
package b.f.d;

import android.app.Activity;
import android.os.Build;

public class a_2 {
    /** Whether the activity should show the rationale for the permission. */
    public static boolean a(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
