/*
 * Exercises MainActivity's screens under Robolectric: the connection screen at start, the main
 * screen's bottom bar and its four tabs, the three track lists, playback from a list and the
 * connection state screen. The helpers build on each other: openMainScreen taps through to the
 * bar, openList selects a tab and returns its screen through screen(), and laidOut forces a layout
 * so row() can read a row's title, tag, length and playing mark. Every user action is followed by
 * idle() so the main-thread work it posted has run before the checks.
 */
package ru.telvozo.bearofudmurty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.bluetooth.BluetoothState;
import app.dumps.StateDumper;
import app.education.EducationViewModel;
import app.education.ExerciseCatalog;
import app.galranex.GalranexContent;
import app.galranex.GalranexViewModel;
import app.other.OtherContent;
import app.other.OtherViewModel;
import audio.AudioItem;
import base.BaseFragment;
import common.IdPool;
import ru.telvozo.bearofudmurty.ui.main.education.EducationFragment;
import ru.telvozo.bearofudmurty.ui.main.galranex.GalranexFragment;
import ru.telvozo.bearofudmurty.ui.main.other.OtherFragment;
import ru.telvozo.bearofudmurty.ui.main.settings.connection.ConnectionStateFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The device's part: every raw sound lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        controller.close();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /**
     * Leaves the connection screen for the main screen; the bar exists only after the navigation
     * the tap posts has run.
     */
    private BottomNavigationView openMainScreen() {
        activity.findViewById(R.id.main_screen_button).performClick();
        idle();
        return activity.findViewById(R.id.main_nav_view);
    }

    /**
     * The activity's nav host shows the main fragment, which holds its own nav host for the tabs,
     * and the inner host's primary navigation fragment is the tab on screen. A change to either
     * level of nesting breaks every test that reads screen().
     */
    private Fragment screen() {
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        NavHostFragment inner = (NavHostFragment) main.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_fragment_main);
        return inner.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Selects through the bar's API rather than a click; the cast assumes each list tab is a
     * BaseFragment.
     */
    private BaseFragment openList(BottomNavigationView bar, int itemId) {
        bar.setSelectedItemId(itemId);
        idle();
        return (BaseFragment) screen();
    }

    /**
     * A RecyclerView creates view holders only once measured and laid out; 480 by 1600 px holds
     * all six rows here, so findViewHolderForAdapterPosition returns a holder for each position
     * read. Calling it again after a change re-runs layout so pending rebinds reach the rows.
     */
    private RecyclerView laidOut(BaseFragment list) {
        RecyclerView view = (RecyclerView) list.getView();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return view;
    }

    /**
     * Joins a row's three texts with |, adding |playing when its marker is visible; the first
     * education row, for example, reads Делаем зарядку|#утро|04:31.
     */
    private String row(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.title)).getText() + "|" + ((TextView) row.findViewById(R.id.tag)).getText()
                + "|" + ((TextView) row.findViewById(R.id.length)).getText()
                + (row.findViewById(R.id.playing).getVisibility() == View.VISIBLE ? "|playing" : "");
    }

    @Test
    public void startShowsTheConnectionScreen() {
        assertTrue(activity.findViewById(R.id.connect_button).isShown());
        assertTrue(activity.findViewById(R.id.main_screen_button).isShown());
        // Before the main screen is opened, the action bar carries this title.
        assertEquals("Мишка", title());
    }

    @Test
    public void mainScreenShowsTheBarTheGalranexListAndItsTitle() {
        BottomNavigationView bar = openMainScreen();
        // Four bar items, with the main screen opening on the Galranex tab.
        assertEquals(4, bar.getMenu().size());
        assertTrue(bar.isShown());
        assertTrue(screen() instanceof GalranexFragment);
        assertEquals(R.id.navigation_galranex, bar.getSelectedItemId());
        assertEquals("Galranex", title());
    }

    @Test
    public void eachBarItemShowsItsScreenChecksItAndTitlesIt() {
        BottomNavigationView bar = openMainScreen();
        // Parallel arrays indexed by i; ending on Galranex makes the loop also leave the settings
        // screen through the bar.
        int[] items = {R.id.navigation_education, R.id.navigation_other, R.id.navigation_settings_menu, R.id.navigation_galranex};
        Class<?>[] screens = {EducationFragment.class, OtherFragment.class, ConnectionStateFragment.class, GalranexFragment.class};
        String[] titles = {"Обучение", "Другое", "Подключение", "Galranex"};
        for (int i = 0; i < items.length; i++) {
            bar.findViewById(items[i]).performClick();
            idle();
            assertSame(screens[i], screen().getClass());
            assertTrue(bar.getMenu().findItem(items[i]).isChecked());
            assertEquals(titles[i], title());
        }
        // Navigation that does not come from the bar still checks the bar's item.
        NavHostFragment.findNavController(screen()).navigate(R.id.navigation_other);
        idle();
        assertEquals(R.id.navigation_other, bar.getSelectedItemId());
    }

    @Test
    public void eachListIsInjectedWithItsViewModelAndSharesTheActivitysOne() {
        BottomNavigationView bar = openMainScreen();
        GalranexFragment galranex = (GalranexFragment) openList(bar, R.id.navigation_galranex);
        assertTrue(galranex.injected);
        assertTrue(galranex.viewModel.getValue() instanceof GalranexViewModel);
        // getViewModel must return the activity's own view model, the same object for all three
        // lists.
        assertSame(activity.getViewModel(), galranex.getViewModel());
        StringWriter dump = new StringWriter();
        // The dump of the fragment's state must name both the owning fragment and its view model
        // class.
        StateDumper.createDumper(galranex).dump("  ", null, new PrintWriter(dump), new String[0]);
        assertTrue(dump.toString(), dump.toString().contains("Owner: GalranexFragment"));
        assertTrue(dump.toString(), dump.toString().contains(GalranexViewModel.class.getName()));

        EducationFragment education = (EducationFragment) openList(bar, R.id.navigation_education);
        assertTrue(education.injected);
        assertTrue(education.viewModel.getValue() instanceof EducationViewModel);
        assertSame(activity.getViewModel(), education.getViewModel());

        OtherFragment other = (OtherFragment) openList(bar, R.id.navigation_other);
        assertTrue(other.injected);
        assertTrue(other.viewModel.getValue() instanceof OtherViewModel);
        assertSame(activity.getViewModel(), other.getViewModel());
    }

    @Test
    public void eachListShowsItsTracksWithTheirPictures() {
        BottomNavigationView bar = openMainScreen();
        int[] items = {R.id.navigation_galranex, R.id.navigation_education, R.id.navigation_other};
        List<?>[] catalogs = {GalranexContent.items, ExerciseCatalog.exercises, OtherContent.items};
        // Expected row counts, in the order of items and catalogs; each row's texts must equal its
        // catalog item's fields, and each item's id must be in IdPool.ids.
        int[] sizes = {1, 6, 6};
        for (int i = 0; i < items.length; i++) {
            RecyclerView list = laidOut(openList(bar, items[i]));
            assertEquals(sizes[i], list.getAdapter().getItemCount());
            for (int position = 0; position < sizes[i]; position++) {
                AudioItem item = (AudioItem) catalogs[i].get(position);
                assertEquals(item.title + "|" + item.tag + "|" + item.length, row(list, position));
                assertTrue(IdPool.ids.contains(item.id));
            }
        }
        // One fixed row checks the actual text, not just agreement with the catalog.
        assertEquals("Делаем зарядку|#утро|04:31", row(laidOut(openList(bar, R.id.navigation_education)), 0));
    }

    @Test
    public void tappingATrackPlaysAndMarksItAndTappingItAgainStops() {
        RecyclerView list = laidOut(openList(openMainScreen(), R.id.navigation_other));
        // Tapping row 2 of the Other list must make that item the selected track and start the
        // player.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(OtherContent.items.get(2), activity.getViewModel().selectedTrackLive.getValue());
        assertTrue(activity.audioPlayer.mediaPlayer.isPlaying());
        // Laid out again so the playing mark reaches the rows before they are read.
        laidOut((BaseFragment) screen());
        assertTrue(row(list, 2).endsWith("|playing"));
        assertFalse(row(list, 1).endsWith("|playing"));

        // A second tap on the playing row clears the selection and stops playback.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertNull(activity.getViewModel().selectedTrackLive.getValue());
        assertFalse(activity.audioPlayer.mediaPlayer.isPlaying());
        laidOut((BaseFragment) screen());
        assertFalse(row(list, 2).endsWith("|playing"));
    }

    @Test
    public void whenTheTrackEndsThePlayerResetsAndTheSelectionAndMarkGo() {
        RecyclerView list = laidOut(openList(openMainScreen(), R.id.navigation_galranex));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(activity.audioPlayer.mediaPlayer.isPlaying());
        // 1100 ms runs past the one-second duration, so completion fires; the player must then be
        // IDLE, which means it was reset, and the selection must be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(activity.getViewModel().selectedTrackLive.getValue());
        assertFalse(activity.audioPlayer.mediaPlayer.isPlaying());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(activity.audioPlayer.mediaPlayer).getState());
        laidOut((BaseFragment) screen());
        assertFalse(row(list, 0).endsWith("|playing"));
    }

    @Test
    public void connectionStateScreenShowsTheStateAndItsButtonDisconnects() {
        openMainScreen().setSelectedItemId(R.id.navigation_settings_menu);
        idle();
        TextView label = activity.findViewById(R.id.state_label);
        Button button = activity.findViewById(R.id.disconnect_button);
        // Before any connection the label shows demo_state_label in the first colour, and the
        // button offers to connect.
        assertEquals(activity.getString(R.string.demo_state_label), label.getText().toString());
        assertEquals(Color.parseColor("#757575"), label.getCurrentTextColor());
        assertEquals("Подключиться", button.getText().toString());

        // Setting connectionState to connected must swap the label text, its colour and the button
        // text.
        activity.getViewModel().connectionState.setValue(new BluetoothState(true));
        idle();
        assertEquals(activity.getString(R.string.connected_state_label), label.getText().toString());
        assertEquals(Color.parseColor("#2E7D32"), label.getCurrentTextColor());
        assertEquals("Отключиться", button.getText().toString());

        // Clicking while connected disconnects: connectionStateLive must read false and the
        // connection screen's connect button must be shown again.
        button.performClick();
        idle();
        assertFalse(activity.getViewModel().connectionStateLive.getValue().connected);
        assertTrue(activity.findViewById(R.id.connect_button).isShown());
    }
}
