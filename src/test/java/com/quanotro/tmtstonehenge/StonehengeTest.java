/*
 * Robolectric tests that drive the splash and menu activity and the section activities by finding
 * views through their visible text. The view helper returns the first shown view of the wanted
 * type whose text matches a string resource. The menu helper taps the splash screen so the menu
 * appears. The tests check the splash window setup and the menu buttons. They also check that each
 * menu button starts an intent that resolves to the right section activity, which then shows its
 * text and whose return button brings the menu back. Finally they check that both map buttons
 * start a geo view intent.
 */
package com.quanotro.tmtstonehenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StonehengeTest {

    /**
     * Searches the whole window by text, so it finds labels without knowing view ids; the type and
     * isShown checks skip matches inside hidden layouts.
     */
    static <T extends View> T view(Activity a, int text, Class<T> type) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(text), View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (type.isInstance(v) && v.isShown()) return type.cast(v);
        // Fails the test with the missing label's text, so every call is also an assertion.
        throw new AssertionError("not shown: " + a.getString(text));
    }

    /**
     * Clicks the parent of the tap prompt, the same tap that splashTapShowsMenu checks, and
     * returns the activity now showing the menu.
     */
    static stonehenge menu() {
        stonehenge a = Robolectric.buildActivity(stonehenge.class).setup().get();
        ((View) a.findViewById(R.id.TextView02).getParent()).performClick();
        return a;
    }

    @Test
    public void splashTapShowsMenu() {
        stonehenge a = Robolectric.buildActivity(stonehenge.class).setup().get();
        TextView tap = a.findViewById(R.id.TextView02);
        assertEquals("Tap to begin", tap.getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ((View) tap.getParent()).performClick();
        // text01 being shown is taken as proof that the menu layout is on screen.
        assertTrue(a.findViewById(R.id.text01).isShown());
        int[] labels = {R.string.mnu_overview, R.string.mnu_history, R.string.mnu_directions, R.string.mnu_accomodation,
                R.string.mnu_food, R.string.mnu_otherplaces, R.string.mnu_map, R.string.mnu_about};
        for (int label : labels) view(a, label, Button.class);
    }

    @Test
    public void menuOpensEachSectionAndReturnBringsMenuBack() {
        // Each pair is a menu label and a text the section must show; row i must line up with
        // activities[i].
        int[][] sections = {{R.string.mnu_overview, R.string.overview_text}, {R.string.mnu_history, R.string.history_text},
                {R.string.mnu_directions, R.string.directions_text}, {R.string.mnu_accomodation, R.string.accomodation_text1},
                {R.string.mnu_food, R.string.food_text}, {R.string.mnu_otherplaces, R.string.otherplaces_text1},
                {R.string.mnu_about, R.string.about_text}};
        Class<?>[] activities = {OverviewActivity.class, HistoryActivity.class, DirectionsActivity.class,
                AccomodationActivity.class, FoodActivity.class, OtherActivity.class, AboutActivity.class};
        stonehenge menu = menu();
        for (int i = 0; i < sections.length; i++) {
            view(menu, sections[i][0], Button.class).performClick();
            // Takes the intent recorded by the click; if nothing was started it is null and the
            // lookup below fails.
            Intent started = shadowOf(menu).getNextStartedActivity();
            // Resolving through the package manager checks where the intent really goes, whatever
            // form it was built in.
            assertEquals(activities[i].getName(), menu.getPackageManager()
                    .resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
            Activity section = Robolectric.buildActivity(activities[i].asSubclass(Activity.class), started).setup().get();
            view(section, sections[i][1], TextView.class);
            view(section, R.string.btnReturn, Button.class).performClick();
            // Checks the menu view on the section activity itself, since return is expected to
            // show the menu there.
            assertTrue(section.findViewById(R.id.text01).isShown());
        }
    }

    @Test
    public void mapButtonsStartGeoView() {
        Activity directions = Robolectric.buildActivity(DirectionsActivity.class).setup().get();
        // The menu and the directions screen must each send the same intent from their map button.
        for (Activity a : new Activity[] {menu(), directions}) {
            view(a, R.string.btnMap, Button.class).performClick();
            Intent map = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, map.getAction());
            // Exact string match, so the coordinates and zoom must be formatted exactly like this.
            assertEquals("geo:51.1789,-1.8262?z=16", map.getDataString());
        }
    }
}
