package ru.telvozo.bearofudmurty.ui.main.education;

import adapters.AudioListAdapter;

import android.content.Context;

import androidx.fragment.app.FragmentViewModelLazyKt;

import audio.AudioItem;

import app.education.EducationViewModel;
import app.education.ExerciseCatalog;
import app.education.HiltEducationFragmentBase;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import w2.l_2;

import x2.g_2;

import z1.e_2;

public final class EducationFragment  extends HiltEducationFragmentBase {
    public static final int DEFAULT_INDEX;
    public final Lazy viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The view model comes from this fragment's own store, through the owner and store providers
     * chained here.
     */
    public EducationFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EducationViewModel.class), new EducationViewModelStoreProvider(new EducationOwnerProvider(this)), null);
    }

    @Override
    public AudioListAdapter createAdapter() {
        final class AudioSelectListener extends g_2 implements l_2 {
            public AudioSelectListener() {
                super(1);
            }

            @Override
            public Object n(Object item) {
                // Items must be AudioItem. Anything else throws ClassCastException before the view
                // model is called.
                AudioItem audio = (AudioItem) item;
                e_2.h(audio, "audio");
                EducationFragment.this.getViewModel().onTrackSelected(audio);
                return o2.g_2.a;
            }
        }

        Context context = this.getContext();
        ExerciseCatalog catalog = ExerciseCatalog.INSTANCE;
        // Every instance shows the same static exercise list rather than its own copy.
        List<AudioItem> exercises = ExerciseCatalog.exercises;
        AudioListAdapter.AdapterClickListener listener = new AudioListAdapter.AdapterClickListener(new AudioSelectListener());
        return new AudioListAdapter(context, exercises, listener);
    }
}
