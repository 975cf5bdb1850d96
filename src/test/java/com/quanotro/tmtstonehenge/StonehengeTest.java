package com.quanotro.tmtstonehenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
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

    static Button button(Activity a, int label) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(label), View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v instanceof Button) return (Button) v;
        throw new AssertionError("no button " + a.getString(label));
    }

    @Test
    public void splashTapShowsMenu() {
        stonehenge a = Robolectric.buildActivity(stonehenge.class).setup().get();
        TextView tap = a.findViewById(R.id.TextView02);
        assertEquals("Tap to begin", tap.getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertTrue(a.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ((View) tap.getParent()).performClick();
        assertTrue(a.findViewById(R.id.text01).isShown());
        int[] labels = {R.string.mnu_overview, R.string.mnu_history, R.string.mnu_directions, R.string.mnu_accomodation,
                R.string.mnu_food, R.string.mnu_otherplaces, R.string.mnu_map, R.string.mnu_about};
        for (int label : labels) assertTrue(button(a, label).isShown());
    }
}
