/*
 * Lists the Galranex audio items and forwards a tapped item to a view model scoped to this
 * fragment. The view model is looked up lazily through this fragment's own ViewModelStore, and
 * createAdapter builds the list adapter over GalranexContent.items.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GalranexFragment extends GalranexFragmentBase {
    public final Lazy viewModel;

    public GalranexFragment() {
        // The lazy defers reading the ViewModelStore until first access, and the null factory
        // producer selects the fragment's default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalranexViewModel.class), new GalranexViewModelStoreProvider(new GalranexOwnerProvider(this)), null);
    }

    @Override
    public AudioListAdapter createAdapter() {

        class AudioSelectListener extends Lambda implements Function1 {
            AudioSelectListener() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                // A non-AudioItem fails this cast, and a null one fails the next check with
                // NullPointerException.
                AudioItem audio = (AudioItem) item;
                Intrinsics.checkNotNullParameter(audio, "audio");
                GalranexFragment.this.getViewModel().onTrackSelected(audio);
                return Unit.INSTANCE;
            }
        }

        Context context = this.getContext();
        // Throws NullPointerException if GalranexContent.INSTANCE is null, before its items are
        // read.
        Objects.requireNonNull(GalranexContent.INSTANCE);
        List<AudioItem> items = GalranexContent.items;
        Function1 lambda = new AudioSelectListener();
        AudioListAdapter.AdapterClickListener listener = new AudioListAdapter.AdapterClickListener(lambda);
        return new AudioListAdapter(context, items, listener);
    }


    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
