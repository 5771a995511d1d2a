package ui;

import app.ui.LocationAction;

import com.cloud.speed.ui.LocationActivity;

/** LocationAction under the name LocationActivity uses. */
public final class LocationActions extends LocationAction {
    public LocationActions(LocationActivity activity, int action) {
        super(activity, action);
    }
}
