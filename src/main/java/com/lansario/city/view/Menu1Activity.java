package com.lansario.city.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lansario.city.R;
import com.lansario.city.model.HomeItem;
import com.lansario.city.viewmodel.EmailViewModel;
import com.lansario.city.viewmodel.MenuOneViewModel;

import java.util.List;

/**
 * Activity that displays the menu for email by displaying the services of the municipality.
 *
 * <p>The menu contains a list of services to inform the administration
 */
public class Menu1Activity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_menu1);
    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(R.id.main),
        (v, insets) -> {
          Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
          v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
          return insets;
        });
    MenuOneViewModel menuOneViewModel = new ViewModelProvider(this).get(MenuOneViewModel.class);
    LinearLayout menuContainer = findViewById(R.id.menuContainer);

    menuOneViewModel.getItems().observe(this, items -> populateGrid(menuContainer, items));
  }

  /**
   * Populates the grid with items from ViewModel.
   *
   * @param menuContainer the container holding navigation options.
   * @param items a list of {@link HomeItem} representing each grid item
   */
  private void populateGrid(LinearLayout menuContainer, List<HomeItem> items) {
    // Clearing first stops a repeat observation from adding the rows twice.
    menuContainer.removeAllViews();

    for (int i = 0; i < items.size(); i++) {
      View menuItem = getLayoutInflater().inflate(R.layout.menu_1_item, menuContainer, false);

      TextView itemText = menuItem.findViewById(R.id.itemText);
      ImageView menuImage = menuItem.findViewById(R.id.itemImage);

      final int index = i; // Effectively final copy for the click listener
      HomeItem item = items.get(index);

      itemText.setText(item.getTitle());
      menuImage.setImageResource(item.getImageResId());

      // Set click listener to navigate to the corresponding page
      menuItem.setOnClickListener(v -> navigateToPage(index));

      menuContainer.addView(menuItem);
    }
  }

  /**
   * Navigates to {@link EmailActivity} by passing an intent value to populate the UI of the email
   * form according to the selected service.
   *
   * @param position the position of the clicked menu item.
   */
  private void navigateToPage(int position) {
    Intent intent = new Intent(this, EmailActivity.class);
    switch (position) {
      case 0:
        // EMAIL_TYPE is the position plus one, for example position 2 gives 3, Dangerous
        // situation, in EmailActivity.
        intent.putExtra("EMAIL_TYPE", EmailViewModel.DISSERVICES);
        break;
      case 1:
        intent.putExtra("EMAIL_TYPE", EmailViewModel.DISTURBING_NOISES);
        break;
      case 2:
        intent.putExtra("EMAIL_TYPE", EmailViewModel.DANGEROUS_SITUATION);
        break;
      case 3:
        intent.putExtra("EMAIL_TYPE", EmailViewModel.YOU_DISAGREED);
        break;
      case 4:
        intent.putExtra("EMAIL_TYPE", EmailViewModel.VANDAL_ACTS);
        break;
      case 5:
        intent.putExtra("EMAIL_TYPE", EmailViewModel.STRAY_ANIMALS);
        break;
      default:
        // This extra is never sent, because the method returns before startActivity.
        intent.putExtra("EMAIL_TYPE", EmailViewModel.NO_EMAIL_TYPE);
        return; // Exit the method to avoid unintentional navigation
    }

    startActivity(intent);
  }
}
