/*
 * Shows the fixed activity_menu_three layout, pads its root clear of the system bars, and closes
 * when its back button is tapped.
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

/** Activity that displays the content of the third menu section with a back button. */
public class MenuThreeActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_menu_three);
    // Edge-to-edge lets content run under the system bars, so the root is re-padded by their
    // insets whenever they change.
    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(R.id.main),
        (v, insets) -> {
          Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
          v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
          return insets;
        });

    Button buttonBack = findViewById(R.id.buttonBack);
    // Tapping back calls finish(), ending this activity.
    buttonBack.setOnClickListener(v -> finish());
  }
}
