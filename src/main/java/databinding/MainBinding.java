/*
 * Holds the views of the main screen: info and toolbar layouts, icon, link, location, more and
 * velocity images, the location block, the option container, the coordinate, name and tips texts
 * and a divider. Two fields are second names for views already held, so the constructor takes
 * fifteen views for seventeen fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of activity_main (MainBindingInflater). ivFlag is iv_icon, tvServerName is tv_name.
 */
public final class MainBinding implements Binding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clInfo;
    public final ConstraintLayout clToolbar;
    public final ImageView ivIcon;
    /**
     * The same ImageView object as ivIcon, not a separate view; an image set through either field
     * changes the one icon on screen.
     */
    public final ImageView ivFlag;
    public final ImageView ivLink;
    public final ImageView ivLocation;
    public final ImageView ivMore;
    public final ImageView ivVelocity;
    public final ConstraintLayout llLocation;
    public final LinearLayout llOption;
    public final TextView tvLatitude;
    public final TextView tvLongitude;
    public final TextView tvName;
    /**
     * The same TextView as tvName, so text written through either field overwrites the other.
     */
    public final TextView tvServerName;
    public final TextView tvTips;
    public final View viewLine;

    /**
     * There is no parameter for ivFlag or tvServerName; they are filled from ivIcon and tvName
     * below.
     */
    public MainBinding(ConstraintLayout rootView, ConstraintLayout clInfo, ConstraintLayout clToolbar,
            ImageView ivIcon, ImageView ivLink, ImageView ivLocation, ImageView ivMore,
            ImageView ivVelocity, ConstraintLayout llLocation, LinearLayout llOption,
            TextView tvLatitude, TextView tvLongitude, TextView tvName, TextView tvTips, View viewLine) {
        this.rootView = rootView;
        this.clInfo = clInfo;
        this.clToolbar = clToolbar;
        this.ivIcon = ivIcon;
        this.ivFlag = ivIcon;
        this.ivLink = ivLink;
        this.ivLocation = ivLocation;
        this.ivMore = ivMore;
        this.ivVelocity = ivVelocity;
        this.llLocation = llLocation;
        this.llOption = llOption;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvName = tvName;
        this.tvServerName = tvName;
        this.tvTips = tvTips;
        this.viewLine = viewLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
