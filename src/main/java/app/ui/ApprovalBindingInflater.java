/*
 * Builds an ApprovalBinding from a LayoutInflater. invoke inflates the approval layout, looks up
 * five required child views in a fixed order, and passes them with the root to the binding
 * constructor. The shared INSTANCE can be used wherever a one-argument function from inflater to
 * binding is expected. If a view cannot be found, the lookup stops and an exception names that
 * view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.penguinswift.proxyapp.R;

import concurrency.UiCompat;
import binding.ApprovalBinding;
import functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ApprovalBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ApprovalBindingInflater INSTANCE = new ApprovalBindingInflater();

    public ApprovalBindingInflater() {
        // Arity 1 matches invoke taking only the inflater. The remaining arguments describe the
        // referenced inflate method to the function-reference base class.
        super(1, ApprovalBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityApprovalBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // The layout is inflated with no parent and attachToRoot false, so the root stands alone.
        // It is cast to ConstraintLayout at the end, so the layout's root element must be one.
        View view = p0.inflate(R.layout.activity_approval, null, false);
        // id is reassigned before every lookup so that, on failure, the exception below names the
        // first missing view rather than the last one tried.
        int id  = R.id.btn_continue;
        TextView textView = (TextView) UiCompat.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.cb_approval;
            CheckBox checkBox = (CheckBox) UiCompat.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.layout_approval;
                LinearLayout linearLayout = (LinearLayout) UiCompat.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.tv_privacy;
                    TextView textView2 = (TextView) UiCompat.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.web_approval;
                        WebView webView = (WebView) UiCompat.findChildViewById(view, id);
                        if (webView != null) {
                            return new ApprovalBinding((ConstraintLayout) view, textView, checkBox, linearLayout, textView2, webView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
