/*
 * Inflates the velocity layout and builds a VelocityBinding from it, exposed as a one-argument
 * function over a LayoutInflater with one shared INSTANCE. invoke inflates with no parent, then
 * looks up fourteen required child views in a fixed order, storing each ID in i before its lookup.
 * The first missing view ends the nested chain, and the stored ID becomes a resource name in the
 * thrown exception. Presence-only views are dropped. The Lottie view, text fields and bar views go
 * to the binding constructor with the root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.penguinswift.proxyapp.R;

import databinding.VelocityBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class VelocityInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final VelocityInflater INSTANCE = new VelocityInflater();

    public VelocityInflater() {
        // Arity, owner, name and JVM signature describe the referenced inflate method for equality
        // and reflection on this reference; invoke does its own work regardless.
        super(1, VelocityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityVelocityBinding;", 0);
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a wrong argument type, and the check after it
        // rejects null.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With no parent and attachToRoot false the root stays detached until the caller attaches
        // it.
        View inflate = p0.inflate(R.layout.activity_velocity, null, false);
        // i tracks the ID currently being looked up, so after any failed lookup it names the
        // missing view.
        int i = R.id.cl_bar;
        ConstraintLayout clBar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_bar);
        if (clBar != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (ivBack != null) {
                i = R.id.iv_menu;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_menu)) != null) {
                    i = R.id.ll_average;
                    // Checked only for presence: the view must exist in the layout but is not kept
                    // in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_average)) != null) {
                        i = R.id.ll_btn;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_btn)) != null) {
                            i = R.id.ll_max;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_max)) != null) {
                                i = R.id.ll_min;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_min)) != null) {
                                    i = R.id.ll_option;
                                    LinearLayout llOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_option);
                                    if (llOption != null) {
                                        i = R.id.lottie_view;
                                        // The cast throws ClassCastException if the view with this
                                        // ID is not a LottieAnimationView.
                                        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottie_view);
                                        if (lottieView != null) {
                                            i = R.id.tv_average;
                                            TextView tvAverage = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_average);
                                            if (tvAverage != null) {
                                                i = R.id.tv_confirm;
                                                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_confirm);
                                                if (tvConfirm != null) {
                                                    i = R.id.tv_max;
                                                    TextView tvMax = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_max);
                                                    if (tvMax != null) {
                                                        i = R.id.tv_min;
                                                        TextView tvMin = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_min);
                                                        if (tvMin != null) {
                                                            i = R.id.tv_title;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the root cast assumes the layout's top element is
                                                                // a ConstraintLayout.
                                                                return new VelocityBinding((ConstraintLayout) inflate, clBar, ivBack, llOption, lottieView, tvAverage, tvConfirm, tvMax, tvMin, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_min is absent, i holds R.id.tv_min, and the exception message ends with
        // that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
