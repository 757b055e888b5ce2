/*
 * Shows the apps layout; its exit button calls finishAffinity, which finishes this screen and
 * those below it in the task with the same affinity, while default back handling finishes only
 * this one.
 */
package com.mv.telugu.allchitkalu.telugu.apps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.mv.telugu.allchitkalu.telugu.R;

// Opened by back on the home screen. Exit closes the app; back returns home.
public class AppsClass extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps);

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
    }
}
