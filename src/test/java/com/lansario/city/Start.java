package com.lansario.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not part of the test run: starts the manifest's launcher activity
 * under Robolectric, as the app's host does, and prints the title of each home screen entry.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    // Follows whichever activity the manifest marks as launcher. The intent is null when the
    // package declares none.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start and resume, so the menu rows exist before they are read.
    Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
    ViewGroup menu = home.findViewById(R.id.menuContainer);
    for (int i = 0; i < menu.getChildCount(); i++) {
      // Each row must hold an itemTitle view, or title is null and getText throws.
      TextView title = menu.getChildAt(i).findViewById(R.id.itemTitle);
      System.out.println(title.getText());
    }
  }
}
