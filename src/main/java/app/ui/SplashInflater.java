/*
 * Inflates the splash layout and builds a SplashBinding from it, exposed as a one-argument
 * function over a LayoutInflater with one shared INSTANCE. invoke looks up six required child
 * views in order, storing each ID in i first, and throws with the resource name of the first one
 * missing. Views checked only for presence are not kept in the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.penguinswift.proxyapp.R;

import databinding.SplashBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SplashInflater extends FunctionReferenceImpl implements Function1 {
    public static final SplashInflater INSTANCE = new SplashInflater();

    public SplashInflater() {
        super(1, SplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivitySplashBinding;", 0);
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_splash, null, false);
        // i holds the ID being looked up, so the throw after the chain names the missing view.
        int i = R.id.cl_progress;
        ConstraintLayout clProgress = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_progress);
        if (clProgress != null) {
            i = R.id.iv_logo;
            // Checked only for presence: the view must exist in the layout but is not kept in the
            // binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_logo)) != null) {
                i = R.id.iv_penguin;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_penguin)) != null) {
                    i = R.id.tv_app;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app)) != null) {
                        i = R.id.tv_progress;
                        TextView progressText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_progress);
                        if (progressText != null) {
                            i = R.id.view_fill;
                            // Looked up as a plain View, so any view type in the layout satisfies
                            // this check.
                            View viewFill = ViewBindings.findChildViewById(inflate, R.id.view_fill);
                            if (viewFill != null) {
                                // Reached only when all six lookups succeed; the root cast assumes
                                // the layout's top element is a ConstraintLayout.
                                return new SplashBinding((ConstraintLayout) inflate, clProgress, progressText, viewFill);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_progress is absent, i holds R.id.tv_progress, and the message ends with
        // that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
