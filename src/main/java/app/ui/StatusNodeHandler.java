/*
 * One-argument callback for MainActivity whose index picks its job. Index 0 takes a VpnState,
 * stores it on the activity and updates the link icon and tip text. Any other index takes a
 * ServerNode and shows its country flag. The result is Unit in every case.
 */
package app.ui;

import android.widget.ImageView;

import com.cloud.common.entity.ServerNode;
import com.cloud.speed.ui.MainActivity;
import com.penguinswift.proxyapp.R;

import concurrency.UiCompat;
import kotlin.Unit;
import functions.Function1;
import kotlin.jvm.internal.Lambda;
import flag.CountryFlags;
import stdlib.StdFunctions;
import vpn.VpnState;

public class StatusNodeHandler extends Lambda implements Function1 {
    public final int index;
    public final   MainActivity activity;

    public StatusNodeHandler(MainActivity view, int i) {
        super(1);
        this.index = i;
        this.activity = view;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        MainActivity view = this.activity;
        switch (i) {
            case 0:
                VpnState vpnState = (VpnState) obj;
                StdFunctions.checkNotNull(vpnState);
                view.connectionState = vpnState;
                // The branches compare raw ordinals 0, 3 and 4, so they depend on VpnState's
                // declaration order. Reordering or inserting constants changes which screen state
                // is shown. Any other ordinal only stores the state.
                int iOrdinal = vpnState.ordinal();
                if (iOrdinal == 0) {
                    view.getBinding().ivLink.setImageResource(R.mipmap.icon_to_link);
                    view.getBinding().tvTips.setText("Tap to connect");
                    view.getBinding().tvTips.setTextColor(UiCompat.getColor(view, R.color.color_white_gary));
                    break;
                } else if (iOrdinal != 3) {
                    if (iOrdinal != 4) {
                        break;
                    } else {
                        view.getBinding().ivLink.setImageResource(R.mipmap.icon_link_fail);
                        view.getBinding().tvTips.setText("Connect fail");
                        view.getBinding().tvTips.setTextColor(UiCompat.getColor(view, R.color.color_red_gary));
                        break;
                    }
                } else {
                    view.getBinding().ivLink.setImageResource(R.mipmap.icon_linked);
                    view.getBinding().tvTips.setText("Connected");
                    view.getBinding().tvTips.setTextColor(UiCompat.getColor(view, R.color.color_green_gary));
                    break;
                }
            // Every path in case 0 ends in break, so a state update never falls through into this
            // branch.
            default:
                // The flag is updated only when a server was chosen automatically and a node is
                // given; otherwise nothing changes.
                if (view.hasAutoSelectedServer && obj != null) {
                    ImageView imageView = view.getBinding().ivIcon;
                    String icon = ((ServerNode) obj).getIcon();
                    // A node without an icon is looked up under the empty key.
                    if (icon == null) {
                        icon = "";
                    }
                    Integer num = (Integer) CountryFlags.flagMap.get(icon);
                    // Resource id 0 is passed when the map has no entry for the icon.
                    imageView.setImageResource(num != null ? num.intValue() : 0);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
