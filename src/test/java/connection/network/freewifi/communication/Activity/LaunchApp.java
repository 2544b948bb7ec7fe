/*
 * Starts the app as a launcher would, asking the package manager for this package's MAIN/LAUNCHER
 * activity, then prints the action bar title, each visible non-empty text in the view tree and the
 * options menu titles to standard output.
 */
package connection.network.freewifi.communication.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * The app's start, as the launcher does it: run with mvn test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if no launcher activity is declared.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo;
        // The class named in the manifest is loaded by reflection; asSubclass throws
        // ClassCastException if it is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                .setup().get();
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        print(activity.getWindow().getDecorView());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped with all its children, so only what a user could
        // see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
