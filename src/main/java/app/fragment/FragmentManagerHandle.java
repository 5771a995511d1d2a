package app.fragment;

import androidx.fragment.app.FragmentManager;

/** An activity's support FragmentManager as the dialog helpers are handed it. */
public class FragmentManagerHandle {
    public final FragmentManager manager;

    public FragmentManagerHandle(FragmentManager manager) {
        this.manager = manager;
    }
}
