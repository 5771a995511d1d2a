/*
 * Inflates the activity_server layout without a parent and binds it to an ActivityServerBinding,
 * throwing when a required child is missing. Children are looked up in a fixed order: cl_bar,
 * iv_back, iv_menu, ll_option, rv_server, tv_title. Each one found is passed to the binding along
 * with the root, cast to ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.penguinswift.proxyapp.R;

import app.async.ViewHelper;
import app.check.Checks;
import app.databinding.ActivityServerBinding;
import app.function.UnaryFunction;
import app.lambda.FunctionRef;

public final class ServerBindingInflater extends FunctionRef implements UnaryFunction {
    public static final ServerBindingInflater INSTANCE = new ServerBindingInflater();

    public ServerBindingInflater() {
        // Describes the referenced inflate method to FunctionRef: arity 1, owner class, name and
        // JVM signature.
        super(1, ActivityServerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityServerBinding;", 0);
    }
    @Override
    public final Object apply(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.requireParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_server, null, false);
        // Each lookup first stores its ID in viewId, so the exception below reports the first
        // missing view; e.g. no rv_server gives a message ending in that view's resource name.
        int viewId = R.id.cl_bar;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewHelper.findChildView(inflate, R.id.cl_bar);
        if (constraintLayout != null) {
            viewId = R.id.iv_back;
            ImageView imageView = (ImageView) ViewHelper.findChildView(inflate, R.id.iv_back);
            if (imageView != null) {
                viewId = R.id.iv_menu;
                ImageView imageView2 = (ImageView) ViewHelper.findChildView(inflate, R.id.iv_menu);
                if (imageView2 != null) {
                    viewId = R.id.ll_option;
                    LinearLayout linearLayout = (LinearLayout) ViewHelper.findChildView(inflate, R.id.ll_option);
                    if (linearLayout != null) {
                        viewId = R.id.rv_server;
                        RecyclerView recyclerView = (RecyclerView) ViewHelper.findChildView(inflate, R.id.rv_server);
                        if (recyclerView != null) {
                            viewId = R.id.tv_title;
                            TextView textView = (TextView) ViewHelper.findChildView(inflate, R.id.tv_title);
                            if (textView != null) {
                                return new ActivityServerBinding((ConstraintLayout) inflate, constraintLayout, imageView, imageView2, linearLayout, recyclerView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
