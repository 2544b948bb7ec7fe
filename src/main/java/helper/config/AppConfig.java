package helper.config;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfig {
    public static AppConfig instance;
    public final Context context;
    public final SharedPreferences preferences;

    public AppConfig(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /**
     * One instance for the application of the context given.
     */
    public static synchronized AppConfig getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A context from another application replaces the kept instance, so the kept context
        // always belongs to the latest caller's application.
        if (instance == null || instance.context != application) {
            instance = new AppConfig(application);
        }
        return instance;
    }

    /**
     * The value kept under the key, or "" when there is none.
     */
    public String getValue(String key) {
        // A missing key reads as ""; a value stored under the key as another type makes getString
        // throw ClassCastException.
        return this.preferences.getString(key, "");
    }
}
