package styles;

import com.penguinswift.proxyapp.R;

/**
 * RadiusLinearLayout's attributes (res/values/attrs.xml). aapt2 orders them by name, which gives the
 * indices the view reads: 0 radiusBottomLeft, 1 radiusBottomRight, 2 radiusInset, 3 radiusTopLeft,
 * 4 radiusTopRight.
 */
public final class RadiusStyleable {
    public static final int[] attrs = R.styleable.RadiusLinearLayout;

    private RadiusStyleable() {
    }
}
