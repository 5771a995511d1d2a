package com.cloud.speed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.penguinswift.proxyapp.R;

import binding.Binding;

/**
 * View binding of layout_tool_bar, the title bar the activity layouts include as tool_bar.
 * Readers name the back arrow backButton or ivBack and the title titleText.
 */
public final class ToolBarBinding implements Binding {
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageView backButton;
    public final TextView tvTitle;
    public final TextView titleText;

    public ToolBarBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.tvTitle = tvTitle;
        this.titleText = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the included tool bar; a missing child view throws, naming its id. */
    public static ToolBarBinding bind(View view) {
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                return new ToolBarBinding((ConstraintLayout) view, ivBack, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
