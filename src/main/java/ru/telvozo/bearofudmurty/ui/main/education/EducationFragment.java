/*
 * Lists the education exercises and reports taps to a view model scoped to this fragment. The view
 * model is created lazily through two provider lambdas, one returning this fragment and one
 * returning its ViewModelStore. createAdapter wires each item tap to onTrackSelected.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EducationFragment  extends HiltEducationFragmentBase {
    public static final int DEFAULT_INDEX;
    public final Lazy viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public EducationFragment() {
        // Nothing is resolved here, because the store is first read when the lazy is accessed. The
        // null factory producer means the fragment's default factory is used.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EducationViewModel.class), new EducationViewModelStoreProvider(new EducationOwnerProvider(this)), null);
    }

    @Override
    public AudioListAdapter createAdapter() {
        final class AudioSelectListener extends Lambda implements Function1 {
            public AudioSelectListener() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                // An item that is not an AudioItem fails this cast, and a null item fails the
                // check below with NullPointerException.
                AudioItem audio = (AudioItem) item;
                Intrinsics.checkNotNullParameter(audio, "audio");
                EducationFragment.this.getViewModel().onTrackSelected(audio);
                return Unit.INSTANCE;
            }
        }

        Context context = this.getContext();
        List<AudioItem> exercises = ExerciseCatalog.exercises;
        AudioListAdapter.AdapterClickListener listener = new AudioListAdapter.AdapterClickListener(new AudioSelectListener());
        return new AudioListAdapter(context, exercises, listener);
    }
}
