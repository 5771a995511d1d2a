/*
 * Builds a LinkBinding from the link screen layout by inflating it and looking up four required
 * children by id, returning the binding only when every lookup succeeds. The first missing view
 * ends inflation with a NullPointerException naming its id. INSTANCE lets one inflater be shared
 * as a Function1.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import binding.LinkBinding;
import com.penguinswift.proxyapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LinkBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LinkBindingInflater INSTANCE = new LinkBindingInflater();

    public LinkBindingInflater() {
        super(1, LinkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityLinkBinding;", 0);
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        support.RuntimeHelpers.checkNotNullParam(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_link, null, false);
        // i follows the lookup in progress, so the failure message names the view that was not
        // found.
        int i = R.id.cl_bar;
        ConstraintLayout constraintLayout = (ConstraintLayout) util.Views.findChild(inflate, R.id.cl_bar);
        if (constraintLayout != null) {
            i = R.id.iv_back;
            ImageView imageView = (ImageView) util.Views.findChild(inflate, R.id.iv_back);
            if (imageView != null) {
                i = R.id.lottie_view;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) util.Views.findChild(inflate, R.id.lottie_view);
                if (lottieAnimationView != null) {
                    i = R.id.tv_content;
                    TextView textView = (TextView) util.Views.findChild(inflate, R.id.tv_content);
                    if (textView != null) {
                        // Unlike the children, the root is cast without a null check, so a layout
                        // whose root is not a ConstraintLayout fails with ClassCastException.
                        return new LinkBinding((ConstraintLayout) inflate, constraintLayout, imageView, lottieAnimationView, textView);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
