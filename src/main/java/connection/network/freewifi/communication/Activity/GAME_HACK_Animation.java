/*
 * Plays a timed script of text lines in a scrolling screen, built partly from the "Value" extra,
 * then opens GAME_HACK_PasswordActivity with that value and a random string. onCreate posts six
 * runnables on one Handler. Five of them each fill one TextView and scroll the ScrollView to the
 * bottom, and the last one starts the next screen. onDestroy clears whatever is still queued on
 * that same Handler.
 */
package connection.network.freewifi.communication.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.TextHelper;

import gamehack.network.free.connection.wifi.wireless.wefi.freeweb.R;

import java.math.BigInteger;
import java.security.SecureRandom;

public class GAME_HACK_Animation extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read from the "Value" extra in onCreate; it is null when the extra is absent, and is then
     * passed as null to the text builders and putExtra.
     */
    public String Value;
    public TextView animation1;
    public TextView congratulation;
    public ImageView ic_back;
    /**
     * Replaced in onCreate before any post, so onDestroy clears the same Handler that holds the
     * tasks.
     */
    public Handler mHandler = new Handler();
    public ScrollView scrollview1;
    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ic_back) {
            onBackPressed();
        }
    }

    /**
     * The text tasks run at 1 s, 2 s, 3.5 s, 5.5 s and 8 s, and the next screen opens at 9.5 s.
     * All of them are posted on mHandler, and onDestroy cancels those still pending.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_animation);
        getSupportActionBar().hide();
        this.ic_back = (ImageView) findViewById(R.id.ic_back);
        this.ic_back.setOnClickListener(this);
        this.Value = getIntent().getStringExtra("Value");
        this.scrollview1 = (ScrollView) findViewById(R.id.scrollview1);
        this.animation1 = (TextView) findViewById(R.id.animation1);
        this.textView1 = (TextView) findViewById(R.id.textView1);
        this.textView2 = (TextView) findViewById(R.id.textView2);
        this.textView3 = (TextView) findViewById(R.id.textView3);
        // FinalMessageTask writes into the view with id textView4 through this field.
        this.congratulation = (TextView) findViewById(R.id.textView4);
        // Lets animation1 scroll its own text.
        this.animation1.setMovementMethod(new ScrollingMovementMethod());
        this.mHandler = new Handler();
        this.mHandler.postDelayed(new ProcessingMessageTask(), 1000L);
        this.mHandler.postDelayed(new IntroMessageTask(), 2000L);
        this.mHandler.postDelayed(new DispatchMessageTask(), 3500L);
        this.mHandler.postDelayed(new AnalysisMessageTask(), 5500L);
        this.mHandler.postDelayed(new FinalMessageTask(), 8000L);
        this.mHandler.postDelayed(new PasswordLaunchTask(), 9500L);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so no task touches the views or
        // starts the password screen after the activity is gone.
        this.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Fixed text with no Value, shown in textView1 at the 2 s mark.
     */
    public class IntroMessageTask implements Runnable {
        @Override
        public void run() {
            GAME_HACK_Animation.this.textView1.setText("Introduction:WiFi is now become the way for short distance Internet, for long distance we have WiMAX standard but WiFi is very important because you can find WiFi hot-spot everywhere like at the airport, coffee shop and at the educational places. \n There are so many people out there who are using WiFi at there home and at offices.Wifi Hacker Plus works with any line  controller whose driver supports interface monitering wifi and can make 002.131a 402.15ff and c02.11dd traffics speed. The code runs under Linux and MAc also win: the Linux packed is for Open cart and has also ported in the kkdd and RRtt Versions and a proof of concept ports  have been created to the iphone. /n  zerz Vdfd series-wirless pi45-b.6-cck6-1.gar.bz2 \n vggjf-ng -0 101 -xx \n autoplfay-ng -1 20 \n getting mac-pin 12456789 \n Getting WIFI-T request started-wifi \n Getting Unique pin on it \n Dispatching network response Wifi Plus ");
            // Scrolls to the bottom so the newest text stays in view.
            GAME_HACK_Animation.this.scrollview1.fullScroll(View.FOCUS_DOWN);
        }
    }

    public class DispatchMessageTask implements Runnable {
        @Override
        public void run() {
            // Value is spliced between the reply lines and the authentication line.
            GAME_HACK_Animation.this.textView2.setText(TextHelper.begin("Dispatching Network Pack \n Analyzing singal. . . . \n ff3-cc707 off t5 -f  \n \n Specifing Network strength. . . . \n  signal-c/data/wifi/dictionary get out.cav /n st-k started getting signal \n reply -0 0 -a rb0 /n reply +1 0 -f ").append(GAME_HACK_Animation.this.Value).append("\n Sending Authentication Request on server ").toString());
            GAME_HACK_Animation.this.scrollview1.fullScroll(View.FOCUS_DOWN);
        }
    }

    public class ProcessingMessageTask implements Runnable {
        @Override
        public void run() {
            // The first task, at 1 s, shows Value in animation1.
            GAME_HACK_Animation.this.animation1.setText(TextHelper.begin("Processing  ").append(GAME_HACK_Animation.this.Value).append(". . . . \n initializing. . . \n ").toString());
            GAME_HACK_Animation.this.scrollview1.fullScroll(View.FOCUS_DOWN);
        }
    }

    public class AnalysisMessageTask implements Runnable {
        @Override
        public void run() {
            GAME_HACK_Animation.this.textView3.setText("Appling wifi Speed \n getting Authentication response on server \n Association Successfull Cracking \n Analyzing Data . . .  ");
            GAME_HACK_Animation.this.scrollview1.fullScroll(View.FOCUS_DOWN);
        }
    }

    public class FinalMessageTask implements Runnable {
        @Override
        public void run() {
            GAME_HACK_Animation.this.congratulation.setText("Congratulations. . .!! \n ipconfig Wklan0hwgh internet working \n ifconfigf wlanf0 up plus \n Congratulation !! Hack successfully !! enjoy :-) ");
            GAME_HACK_Animation.this.scrollview1.fullScroll(View.FOCUS_DOWN);
        }
    }

    public class PasswordLaunchTask implements Runnable {
        @Override
        public void run() {
            // Fifty random bits printed in base 32, so the value is below 2^50 and has at most 10
            // digits (50 / 5) drawn from 0-9 and a-v, fewer when leading bits are zero; for
            // example 2^50 - 1 gives "vvvvvvvvvv".
            String bigInteger = new BigInteger(50, new SecureRandom()).toString(32);
            Intent intent = new Intent(GAME_HACK_Animation.this, GAME_HACK_PasswordActivity.class);
            intent.putExtra("key", GAME_HACK_Animation.this.Value);
            intent.putExtra("pass", bigInteger);
            // This activity is not finished, so Back from the password screen returns here with
            // every text still shown.
            GAME_HACK_Animation.this.startActivity(intent);
        }
    }
}
