/*
 * Builds a MainBinding for the main screen. invoke inflates the layout and looks up each required
 * child by id in a fixed sequence. When all are present, it passes the root and fourteen of them
 * to the binding constructor. Four ids are looked up only to check that they exist, and their
 * views are not kept. The first missing view ends the chain and is reported by resource name in a
 * NullPointerException. INSTANCE is the shared function object for any place that expects an
 * inflater-to-binding function.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.penguinswift.proxyapp.R;

import concurrency.UiCompat;
import databinding.MainBinding;
import functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The class holds no state, so this one instance can be shared across all inflations.
     */
    public static final MainBindingInflater INSTANCE = new MainBindingInflater();

    public MainBindingInflater() {
        // Arity 1 matches invoke's single inflater argument. The other values describe the
        // referenced inflate method to the function-reference base class.
        super(1, MainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // Inflating with no parent and attachToRoot false returns the layout root itself. The
        // final constructor call casts it to ConstraintLayout, so changing the root element type
        // of activity_main makes inflation fail with a ClassCastException.
        View view = p0.inflate(R.layout.activity_main, null, false);
        // id always holds the id being looked up, so when a check fails the throw below names
        // exactly the missing view. Keep an assignment before each lookup when adding views.
        int id  = R.id.cl_info;
        ConstraintLayout constraintLayout = (ConstraintLayout) UiCompat.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.cl_toolbar;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) UiCompat.findChildViewById(view, id);
            if (constraintLayout2 != null) {
                id = R.id.iv_icon;
                ImageView imageView = (ImageView) UiCompat.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.iv_link;
                    ImageView imageView2 = (ImageView) UiCompat.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.iv_location;
                        ImageView imageView3 = (ImageView) UiCompat.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.iv_more;
                            ImageView imageView4 = (ImageView) UiCompat.findChildViewById(view, id);
                            if (imageView4 != null) {
                                id = R.id.iv_next;
                                // iv_next must exist, but its view is neither stored nor passed to
                                // the binding.
                                if (UiCompat.findChildViewById(view, id) != null) {
                                    id = R.id.iv_velocity;
                                    ImageView imageView6 = (ImageView) UiCompat.findChildViewById(view, id);
                                    if (imageView6 != null) {
                                        id = R.id.ll_location;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) UiCompat.findChildViewById(view, id);
                                        if (constraintLayout3 != null) {
                                            id = R.id.ll_option;
                                            LinearLayout linearLayout = (LinearLayout) UiCompat.findChildViewById(view, id);
                                            if (linearLayout != null) {
                                                id = R.id.tv_latitude;
                                                TextView textView = (TextView) UiCompat.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = R.id.tv_latitude_title;
                                                    // Same presence-only check for tv_latitude_title.
                                                    // Removing it from the layout makes inflation fail
                                                    // even though the binding never receives it.
                                                    if (UiCompat.findChildViewById(view, id) != null) {
                                                        id = R.id.tv_longitude;
                                                        TextView textView3 = (TextView) UiCompat.findChildViewById(view, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_longitude_title;
                                                            // tv_longitude_title is likewise required only to
                                                            // exist.
                                                            if (UiCompat.findChildViewById(view, id) != null) {
                                                                id = R.id.tv_name;
                                                                TextView textView5 = (TextView) UiCompat.findChildViewById(view, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.tv_tips;
                                                                    TextView textView6 = (TextView) UiCompat.findChildViewById(view, id);
                                                                    if (textView6 != null) {
                                                                        id = R.id.tv_title;
                                                                        // tv_title is also checked only for presence.
                                                                        if (UiCompat.findChildViewById(view, id) != null) {
                                                                            id = R.id.view_line;
                                                                            // view_line is looked up as a plain View, so it can
                                                                            // be any view type without a cast failing.
                                                                            View view2 = UiCompat.findChildViewById(view, id);
                                                                            if (view2 != null) {
                                                                                // Argument order must match MainBinding's
                                                                                // constructor: the root first, then the kept views
                                                                                // in the order they were looked up.
                                                                                return new MainBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView6, constraintLayout3, linearLayout, textView, textView3, textView5, textView6, view2);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
