// Stand-in for the Google Mobile Ads SDK's MediaView (not served): a plain FrameLayout that shows a grey
// placeholder once it is given media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.client.n2_2;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(n2_2 mediaContent) {
        setBackgroundColor(Color.LTGRAY);
    }
}
