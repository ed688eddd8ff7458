/*
 * Drives the report flow under Robolectric: the category list passes a 1-based type to the email
 * form, and the form validates name, email and phone. A valid report goes to an email app through
 * a chooser started for a result. The helpers open the form with a type, fill the three checked
 * fields, and expect a single error toast with no launch.
 */
package com.lansario.city.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansario.city.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The report job: the category list, then the email form that hands the report on. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

  @Test
  public void eachCategoryOpensTheFormWithItsType() {
    Menu1Activity list = Robolectric.buildActivity(Menu1Activity.class).setup().get();
    LinearLayout menu = list.findViewById(R.id.menuContainer);

    assertEquals(6, menu.getChildCount());
    assertEquals(
        "Disservices", ((TextView) menu.getChildAt(0).findViewById(R.id.itemText)).getText());
    for (int i = 0; i < 6; i++) {
      menu.getChildAt(i).performClick();
      Intent started = shadowOf(list).getNextStartedActivity();
      assertEquals(EmailActivity.class.getName(), started.getComponent().getClassName());
      // Row i carries EMAIL_TYPE i + 1, so the first row, Disservices, is type 1; a value of -1
      // would mean the extra was missing.
      assertEquals(i + 1, started.getIntExtra("EMAIL_TYPE", -1));
    }
  }

  @Test
  public void invalidInputShowsItsErrorAndKeepsTheForm() {
    EmailActivity form = openForm(3);

    // Each fill breaks one field while the other two stay valid, so each toast names just that
    // field: an empty name, an email with no dot after the @, and a phone with a plus sign and a
    // space.
    fill(form, "", "anna@mail.example", "3331234567");
    assertError(form, "Error: Name cannot be empty");
    fill(form, "Anna", "anna@mail", "3331234567");
    assertError(form, "Error: Invalid email address");
    fill(form, "Anna", "anna@mail.example", "+39 333");
    assertError(form, "Error: Invalid phone number");
  }

  @Test
  public void validReportGoesToTheEmailAppAndClosesOnReturn() {
    EmailActivity form = openForm(3);
    // Type 3 shows Dangerous situation as the form's heading and later as the email subject.
    assertEquals("Dangerous situation", ((TextView) form.findViewById(R.id.emailText)).getText());

    fill(form, "Anna", "anna@mail.example", "3331234567");
    ((EditText) form.findViewById(R.id.editTextMessage)).setText("A fallen tree");
    form.findViewById(R.id.buttonSend).performClick();

    // Send starts a chooser for a result; the send intent the email app receives sits inside it as
    // EXTRA_INTENT.
    ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    Intent email = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, email.getAction());
    assertEquals("message/rfc822", email.getType());
    assertArrayEquals(
        new String[] {"protocol@municipality.example"},
        email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    assertEquals("Dangerous situation", email.getStringExtra(Intent.EXTRA_SUBJECT));
    String body = email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
    for (String part :
        new String[] {"Name: Anna", "Phone: 3331234567", "Email: anna@mail.example", "A fallen tree"}) {
      assertTrue(body, body.contains(part));
    }
    // The form stays open until the chooser returns.
    assertFalse(form.isFinishing());

    // Feeding RESULT_OK back through the chooser's request makes the form show the confirmation
    // toast and finish.
    shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, null);
    assertEquals(
        "Email action completed. Please confirm in your email app.",
        ShadowToast.getTextOfLatestToast());
    assertTrue(form.isFinishing());
  }

  private static EmailActivity openForm(int type) {
    Intent intent = new Intent().putExtra("EMAIL_TYPE", type);
    return Robolectric.buildActivity(EmailActivity.class, intent).setup().get();
  }

  /**
   * Only the three fields the form validates are set; the message field is left as it is.
   */
  private static void fill(EmailActivity form, String name, String email, String phone) {
    ((EditText) form.findViewById(R.id.editTextName)).setText(name);
    ((EditText) form.findViewById(R.id.editTextEmail)).setText(email);
    ((EditText) form.findViewById(R.id.editTextTelephone)).setText(phone);
  }

  private static void assertError(EmailActivity form, String error) {
    form.findViewById(R.id.buttonSend).performClick();
    assertEquals(error, ShadowToast.getTextOfLatestToast());
    assertFalse(form.isFinishing());
    // A null here means Send launched nothing; the call also takes any entry off the queue, so the
    // next check starts from an empty queue.
    assertNull(shadowOf(form).getNextStartedActivityForResult());
  }
}
