package app.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.fragment.FragmentManagerHandle;

/** The activity side the shared view models and dialogs need: the factory and the fragment manager. */
public abstract class HostActivity extends AppCompatActivity {
    public final Factory defaultFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final FragmentManagerHandle fragmentManager() {
        return new FragmentManagerHandle(getSupportFragmentManager());
    }
}
