/*
 * Holds the approval screen's views as its inflater passes them in; getRoot hands back the
 * constraint layout that serves as the screen's content.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_approval (ApprovalBindingInflater). webView is web_approval. */
public final class ApprovalBinding implements Binding {
    /**
     * Kept private; getRoot is the only way out.
     */
    private final ConstraintLayout rootView;
    public final TextView btnContinue;
    public final CheckBox cbApproval;
    public final LinearLayout layoutApproval;
    public final TextView tvPrivacy;
    public final WebView webApproval;
    /**
     * Alias of webApproval: the constructor assigns the same WebView to both, so either name
     * reaches one view, and settings made through one show in the other.
     */
    public final WebView webView;

    public ApprovalBinding(ConstraintLayout rootView, TextView btnContinue, CheckBox cbApproval,
            LinearLayout layoutApproval, TextView tvPrivacy, WebView webApproval) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cbApproval = cbApproval;
        this.layoutApproval = layoutApproval;
        this.tvPrivacy = tvPrivacy;
        this.webApproval = webApproval;
        this.webView = webApproval;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
