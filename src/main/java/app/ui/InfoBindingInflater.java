/*
 * Builds an InfoBinding from the info screen layout. It inflates the layout, looks up each
 * required child by id, and returns the binding only when every one of them is present. A missing
 * view aborts with a NullPointerException that names the first missing id. The shared INSTANCE
 * lets callers pass this inflater as a plain Function1, for example as the source of
 * ContentViewBinder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.InfoBinding;
import com.cloud.speed.databinding.ToolBarBinding;
import com.penguinswift.proxyapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InfoBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final InfoBindingInflater INSTANCE = new InfoBindingInflater();

    public InfoBindingInflater() {
        // Arity 1, together with the owner class, name and signature, describes the referenced
        // inflate method for reflection and toString; invoke does not use these values.
        super(1, InfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityInfoBinding;", 0);
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        support.RuntimeHelpers.checkNotNullParam(layoutInflater, "p0");
        // No parent is given, so the root comes back detached and is attached later by whoever
        // calls setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_info, null, false);
        // i always holds the id being checked, so after a failed lookup it still names that view
        // for the error message.
        int i = R.id.iv_logo;
        // The logo view and tv_app are only checked for presence; neither is stored in the
        // binding.
        if (((ImageView) util.Views.findChild(inflate, R.id.iv_logo)) != null) {
            i = R.id.tool_bar;
            View toolBarView = util.Views.findChild(inflate, R.id.tool_bar);
            if (toolBarView != null) {
                ToolBarBinding toolBar = ToolBarBinding.bind(toolBarView);
                i = R.id.tv_app;
                if (((TextView) util.Views.findChild(inflate, R.id.tv_app)) != null) {
                    i = R.id.tv_contact;
                    TextView textView = (TextView) util.Views.findChild(inflate, R.id.tv_contact);
                    if (textView != null) {
                        i = R.id.tv_version;
                        TextView textView2 = (TextView) util.Views.findChild(inflate, R.id.tv_version);
                        if (textView2 != null) {
                            i = R.id.tv_website;
                            TextView textView3 = (TextView) util.Views.findChild(inflate, R.id.tv_website);
                            if (textView3 != null) {
                                return new InfoBinding((ConstraintLayout) inflate, toolBar, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
