// Stand-in for the Google Mobile Ads SDK's AdActivity (not served): the screen a full-screen ad is shown in.
// One solid placeholder fills it, with a "Close" button. The ad that opened it hears shown when it is created
// and dismissed when it finishes (its close button, back, or the app finishing it).
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

public class AdActivity extends Activity {
    // the ad a show handed over, taken by the activity it starts
    private static Runnable pendingShown;
    private static Runnable pendingDismissed;

    private Runnable dismissed;

    /** Opens the ad's screen over the activity: shown runs when it opens, dismissed when it closes. */
    public static void open(Activity activity, Runnable shown, Runnable dismissed) {
        pendingShown = shown;
        pendingDismissed = dismissed;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout placeholder = new FrameLayout(this);
        placeholder.setBackgroundColor(Color.rgb(0xFF, 0xB3, 0x00));
        Button close = new Button(this);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(view -> finish());
        placeholder.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(placeholder);
        dismissed = pendingDismissed;
        Runnable shown = pendingShown;
        pendingShown = null;
        pendingDismissed = null;
        if (shown != null) {
            shown.run();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Runnable done = dismissed;
        dismissed = null;
        if (done != null) {
            done.run();
        }
    }
}
