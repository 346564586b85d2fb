package ru.telvozo.bearofudmurty.ui.main.galranex;

import adapters.AudioListAdapter;

import android.content.Context;

import androidx.fragment.app.FragmentViewModelLazyKt;

import audio.AudioItem;

import app.galranex.GalranexContent;
import app.galranex.GalranexFragmentBase;
import app.galranex.GalranexViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import w2.l_2;

import x2.g_2;

import z1.e_2;

public final class GalranexFragment extends GalranexFragmentBase {
    public final Lazy viewModel;

    /**
     * The view model comes from this fragment's own store, through the owner and store providers
     * chained here.
     */
    public GalranexFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalranexViewModel.class), new GalranexViewModelStoreProvider(new GalranexOwnerProvider(this)), null);
    }

    @Override
    public AudioListAdapter createAdapter() {

        class AudioSelectListener extends g_2 implements l_2 {
            AudioSelectListener() {
                super(1);
            }

            @Override
            public Object n(Object item) {
                // Items must be AudioItem. Anything else throws ClassCastException before the view
                // model is called.
                AudioItem a = (AudioItem) item;
                e_2.h(a, "audio");
                GalranexFragment.this.getViewModel().onTrackSelected(a);
                return o2.g_2.a;
            }
        }

        Context context = this.getContext();
        Objects.requireNonNull(GalranexContent.INSTANCE);
        // Every instance shows the same static fairytale list rather than its own copy.
        List<AudioItem> items = GalranexContent.items;
        l_2 lambda = new AudioSelectListener();
        AudioListAdapter.AdapterClickListener listener = new AudioListAdapter.AdapterClickListener(lambda);
        return new AudioListAdapter(context, items, listener);
    }


    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
