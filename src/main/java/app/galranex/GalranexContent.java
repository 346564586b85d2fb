package app.galranex;

import java.util.List;

import kotlin.collections.CollectionsKt;

import common.IdPool;
import collections.CollectionUtils;
import audio.AudioItem;
import random.RandomSource;

import ru.telvozo.bearofudmurty.R;

public final class GalranexContent {
    public static final GalranexContent INSTANCE = new GalranexContent();
    /**
     * One item. Its int field is a random element of IdPool.ids, picked once when this class is
     * first loaded and then fixed.
     */
    public static List<AudioItem> items = CollectionsKt.listOf(
            new AudioItem(
                    "Galranex",
                    ((Number) CollectionUtils.random(IdPool.ids, RandomSource.DEFAULT)).intValue(),
                    "Поздравить с днем рождения",
                    "",
                    R.raw.pozdravlaem_s_dnem_rozhdeniya,
                    "00:33"
            )
    );
}
