/*
 * Supplies the home screen's four menu entries, each a localized title paired with an image
 * resource. The list is built once when the view model is created and exposed read-only as
 * LiveData.
 */
package com.lansario.city.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansario.city.R;
import com.lansario.city.model.HomeItem;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {

    private final MutableLiveData<List<HomeItem>> items;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        items = new MutableLiveData<>();
        // Loading from the constructor means items already holds a value when the first observer
        // attaches. Because loadItems uses setValue, the view model must be created on the main
        // thread.
        loadItems();
    }

    private void loadItems() {
        List<HomeItem> list = new ArrayList<>();
        list.add(new HomeItem(getApplication().getString(R.string.menu_1), R.drawable.cartoon_with_bulb));
        list.add(new HomeItem(getApplication().getString(R.string.menu_2), R.drawable.volunteer));
        list.add(new HomeItem(getApplication().getString(R.string.menu_3), R.drawable.recycle_bins));
        list.add(new HomeItem(getApplication().getString(R.string.menu_4), R.drawable.transport));
        // Nothing else in the class changes this list after construction.
        items.setValue(list);
    }

    public LiveData<List<HomeItem>> getItems() {
        return items;
    }
}
