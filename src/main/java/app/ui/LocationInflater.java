/*
 * Inflates the location layout and builds a LocationBinding from it, exposed as a one-argument
 * function over a LayoutInflater with one shared INSTANCE. invoke inflates with no parent, then
 * looks up thirteen required child views in a fixed order, storing each ID in i just before its
 * lookup. The first missing view ends the nested chain, and the stored ID becomes a resource name
 * in the thrown exception. Views used only as a presence check are dropped. The rest, along with
 * the root, are passed to the binding constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.penguinswift.proxyapp.R;

import databinding.LocationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class LocationInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LocationInflater INSTANCE = new LocationInflater();

    public LocationInflater() {
        // Arity, owner, name and JVM signature describe the referenced inflate method for equality
        // and reflection on this reference; invoke does its own work regardless.
        super(1, LocationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityLocationBinding;", 0);
    }

    @Override // Function1.invoke
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a wrong argument type, and the check after it
        // rejects null.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With no parent and attachToRoot false the root stays detached until the caller attaches
        // it.
        View inflate = p0.inflate(R.layout.activity_location, null, false);
        // i tracks the ID currently being looked up, so after any failed lookup it names the
        // missing view.
        int i = R.id.cl_bar;
        ConstraintLayout clBar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_bar);
        if (clBar != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (ivBack != null) {
                i = R.id.iv_ip;
                // Checked only for presence: the view must exist in the layout but is not kept in
                // the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_ip)) != null) {
                    i = R.id.iv_menu;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_menu)) != null) {
                        i = R.id.ll_btn;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_btn)) != null) {
                            i = R.id.ll_info;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_info)) != null) {
                                i = R.id.ll_option;
                                LinearLayout llOption = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_option);
                                if (llOption != null) {
                                    i = R.id.tv_city;
                                    TextView tvCity = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_city);
                                    if (tvCity != null) {
                                        i = R.id.tv_confirm;
                                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_confirm);
                                        if (tvConfirm != null) {
                                            i = R.id.tv_country;
                                            TextView tvCountry = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_country);
                                            if (tvCountry != null) {
                                                i = R.id.tv_latitude;
                                                TextView tvLatitude = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_latitude);
                                                if (tvLatitude != null) {
                                                    i = R.id.tv_longitude;
                                                    TextView tvLongitude = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_longitude);
                                                    if (tvLongitude != null) {
                                                        i = R.id.tv_title;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the root cast assumes the layout's top element is
                                                            // a ConstraintLayout.
                                                            return new LocationBinding((ConstraintLayout) inflate, clBar, ivBack, llOption, tvCity, tvConfirm, tvCountry, tvLatitude, tvLongitude);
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
        // Example: if tv_latitude is absent, i holds R.id.tv_latitude, and the exception message
        // ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
