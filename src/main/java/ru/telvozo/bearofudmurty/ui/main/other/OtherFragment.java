/*
 * A track list over OtherContent.items. createAdapter wraps the items in an AudioListAdapter whose
 * taps go to the view model's onTrackSelected.
 */
package ru.telvozo.bearofudmurty.ui.main.other;

import adapters.AudioListAdapter;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.other.OtherContent;
import app.other.OtherFragmentBase;
import app.other.OtherViewModel;

import audio.AudioItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OtherFragment extends OtherFragmentBase {
    public final Lazy viewModel;

    public OtherFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtherViewModel.class), this::getViewModelStore, null);
    }

    @Override
    public AudioListAdapter createAdapter() {
        return new AudioListAdapter(this.getContext(), OtherContent.items, new AudioListAdapter.AdapterClickListener(item -> {
            // The function receives its argument untyped, so the argument is checked for null and
            // cast before use.
            Intrinsics.checkNotNullParameter(item, "audio");
            getViewModel().onTrackSelected((AudioItem) item);
            return Unit.INSTANCE;
        }));
    }
}
