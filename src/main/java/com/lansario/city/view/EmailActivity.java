package com.lansario.city.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lansario.city.R;
import com.lansario.city.viewmodel.EmailViewModel;

/**
 * This {@link AppCompatActivity} allows users to compose and send an email using device's email app.
 */
public class EmailActivity extends AppCompatActivity {

  /**
   * The form always goes to this fixed address; the address the user types appears only in the
   * body.
   */
  private static final String RECIPIENT_EMAIL = "protocol@municipality.example";
  private ActivityResultLauncher<Intent> emailActivityResultLauncher;
  private int emailType;
  private EmailViewModel emailViewModel;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_email);
    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(R.id.main),
        (v, insets) -> {
          Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
          v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
          return insets;
        });

    emailViewModel = new ViewModelProvider(this).get(EmailViewModel.class);

    // Get EMAIL_TYPE from Menu1Activity
    Intent intent = getIntent();
    // -1 marks a missing extra, and updateContent shows the Disservices text for it.
    emailType = intent.getIntExtra("EMAIL_TYPE", EmailViewModel.NO_EMAIL_TYPE);

    // Identify layout elements
    ImageView emailImage = findViewById(R.id.emailImage);
    TextView emailText = findViewById(R.id.emailText);
    EditText editTextName = findViewById(R.id.editTextName);
    EditText editTextEmail = findViewById(R.id.editTextEmail);
    EditText editTextTelephone = findViewById(R.id.editTextTelephone);
    EditText editTextMessage = findViewById(R.id.editTextMessage);
    Button buttonSend = findViewById(R.id.buttonSend);

    // This handles the return from emailIntent.
    emailActivityResultLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                      // When user returns from email client, show a simple confirmation.
                      displayStatus("Email action completed. Please confirm in your email app.");
                    });

    // Handle Send button click
    buttonSend.setOnClickListener(
        v -> {
          String senderName = editTextName.getText().toString();
          String senderEmail = editTextEmail.getText().toString();
          String senderPhone = editTextTelephone.getText().toString();
          String senderMessage = editTextMessage.getText().toString();

          // The arguments are passed in the order email, phone, name, message to match submitForm.
          submitForm(senderEmail, senderPhone, senderName, senderMessage);
        });

    // Update UI dynamically
    updateContent(emailType, emailImage, emailText);
  }

  /**
   * Updates the email content and image based on the selected type.
   *
   * @param emailType Selected email type.
   * @param imageView Image view to update with an appropriate image.
   * @param textView Text view to update with a relevant message.
   */
  private void updateContent(int emailType, ImageView imageView, TextView textView) {
    int imageResId;
    String text;

    // Every case uses the same image; only the text differs. Type 1 falls to the default.
    switch (emailType) {
      case EmailViewModel.DISTURBING_NOISES:
        imageResId = R.drawable.email_image;
        text = getApplication().getString(R.string.disturbing_noises);
        break;
      case EmailViewModel.DANGEROUS_SITUATION:
        imageResId = R.drawable.email_image;
        text = getApplication().getString(R.string.dangerous_situation);
        break;
      case EmailViewModel.YOU_DISAGREED:
        imageResId = R.drawable.email_image;
        text = getApplication().getString(R.string.you_disagreed);
        break;
      case EmailViewModel.VANDAL_ACTS:
        imageResId = R.drawable.email_image;
        text = getApplication().getString(R.string.vandal_acts);
        break;
      case EmailViewModel.STRAY_ANIMALS:
        imageResId = R.drawable.email_image;
        text = getApplication().getString(R.string.stray_animals);
        break;
      default: // Disservices
        imageResId = R.drawable.email_image;
        text = getApplication().getString(R.string.disservices);
        break;
    }

    // Update UI components
    imageView.setImageResource(imageResId);
    textView.setText(text);
  }

  /**
   * Validates user input before submitting the email request.
   *
   * @param email User's email address input.
   * @param telephone User's phone number input.
   * @param name User's name input.
   * @param message User's message input.
   */
  public void submitForm(String email, String telephone, String name, String message) {
    // Validate name
    if (name == null || name.trim().isEmpty()) {
      displayStatus("Error: Name cannot be empty");
      return;
    }

    // Validate email input
    if (email == null || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      displayStatus("Error: Invalid email address");
      return;
    }

    // Validate phone number
    // Check if it is null, empty, or contains non-numeric characters
    if (telephone == null || telephone.trim().isEmpty() || !telephone.matches("\\d+")) {
      displayStatus("Error: Invalid phone number");
      return;
    }
    // Send email if all inputs are valid
    sendEmail(email, telephone, name, message);
  }

  /**
   * Sends an email using an external email client with the provided contact details and message.
   *
   * @param email The user's email address.
   * @param telephone The user's phone number.
   * @param name The user's name.
   * @param message The email body content.
   */
  private void sendEmail(String email, String telephone, String name, String message) {
    // Format the email body in HTML; typed text is escaped and the message's line breaks
    // become <br>
    String htmlBody =
        "<html><body>"
            + "<p><strong>Name:</strong> "
            + Html.escapeHtml(name)
            + "</p>"
            + "<p><strong>Phone:</strong> "
            + telephone
            + "</p>"
            + "<p><strong>Email:</strong> "
            + email
            + "</p>"
            + "<p><strong>Message:</strong><br>"
            + Html.escapeHtml(message).replace("&#10;", "<br>")
            + "</p>"
            + "</body></html>";
    // Create an implicit intent for sending an email
    Intent emailIntent = new Intent(Intent.ACTION_SEND);

    // Set the MIME type to "message/rfc822" to ensure only email apps handle this intent
    emailIntent.setType("message/rfc822");

    // Add the municipality's address as recipient
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {RECIPIENT_EMAIL});

    // Create the subject based on the emailType
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT, emailViewModel.getSubject(emailType));

    // Add the message body including name, phone, email, and message text
    emailIntent.putExtra(
        Intent.EXTRA_TEXT, Html.fromHtml(htmlBody, Html.FROM_HTML_MODE_COMPACT));

    try {
      // The chooser wraps the intent so the user picks an email app each time.
      emailActivityResultLauncher.launch(Intent.createChooser(emailIntent, "Send Email"));
    } catch (android.content.ActivityNotFoundException ex) {
      // Handle the case when no email client is installed
      displayStatus("Error: No email clients installed.");
    }
  }

  /**
   * Displays a status message to the user and finishes the activity if success.
   *
   * <p>If the message contains "Error", it is displayed as a Toast but the activity remains. If it
   * is a success message, the activity finishes after the Toast is displayed.
   *
   * @param message The message to display.
   */
  private void displayStatus(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    // Success or failure is judged by the word "Error" in the message, so any non-error text
    // closes the activity.
    if (!message.contains("Error")) {
      finish();
    }
  }
}
