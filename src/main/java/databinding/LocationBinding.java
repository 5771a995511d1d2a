/*
 * Holds the views of the location screen: a ConstraintLayout root, the bar with its back button,
 * an option container, and the city, country, latitude, longitude and confirm texts. Each is set
 * once in the constructor; only the root is private, and callers reach it through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/** View binding of activity_location (LocationInflater). */
public final class LocationBinding implements Binding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clBar;
    public final ImageView ivBack;
    public final LinearLayout llOption;
    public final TextView tvCity;
    public final TextView tvConfirm;
    public final TextView tvCountry;
    public final TextView tvLatitude;
    public final TextView tvLongitude;

    /**
     * Arguments come in field order, and five of them are TextViews, so passing two labels in
     * swapped order still compiles and binds the wrong view.
     */
    public LocationBinding(ConstraintLayout rootView, ConstraintLayout clBar, ImageView ivBack,
            LinearLayout llOption, TextView tvCity, TextView tvConfirm, TextView tvCountry,
            TextView tvLatitude, TextView tvLongitude) {
        this.rootView = rootView;
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.llOption = llOption;
        this.tvCity = tvCity;
        this.tvConfirm = tvConfirm;
        this.tvCountry = tvCountry;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
