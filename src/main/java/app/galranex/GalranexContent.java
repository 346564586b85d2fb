package app.galranex;

import java.util.List;

import common.IdPool;
import collections.CollectionUtils;
import util.Utils;
import audio.AudioItem;
import random.RandomSource;

import ru.telvozo.bearofudmurty.R;

public final class GalranexContent {
    public static final GalranexContent INSTANCE = new GalranexContent();
    /**
     * One item. Its int field is a random element of IdPool.ids, picked once when this class is
     * first loaded and then fixed.
     */
    public static List<AudioItem> items = Utils.listOfOne(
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
