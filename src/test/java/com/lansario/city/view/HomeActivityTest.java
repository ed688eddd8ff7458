/*
 * Opens the home screen under Robolectric and checks that its menu holds exactly four rows, each
 * with the expected title and a drawable. It also checks that clicking a row starts the matching
 * section screen.
 */
package com.lansario.city.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansario.city.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  @Test
  public void showsTheFourSectionsAndOpensEach() {
    // setup() drives the activity through create, start and resume, so the menu rows exist before
    // they are read.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    LinearLayout menu = home.findViewById(R.id.menuContainer);
    String[] titles = {
      "Report a problem to the municipality", "Local associations", "Recycling", "Transport"
    };
    Class<?>[] screens = {
      Menu1Activity.class, MenuTwoActivity.class, MenuThreeActivity.class, MenuFourActivity.class
    };

    assertEquals(titles.length, menu.getChildCount());
    for (int i = 0; i < titles.length; i++) {
      View row = menu.getChildAt(i);
      assertEquals(titles[i], ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
      assertNotNull(((ImageView) row.findViewById(R.id.itemImage)).getDrawable());
      // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees only
      // the activity its own row started.
      row.performClick();
      assertEquals(
          screens[i].getName(),
          shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
