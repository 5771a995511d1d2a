package app.ui;

import com.cloud.speed.entity.PlaceInfo;
import com.cloud.speed.ui.LocationActivity;

import databinding.LocationBinding;

/**
 * Posted by PlaceCallback kind 0 on the UI thread: shows the place the lookup returned in the
 * location screen's four rows.
 */
public final class PlaceInfoRunnable implements Runnable {
    public final PlaceInfo info;
    public final LocationActivity activity;

    public PlaceInfoRunnable(PlaceInfo info, LocationActivity activity) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public final void run() {
        LocationBinding binding = this.activity.getBinding();
        binding.tvCountry.setText(this.info.getCountry());
        binding.tvCity.setText(this.info.getCity());
        binding.tvLatitude.setText(this.info.getLatitude());
        binding.tvLongitude.setText(this.info.getLongitude());
    }
}
