/*
 * Shows the fixed content of the activity_menu_four layout, pads its root view clear of the system
 * bars, and offers a back button that ends the screen.
 */
package com.lansario.city.view;

import android.os.Bundle;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansario.city.R;

/** Activity that displays the content of the fourth menu section with a back button. */
public class MenuFourActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_menu_four);
    // With edge-to-edge on, content draws under the system bars, so the root view is re-padded by
    // their insets each time the insets change.
    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(R.id.main),
        (v, insets) -> {
          Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
          v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
          return insets;
        });

    // Back button closes the activity
    Button buttonBack = findViewById(R.id.buttonBack);
    buttonBack.setOnClickListener(v -> finish());
  }
}
