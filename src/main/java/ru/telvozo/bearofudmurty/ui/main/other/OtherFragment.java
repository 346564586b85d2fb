package ru.telvozo.bearofudmurty.ui.main.other;

import adapters.AudioListAdapter;

import androidx.fragment.app.v0_2;

import app.other.OtherContent;
import app.other.OtherFragmentBase;
import app.other.OtherViewModel;

import audio.AudioItem;

import x2.j_2;

import z1.e_2;

public final class OtherFragment extends OtherFragmentBase {
    public final o2.b_2 viewModel;

    public OtherFragment() {
        this.viewModel = v0_2.a(this, j_2.a(OtherViewModel.class), this::k, null);
    }

    @Override
    public AudioListAdapter createAdapter() {
        return new AudioListAdapter(this.j(), OtherContent.items, new AudioListAdapter.AdapterClickListener(item -> {
            e_2.h(item, "audio");
            getViewModel().onTrackSelected((AudioItem) item);
            return o2.g_2.a;
        }));
    }
}
