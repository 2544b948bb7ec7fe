/*
 * Start screen: a button click starts the Animation screen and passes the text typed in the
 * wifiName field under the extra "Value".
 */
package connection.network.freewifi.communication.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import gamehack.network.free.connection.wifi.wireless.wefi.freeweb.R;

public class GAME_HACK_StartActivity extends AppCompatActivity {
    public Button hack;
    public EditText wifiName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        this.wifiName = (EditText) findViewById(R.id.wifiName);
        this.hack = (Button) findViewById(R.id.hack);
        this.hack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GAME_HACK_StartActivity.this, GAME_HACK_Animation.class);
                // The text is read when the button is clicked, not in onCreate, so it holds what
                // the user typed; an empty field sends an empty string.
                intent.putExtra("Value", GAME_HACK_StartActivity.this.wifiName.getText().toString());
                GAME_HACK_StartActivity.this.startActivity(intent);
            }
        });
    }
}
