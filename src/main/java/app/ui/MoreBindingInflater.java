/*
 * Builds a MoreBinding for the more screen. It inflates the layout, checks each required child in
 * a fixed order, and returns the binding only when every child is found. The tool bar child is
 * wrapped in its own ToolBarBinding through bind. The first missing view stops construction with a
 * NullPointerException carrying its resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.MoreBinding;
import com.cloud.speed.databinding.ToolBarBinding;
import com.penguinswift.proxyapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoreBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final MoreBindingInflater INSTANCE = new MoreBindingInflater();

    public MoreBindingInflater() {
        super(1, MoreBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityMoreBinding;", 0);
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        support.RuntimeHelpers.checkNotNullParam(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_more, null, false);
        // i is updated before each lookup, so on failure it names exactly the view that was
        // missing. For example, if ll_policy is absent the message names ll_policy, and the later
        // views are never checked.
        int i = R.id.ll_about_us;
        LinearLayout linearLayout = (LinearLayout) util.Views.findChild(inflate, R.id.ll_about_us);
        if (linearLayout != null) {
            i = R.id.ll_feed_back;
            LinearLayout linearLayout2 = (LinearLayout) util.Views.findChild(inflate, R.id.ll_feed_back);
            if (linearLayout2 != null) {
                i = R.id.ll_other;
                // ll_other, ll_privacy_policy, tv_other and tv_policy must exist but are not
                // stored in the binding.
                if (((LinearLayout) util.Views.findChild(inflate, R.id.ll_other)) != null) {
                    i = R.id.ll_policy;
                    LinearLayout linearLayout3 = (LinearLayout) util.Views.findChild(inflate, R.id.ll_policy);
                    if (linearLayout3 != null) {
                        i = R.id.ll_privacy_policy;
                        if (((LinearLayout) util.Views.findChild(inflate, R.id.ll_privacy_policy)) != null) {
                            i = R.id.ll_tell_friends;
                            LinearLayout linearLayout4 = (LinearLayout) util.Views.findChild(inflate, R.id.ll_tell_friends);
                            if (linearLayout4 != null) {
                                i = R.id.ll_terms_service;
                                LinearLayout linearLayout5 = (LinearLayout) util.Views.findChild(inflate, R.id.ll_terms_service);
                                if (linearLayout5 != null) {
                                    i = R.id.tool_bar;
                                    View toolBarView = util.Views.findChild(inflate, R.id.tool_bar);
                                    if (toolBarView != null) {
                                        // bind runs only after the tool bar view is found, so a
                                        // missing tool bar is reported here rather than inside
                                        // ToolBarBinding.
                                        ToolBarBinding toolBar = ToolBarBinding.bind(toolBarView);
                                        i = R.id.tv_other;
                                        if (((TextView) util.Views.findChild(inflate, R.id.tv_other)) != null) {
                                            i = R.id.tv_policy;
                                            if (((TextView) util.Views.findChild(inflate, R.id.tv_policy)) != null) {
                                                // The stored LinearLayouts are passed in the order
                                                // ll_about_us, ll_feed_back, ll_policy,
                                                // ll_tell_friends, ll_terms_service, followed by the
                                                // tool bar binding.
                                                return new MoreBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, toolBar);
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
        // The message is built from the last id tried, as set just before the failed lookup.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
