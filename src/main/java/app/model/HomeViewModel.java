package app.model;

import androidx.lifecycle.ViewModel;

/**
 * The server screen's connect request (ServerClickListener, ServerActivityAction 0). connect() runs
 * what the open server screen set in onConnect: the tapped node becomes the node to connect to
 * and Main connects to it.
 */
public final class HomeViewModel extends ViewModel {
    public Runnable onConnect;

    public final void connect() {
        this.onConnect.run();
    }
}
