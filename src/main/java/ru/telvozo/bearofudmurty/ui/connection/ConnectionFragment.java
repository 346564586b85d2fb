/*
 * Inflates fragment_connection and wires two buttons: connect_button to ConnectClickListener and
 * main_screen_button to NavigationClickListener, each given this fragment. Each new view starts
 * without listeners, so they are set on every view creation.
 */
package ru.telvozo.bearofudmurty.ui.connection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.clicks.ConnectClickListener;
import app.clicks.NavigationClickListener;

import ru.telvozo.bearofudmurty.R;

/**
 * The first screen: connect to the toy, or go on to the main screen.
 */
public final class ConnectionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connection, container, false);
        view.findViewById(R.id.connect_button).setOnClickListener(new ConnectClickListener(this));
        view.findViewById(R.id.main_screen_button).setOnClickListener(new NavigationClickListener(this, 0));
        return view;
    }
}
