/*
 * Gives Java code a ViewModel's coroutine scope via ViewModelKt; androidx cancels that scope when
 * the ViewModel is cleared.
 */
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** androidx's viewModelScope. */
public final class ModelScopes {
    private ModelScopes() {
    }

    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
