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
import com.lansario.city.viewmodel.HomeViewModel;

import java.util.List;

/**
 * Activity that displays the home screen of the app.
 *
 * <p>It presents a list of menu items, each representing a section of the app. Items are populated
 * dynamically using data from the {@link HomeViewModel}.
 */
public class HomeActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_home);
    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(R.id.main),
        (v, insets) -> {
          Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
          v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
          return insets;
        });
    // Initialize ViewModel
    HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

    // Set up menu container
    LinearLayout menuContainer = findViewById(R.id.menuContainer);

    // Populate grid from ViewModel
    homeViewModel.getItems().observe(this, items -> populateGrid(menuContainer, items));
  }

  /**
   * Populates the grid with items from ViewModel.
   *
   * @param menuContainer the container holding navigation options.
   * @param items a list of {@link HomeItem} representing each grid item
   */
  private void populateGrid(LinearLayout menuContainer, List<HomeItem> items) {
    // The observer may run again with new data, and clearing first stops duplicate rows from
    // piling up.
    menuContainer.removeAllViews(); // Clear existing views to prevent duplication

    for (int i = 0; i < items.size(); i++) {
      View menuItem =
          getLayoutInflater().inflate(R.layout.menu_item, menuContainer, false);
      TextView itemTitle = menuItem.findViewById(R.id.itemTitle);
      ImageView menuImage = menuItem.findViewById(R.id.itemImage);

      // Get item from ViewModel
      final int index = i; // Make index effectively final
      HomeItem item = items.get(index);

      itemTitle.setText(item.getTitle());
      menuImage.setImageResource(item.getImageResId());

      // Set click listener
      menuItem.setOnClickListener(v -> navigateToPage(index));

      menuContainer.addView(menuItem);
    }
  }

  /**
   * Navigates to the appropriate destination based on the selected menu item.
   *
   * <p>The position of each item corresponds to the following destinations:
   *
   * <ul>
   *   <li><b>0</b> - {@link Menu1Activity}
   *   <li><b>1</b> - {@link MenuTwoActivity}
   *   <li><b>2</b> - {@link MenuThreeActivity}
   *   <li><b>3</b> - {@link MenuFourActivity}
   * </ul>
   *
   * <p>Any other position does nothing.
   *
   * @param position the position of the clicked menu item in the grid.
   */
  private void navigateToPage(int position) {
    Intent intent;

    switch (position) {
      case 0:
        intent = new Intent(this, Menu1Activity.class);
        break;
      case 1:
        intent = new Intent(this, MenuTwoActivity.class);
        break;
      case 2:
        intent = new Intent(this, MenuThreeActivity.class);
        break;
      case 3:
        intent = new Intent(this, MenuFourActivity.class);
        break;
      default:
        // Positions beyond 3 leave without starting any activity.
        return;
    }

    startActivity(intent);
  }
}
