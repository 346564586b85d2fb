/*
 * Runs the app's small helpers under Robolectric; each test builds its own inputs and checks one
 * behaviour from end to end. The activity helper registers activities with Robolectric's package
 * manager, so parent lookups work without manifest entries. The tint test builds a real
 * MainActivity so that theme attributes resolve.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.animation.AnimationCallback;
import app.animation.AnimationListener;
import app.graph.DependencySorter;
import app.navigation.TaskStackBuilder;
import app.provider.RandomSourceProvider;
import app.scoped.ScopedProvider;
import app.suppress.ThrowableSuppressor;
import app.ui.radio.ThemedRadioButton;
import platformrandom.PlatformRandomSource;
import random.RandomSource;
import ru.telvozo.bearofudmurty.MainActivity;
import ru.telvozo.bearofudmurty.R;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Registers package.name, whose PARENT_ACTIVITY meta-data names package.parent, or is null
     * when parent is null, which makes that activity the root of its chain.
     */
    private static ComponentName activity(Context context, String name, String parent) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = context.getPackageName();
        info.name = context.getPackageName() + "." + name;
        info.metaData = new Bundle();
        info.metaData.putString("android.support.PARENT_ACTIVITY", parent == null ? null : info.packageName + "." + parent);
        shadowOf(context.getPackageManager()).addOrUpdateActivity(info);
        return new ComponentName(info.packageName, info.name);
    }

    @Test
    public void taskStackBuilderStartsTheParentChainAsOneNewTask() {
        Context context = RuntimeEnvironment.getApplication();
        activity(context, "Home", null);
        activity(context, "List", "Home");
        ComponentName track = activity(context, "Track", "List");
        TaskStackBuilder builder = new TaskStackBuilder(context);
        // An empty builder has nothing to start, so startActivities must fail before any intent is
        // added.
        assertThrows(IllegalStateException.class, builder::startActivities);

        // Adding Track pulls in List and Home through the parent meta-data, so three activities
        // start.
        builder.addNextIntent(new Intent().setComponent(track)).startActivities();
        // Robolectric hands the started activities back last first.
        ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(track, started.getNextStartedActivity().getComponent());
        assertTrue(started.getNextStartedActivity().getComponent().getClassName().endsWith(".List"));
        Intent root = started.getNextStartedActivity();
        assertTrue(root.getComponent().getClassName().endsWith(".Home"));
        // Only the root carries the task flags, and the check is exact, so any extra flag fails
        // it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME, root.getFlags());

        // Missing is never registered, so resolving Child's chain fails at Orphan, when the intent
        // is added rather than when activities start.
        ComponentName orphan = activity(context, "Orphan", "Missing");
        activity(context, "Child", "Orphan");
        assertThrows(IllegalArgumentException.class, () -> new TaskStackBuilder(context)
                .addNextIntent(new Intent().setComponent(new ComponentName(orphan.getPackageName(), orphan.getPackageName() + ".Child"))));
    }

    @Test
    public void dependencySorterPutsEachNodeOnceAfterItsDependenciesAndRefusesCycles() {
        DependencySorter<String> sorter = new DependencySorter<>();
        sorter.addNode("c");
        sorter.graph.put("a", new ArrayList<>(Arrays.asList("b", "c")));
        sorter.graph.put("b", new ArrayList<>(Arrays.asList("c")));
        // Added after its edges were put; the sorted result shows that addNode keeps an existing
        // node's edges.
        sorter.addNode("a");
        ArrayList<String> sorted = new ArrayList<>();
        sorter.visit("a", sorted, new HashSet<>());
        // Visiting a reaches b, whose dependency c is placed first; a's own edge to c then finds c
        // already visited, so c appears once.
        assertEquals(Arrays.asList("c", "b", "a"), sorted);

        // c now depends on a, which closes the loop a, b, c, a, so a new visit must throw.
        sorter.graph.put("c", new ArrayList<>(Arrays.asList("a")));
        assertThrows(RuntimeException.class, () -> sorter.visit("a", new ArrayList<>(), new HashSet<>()));
    }

    @Test
    public void scopedProviderKeepsOneInstanceAndRefusesAReentrantOtherOne() {
        List<Object> made = new ArrayList<>();
        // The supplier records every object it makes, so the size of made counts the supplier's
        // calls.
        ScopedProvider<Object> provider = new ScopedProvider<>(() -> made.add(new Object()) ? made.get(made.size() - 1) : null);
        assertSame(provider.get(), provider.get());
        assertEquals(1, made.size());

        // The first call re-enters get(), which stores another instance before the first returns.
        ScopedProvider<Object>[] reentrant = new ScopedProvider[1];
        reentrant[0] = new ScopedProvider<>(() -> {
            // made already holds one object, so the outer call brings it to 2 and recurses; the
            // nested call brings it to 3 and returns normally.
            if (made.add("call") && made.size() == 2) {
                reentrant[0].get();
            }
            return new Object();
        });
        assertThrows(IllegalStateException.class, reentrant[0]::get);
    }

    @Test
    public void suppressorAddsTheSuppressedThrowableAndPlatformsGiveWorkingRandomSources() {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        new ThrowableSuppressor().suppress(main, other);
        assertArrayEquals(new Throwable[]{other}, main.getSuppressed());

        // DEFAULT comes from RandomSourceProvider, so it must be the source backed by
        // ThreadLocalRandom.
        assertTrue(RandomSource.DEFAULT instanceof PlatformRandomSource);
        for (RandomSource source : new RandomSource[]{new ThrowableSuppressor().newRandomSource(), new RandomSourceProvider().createRandomSource()}) {
            HashSet<Integer> drawn = new HashSet<>();
            // Over 200 draws, the chance that one of three values never appears is about 3 ×
            // (2/3)^200, near 2 × 10^-35.
            for (int i = 0; i < 200; i++) {
                drawn.add(source.nextInt(3));
            }
            assertEquals(new HashSet<>(Arrays.asList(0, 1, 2)), drawn);
        }
    }

    @Test
    public void animationListenerRelaysStartAndEnd() {
        List<String> events = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new AnimationListener(new AnimationCallback() {
            @Override
            public void start() {
                events.add("start");
            }

            @Override
            public void end() {
                events.add("end");
            }
        }));
        // start() reports the start at once and end() jumps to the end, so both events arrive
        // before the assertion.
        animator.start();
        animator.end();
        assertEquals(Arrays.asList("start", "end"), events);
    }

    @Test
    public void themedRadioButtonTakesTheThemesColoursUnlessATintIsGiven() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout root = activity.findViewById(android.R.id.content);
        AttributeSet themed = Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build();
        ThemedRadioButton button = new ThemedRadioButton(activity, themed);
        // Null before attachment: the theme colours are applied only once the button is in a
        // window.
        assertNull(button.getButtonTintList());
        root.addView(button);
        ColorStateList tint = button.getButtonTintList();
        int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        assertEquals(com.google.android.material.color.MaterialColors.getColor(button, R.attr.colorControlActivated),
                tint.getColorForState(checked, 0));

        // Turning the flag off removes the theme tint completely.
        button.setUseMaterialThemeColors(false);
        assertNull(button.getButtonTintList());

        AttributeSet tinted = Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(R.attr.buttonTint, "@android:color/holo_red_light").build();
        ThemedRadioButton red = new ThemedRadioButton(activity, tinted);
        root.addView(red);
        // An explicit buttonTint takes precedence over useMaterialThemeColors, even after
        // attachment.
        assertEquals(activity.getColor(android.R.color.holo_red_light), red.getButtonTintList().getColorForState(checked, 0));
    }
}
