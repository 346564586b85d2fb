package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.n_2;

/**
 * Fragment under its short name: M, N and V are its onCreateView, onDestroyView and
 * onViewCreated. An N that does not call super sets G instead, and the super call is made for it.
 */
public class m_2 extends Fragment implements n_2, e0_2 {
    public boolean G;

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void N() {
        super.onDestroyView();
    }

    public void V(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        G = false;
        N();
        if (G) {
            super.onDestroyView();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        V(view, savedInstanceState);
    }

    public final FragmentActivity b0() {
        return requireActivity();
    }

    public final Context j() {
        return getContext();
    }
}
