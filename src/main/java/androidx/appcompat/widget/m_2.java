package androidx.appcompat.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The view binding of fragment_main: a() is its root and c its bottom bar.
 */
public final class m_2 {
    public final ConstraintLayout b;
    public final BottomNavigationView c;

    /**
     * The last argument names the bound layout's kind; fragment_main is the only one.
     */
    public m_2(ConstraintLayout root, BottomNavigationView mainNavView, int kind) {
        this.b = root;
        this.c = mainNavView;
    }

    public ConstraintLayout a() {
        return b;
    }
}
