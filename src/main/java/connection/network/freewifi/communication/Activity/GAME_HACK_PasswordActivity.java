/*
 * Shows the network name and password that the Animation screen passes in the extras "key" and
 * "pass", each after a fixed label.
 */
package connection.network.freewifi.communication.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.TextHelper;

import gamehack.network.free.connection.wifi.wireless.wefi.freeweb.R;

public class GAME_HACK_PasswordActivity extends AppCompatActivity {
    public TextView name;
    public TextView password;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_password);
        this.name = (TextView) findViewById(R.id.name);
        this.password = (TextView) findViewById(R.id.password);
        // A missing extra gives null, which StringBuilder.append writes as the text "null".
        this.name.setText(TextHelper.begin("Wi-Fi: ").append(getIntent().getStringExtra("key")).toString());
        this.password.setText(TextHelper.begin("Password: ").append(getIntent().getStringExtra("pass")).toString());
    }
}
