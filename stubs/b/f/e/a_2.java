// Stand-in for the support library's permission check (shrunk to b.f.e.a_2).
package b.f.e;

import android.content.Context;
import android.os.Process;

public class a_2 {
    /** 0 when this process holds the permission, -1 when not. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
