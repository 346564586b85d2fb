/*
 * Inflates fragment_connection_state and looks up its disconnect button and state label once, so
 * callers reach them as fields. The constructor is private, so inflate is the only way to get an
 * instance.
 */
package ru.telvozo.bearofudmurty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ru.telvozo.bearofudmurty.R;

/**
 * The view binding of fragment_connection_state.
 */
public final class FragmentConnectionStateBinding {
    private final View rootView;
    public final Button disconnectButton;
    public final TextView stateLabel;

    private FragmentConnectionStateBinding(View rootView) {
        this.rootView = rootView;
        this.disconnectButton = rootView.findViewById(R.id.disconnect_button);
        this.stateLabel = rootView.findViewById(R.id.state_label);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentConnectionStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the root is attached by hand below so that
        // it is added once, and only when asked.
        View root = inflater.inflate(R.layout.fragment_connection_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentConnectionStateBinding(root);
    }
}
