/*
 * Holds the views of the server screen in final fields that the constructor sets. The root
 * ConstraintLayout is exposed through getRoot from Binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.Binding;

/** View binding of activity_server (ServerBindingInflater), the server list. */
public final class ActivityServerBinding implements Binding {
    /**
     * This field is private, so the root can only be reached through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clBar;
    public final ImageView ivBack;
    public final ImageView ivMenu;
    public final LinearLayout llOption;
    public final RecyclerView rvServer;
    public final TextView tvTitle;

    /**
     * ivBack and ivMenu have the same type, so swapping those two arguments would still compile
     * but would bind the wrong views.
     */
    public ActivityServerBinding(ConstraintLayout rootView, ConstraintLayout clBar, ImageView ivBack,
            ImageView ivMenu, LinearLayout llOption, RecyclerView rvServer, TextView tvTitle) {
        this.rootView = rootView;
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.llOption = llOption;
        this.rvServer = rvServer;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
