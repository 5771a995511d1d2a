// Stand-in for the Google Mobile Ads SDK's native ad image (not served): b is a grey drawable.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class qr {
    public final Drawable b = new ColorDrawable(Color.GRAY);
}
