package binding;

import androidx.viewbinding.ViewBinding;

/** The dialogs' name for a view binding. */
public interface Binding extends ViewBinding {
}
