/*
 * Inflates the link-success layout and builds a LinkSuccessBinding from it, exposed as a
 * one-argument function over a LayoutInflater with one shared INSTANCE. invoke inflates with no
 * parent, then looks up each required child view in a fixed order, storing the ID being checked in
 * i before each lookup. The first missing view ends the chain, and its stored ID is turned into a
 * resource name for the thrown exception. Some views are only checked for presence. The others,
 * plus a binding built over the toolbar view, go to the binding constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.penguinswift.proxyapp.R;

import binding.LinkSuccessBinding;
import com.cloud.speed.databinding.ToolBarBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class LinkSuccessInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LinkSuccessInflater INSTANCE = new LinkSuccessInflater();

    public LinkSuccessInflater() {
        // Arity 1, owner class, name and JVM signature identify the inflate method this reference
        // stands for, for equality and reflection on the reference; they do not change what invoke
        // does.
        super(1, LinkSuccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityLinkSuccessBinding;", 0);
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-LayoutInflater argument, and the following
        // check rejects null.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Passing no parent with attachToRoot false leaves the root detached, so the caller
        // decides where it is attached.
        View inflate = p0.inflate(R.layout.activity_link_success, null, false);
        // i always holds the ID of the view being looked up, so the throw after the chain names
        // exactly the one that was missing.
        int i = R.id.iv_country;
        ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_country);
        if (ivCountry != null) {
            i = R.id.iv_success;
            // Checked only for presence: the view must exist in the layout but is not kept in the
            // binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_success)) != null) {
                i = R.id.ll_btn;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_btn)) != null) {
                    i = R.id.ll_info;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_info)) != null) {
                        i = R.id.ll_option;
                        LinearLayout llOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_option);
                        if (llOption != null) {
                            i = R.id.ll_success;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_success)) != null) {
                                i = R.id.tool_bar;
                                View toolBar = ViewBindings.findChildViewById(inflate, R.id.tool_bar);
                                if (toolBar != null) {
                                    // The toolbar view is wrapped in its own ToolBarBinding, and
                                    // the binding stores that rather than the raw view.
                                    ToolBarBinding bind = ToolBarBinding.bind(toolBar);
                                    i = R.id.tv_confirm;
                                    TextView tvConfirm = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_confirm);
                                    if (tvConfirm != null) {
                                        i = R.id.tv_country;
                                        TextView tvCountry = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_country);
                                        if (tvCountry != null) {
                                            i = R.id.tv_link;
                                            TextView tvLink = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_link);
                                            if (tvLink != null) {
                                                i = R.id.tv_success;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_success)) != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root cast assumes the layout's top element is a
                                                    // ConstraintLayout.
                                                    return new LinkSuccessBinding((ConstraintLayout) inflate, ivCountry, llOption, bind, tvConfirm, tvCountry, tvLink);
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
        // Example: if tv_confirm is absent, i was last set to R.id.tv_confirm, so the message ends
        // with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
