/*
 * Fixed list of six AudioItem entries for the "Other" category. Each entry carries a title, an int
 * from OtherIdSupplier, a tag, a raw audio resource and a duration label. The list is built in a
 * static initializer, so the supplier runs six times at class load and never again. Only the last
 * entry has a non-empty tag.
 */
package app.other;

import java.util.List;

import kotlin.collections.CollectionsKt;

import audio.AudioItem;

import ru.telvozo.bearofudmurty.R;

/**
 * Holds only static data, so INSTANCE carries no state of its own.
 */
public final class OtherContent {
    /**
     * Eager singleton instance, created at class load alongside items.
     */
    public static final OtherContent INSTANCE = new OtherContent();
    /**
     * Each item calls the provider separately, so each gets its own random element of IdPool.ids.
     * All picks happen once, when this class loads. The time string is fixed text per item and
     * unrelated to that int.
     */
    public static List<AudioItem> items = CollectionsKt.listOf(
            new AudioItem(
                    "Other",
                    ((Number) OtherIdSupplier.INSTANCE.invoke()).intValue(),
                    "Давай поговорим",
                    "",
                    R.raw.davai_pogovorim,
                    "00:26"
            ),
            new AudioItem(
                    "Other",
                    ((Number) OtherIdSupplier.INSTANCE.invoke()).intValue(),
                    "Давай успокоимся",
                    "",
                    R.raw.davai_uspocoimsa,
                    "00:29"
            ),
            new AudioItem(
                    "Other",
                    ((Number) OtherIdSupplier.INSTANCE.invoke()).intValue(),
                    "Измеряем температуру",
                    "",
                    R.raw.izmeriaem_temperaturu,
                    "01:09"
            ),
            new AudioItem(
                    "Other",
                    ((Number) OtherIdSupplier.INSTANCE.invoke()).intValue(),
                    "Напомнить о мишке",
                    "",
                    R.raw.napomnit_o_mishke,
                    "00:30"
            ),
            new AudioItem(
                    "Other",
                    ((Number) OtherIdSupplier.INSTANCE.invoke()).intValue(),
                    "Не грусти",
                    "",
                    R.raw.ne_grusti,
                    "00:13"
            ),
            new AudioItem(
                    "Other",
                    ((Number) OtherIdSupplier.INSTANCE.invoke()).intValue(),
                    "Оставить мишку дома",
                    "#утро",
                    R.raw.ostavit_mishku_doma,
                    "00:52"
            )
    );
}
