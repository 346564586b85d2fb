/*
 * Holds a fixed list of six education audio items, built once when the class is first initialized.
 * Each item gets the group string Education, an id from one EducationIdSupplier call, two texts, a
 * raw audio resource and a length text such as 04:31.
 */
package app.education;

import java.util.List;

import kotlin.collections.CollectionsKt;

import audio.AudioItem;

import ru.telvozo.bearofudmurty.R;

public final class ExerciseCatalog {
    /** Список элементов упражнения */
    public static List<AudioItem> exercises;
    public static final ExerciseCatalog INSTANCE;

    static {
        INSTANCE = new ExerciseCatalog();
        // Ids are drawn here, during class initialization, so they stay the same while the class
        // is loaded; exercises is not final, so assigning it later replaces the whole list.
        exercises = CollectionsKt.listOf(new AudioItem[]{
                new AudioItem("Education", ((Number) EducationIdSupplier.INSTANCE.invoke()).intValue(), "Делаем зарядку", "#утро", R.raw.delaem_zaradku, "04:31"),
                new AudioItem("Education", ((Number) EducationIdSupplier.INSTANCE.invoke()).intValue(), "Моем руки", "", R.raw.moem_ruki, "00:23"),
                new AudioItem("Education", ((Number) EducationIdSupplier.INSTANCE.invoke()).intValue(), "Заправляем постель", "#утро", R.raw.zapravliaem_postel, "00:31"),
                new AudioItem("Education", ((Number) EducationIdSupplier.INSTANCE.invoke()).intValue(), "Позовем чистить зубы", "#утро", R.raw.pozovem_chistit_zubi, "00:18"),
                new AudioItem("Education", ((Number) EducationIdSupplier.INSTANCE.invoke()).intValue(), "Помогаем чистить зубы", "#вечер", R.raw.pomogaem_chistit_zubi, "04:01"),
                new AudioItem("Education", ((Number) EducationIdSupplier.INSTANCE.invoke()).intValue(), "Спасибо и пожалуйста", "", R.raw.spasibo_i_pozhaluista, "00:25")
        });
    }
}
