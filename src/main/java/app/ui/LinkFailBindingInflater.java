/*
 * Inflates the activity_link_fail layout without a parent and builds a LinkFailBinding from it,
 * throwing when the layout lacks a required child. Views are looked up one after another. iv_fail,
 * ll_btn and tv_fail are only checked for presence, while the root, ll_option, the tool bar
 * (wrapped by ToolBarBinding.bind) and tv_confirm go into the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.penguinswift.proxyapp.R;

import app.async.ViewHelper;
import app.check.Checks;
import binding.LinkFailBinding;
import com.cloud.speed.databinding.ToolBarBinding;
import app.function.UnaryFunction;
import app.lambda.FunctionRef;

public final class LinkFailBindingInflater extends FunctionRef implements UnaryFunction {
    public static final LinkFailBindingInflater INSTANCE = new LinkFailBindingInflater();

    public LinkFailBindingInflater() {
        // Passes arity 1 and the owner class, name and JVM signature of the referenced inflate
        // method to FunctionRef.
        super(1, LinkFailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityLinkFailBinding;", 0);
    }
    @Override
    public final Object apply(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.requireParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_link_fail, null, false);
        // viewId holds the ID currently being checked, so when a lookup fails the exception names
        // that view; e.g. a missing ll_option leaves viewId at R.id.ll_option.
        int viewId = R.id.iv_fail;
        if (((ImageView) ViewHelper.findChildView(inflate, R.id.iv_fail)) != null) {
            viewId = R.id.ll_btn;
            if (((LinearLayout) ViewHelper.findChildView(inflate, R.id.ll_btn)) != null) {
                viewId = R.id.ll_option;
                LinearLayout linearLayout = (LinearLayout) ViewHelper.findChildView(inflate, R.id.ll_option);
                if (linearLayout != null) {
                    viewId = R.id.tool_bar;
                    View toolBar = ViewHelper.findChildView(inflate, R.id.tool_bar);
                    if (toolBar != null) {
                        ToolBarBinding toolBarBinding = ToolBarBinding.bind(toolBar);
                        viewId = R.id.tv_confirm;
                        TextView textView = (TextView) ViewHelper.findChildView(inflate, R.id.tv_confirm);
                        if (textView != null) {
                            if (((TextView) ViewHelper.findChildView(inflate, R.id.tv_fail)) != null) {
                                return new LinkFailBinding((ConstraintLayout) inflate, linearLayout, toolBarBinding, textView);
                            }
                            // Reached only when tv_fail is missing, so here the ID is set after
                            // the failed check rather than before it.
                            viewId = R.id.tv_fail;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
