/*
 * Checks the three information sections under Robolectric. The associations screen must show its
 * list as styled text with tappable email links, and each section's Back button must close its
 * screen.
 */
package com.lansario.city.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.TextView;

import com.lansario.city.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The associations' list and sections three and four. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

  @Test
  public void associationsShowAsFormattedTextWithTappableMail() {
    MenuTwoActivity screen = Robolectric.buildActivity(MenuTwoActivity.class).setup().get();
    TextView content = screen.findViewById(R.id.textViewContent);
    Spanned text = (Spanned) content.getText();

    String plain = text.toString();
    assertTrue(plain.startsWith("Elenco Associazioni presenti sul territorio"));
    assertTrue(plain.contains("PRO LOCO “Feroletum”"));
    assertTrue(plain.contains("PRESEPE VIVENTE FEROLETO ANTICO"));
    // Spanned text with no raw <b> shows that the markup was turned into styling rather than
    // printed.
    assertFalse(plain.contains("<b>"));
    URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
    // Five URLSpans, the first a mailto link; LinkMovementMethod is what makes them respond to
    // taps.
    assertEquals(5, links.length);
    assertEquals("mailto:contact1@mail.example", links[0].getURL());
    assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
  }

  @Test
  public void backClosesEachSection() {
    // The three sections share the buttonBack id, so one loop covers them all; the class name
    // labels any failing case.
    for (Class<? extends Activity> section :
        List.of(MenuTwoActivity.class, MenuThreeActivity.class, MenuFourActivity.class)) {
      Activity screen = Robolectric.buildActivity(section).setup().get();
      Button back = screen.findViewById(R.id.buttonBack);
      assertEquals("Back", back.getText().toString());
      back.performClick();
      assertTrue(section.getSimpleName(), screen.isFinishing());
    }
  }
}
