/*
 * Shows the splash layout in portrait with no title bar, then after a two-second delay starts
 * MainActivity and finishes itself. onCreate schedules the task on a Timer kept in a field so
 * onDestroy can cancel it. The task runs on the Timer's own background thread, not the main
 * thread.
 */
package com.valbevia.spgtechnologies.spglibros;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends AppCompatActivity {
    SharedPreferences sharedpreferences;
    private static final long SPLASH_SCREEN_DELAY = 2000;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Get rid of action bar
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature has to come before setContentView; called after the content is set,
        // it throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);
        TimerTask task = new TimerTask() {
           @Override
           public void run() {
               Intent mainIntent = new Intent().setClass(
                       SplashScreenActivity.this, MainActivity.class);
               // CLEAR_TOP closes any activities above an existing MainActivity in the task, so
               // that one is brought to the front instead of stacking a second copy.
               mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
               startActivity(mainIntent);

               finish();
           }
        };

        timer = new Timer();
        timer.schedule(task, SPLASH_SCREEN_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash within the delay opens nothing, and the Timer's thread ends.
        timer.cancel();
        super.onDestroy();
    }
}
