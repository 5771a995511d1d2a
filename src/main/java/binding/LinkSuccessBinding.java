/*
 * Holds the link-success screen's views from its inflater; three of its fields are second names
 * for views it already holds, and getRoot returns the root layout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.speed.databinding.ToolBarBinding;

/**
 * View binding of activity_link_success (LinkSuccessInflater). ivIcon is iv_country (the flag),
 * tvRemote is tv_country (the server's name), titleBar is the tool bar.
 */
public final class LinkSuccessBinding implements Binding {
    private final ConstraintLayout rootView;
    public final ImageView ivCountry;
    /**
     * ivIcon is the same ImageView as ivCountry; setting the flag through either updates one view.
     */
    public final ImageView ivIcon;
    public final LinearLayout llOption;
    public final ToolBarBinding toolBar;
    /**
     * The same ToolBarBinding as toolBar.
     */
    public final ToolBarBinding titleBar;
    public final TextView tvConfirm;
    public final TextView tvCountry;
    /**
     * tvRemote and tvCountry are one TextView, so writing the server's name through either shows
     * in the same place.
     */
    public final TextView tvRemote;
    public final TextView tvLink;

    public LinkSuccessBinding(ConstraintLayout rootView, ImageView ivCountry, LinearLayout llOption,
            ToolBarBinding toolBar, TextView tvConfirm, TextView tvCountry, TextView tvLink) {
        this.rootView = rootView;
        this.ivCountry = ivCountry;
        this.ivIcon = ivCountry;
        this.llOption = llOption;
        this.toolBar = toolBar;
        this.titleBar = toolBar;
        this.tvConfirm = tvConfirm;
        this.tvCountry = tvCountry;
        this.tvRemote = tvCountry;
        this.tvLink = tvLink;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
