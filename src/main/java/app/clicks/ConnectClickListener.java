package app.clicks;

import android.view.View;

import bluetooth.ConnectionHost;

import ru.telvozo.bearofudmurty.ui.connection.ConnectionFragment;

public final class ConnectClickListener implements View.OnClickListener {
    public final ConnectionFragment fragment;

    /**
     * The activity must be a ConnectionHost, or every click throws ClassCastException.
     */
    @Override
    public final void onClick(final View view) {
        // the hosting activity performs the connection
        ((ConnectionHost) this.fragment.requireActivity()).connect();
    }

    public ConnectClickListener(ConnectionFragment fragment) {
        this.fragment = fragment;
    }
}
