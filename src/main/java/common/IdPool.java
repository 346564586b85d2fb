/*
 * Lists the three picture ids that OtherIdSupplier draws from, so a draw is an index from 0 to 2.
 */
package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.telvozo.bearofudmurty.R;

/**
 * The pictures a track's row can show.
 */
public final class IdPool {
    public static final IdPool INSTANCE = new IdPool();
    public static final List<Integer> ids = CollectionsKt.listOf(R.drawable.picture_1, R.drawable.picture_2, R.drawable.picture_3);
}
