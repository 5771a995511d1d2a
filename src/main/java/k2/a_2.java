package k2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** R8 name of androidx ViewBinding: a() is getRoot(). */
public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
