/*
 * The constructor reads ExerciseCatalog's static fields, which runs that class's static
 * initializer and so builds the exercise list.
 */
package app.education;

import androidx.lifecycle.ViewModel;

import java.util.List;

import audio.AudioItem;

public final class EducationViewModel extends ViewModel {

    public EducationViewModel() {
        ExerciseCatalog catalog = ExerciseCatalog.INSTANCE;
        List<AudioItem> exercises = ExerciseCatalog.exercises;
    }
}
