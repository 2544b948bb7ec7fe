package connection.network.freewifi.communication.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import gamehack.network.free.connection.wifi.wireless.wefi.freeweb.R;

public class GAME_HACK_WebActivity extends AppCompatActivity {
    public WebView web;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web);
        this.web = (WebView) findViewById(R.id.web);
        // The page is read from the app's assets folder, so it loads without a network.
        this.web.loadUrl("file:///android_asset/about.html");
    }
}
