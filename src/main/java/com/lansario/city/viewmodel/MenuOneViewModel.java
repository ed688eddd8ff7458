/*
 * Supplies six report categories, each a localized title paired with the same email image. The
 * list is built once in the constructor and exposed read-only as LiveData.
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

public class MenuOneViewModel extends BaseViewModel {

    private final MutableLiveData<List<HomeItem>> items;

    public MenuOneViewModel(@NonNull Application application) {
        super(application);
        items = new MutableLiveData<>();
        // items must be assigned before loadItems runs, since loadItems calls setValue on it and
        // would otherwise fail.
        loadItems();
    }

    public LiveData<List<HomeItem>> getItems() {
        return items;
    }

    private void loadItems() {
        List<HomeItem> list = new ArrayList<>();
        // The titles use the same string resources, in the same order, as
        // EmailViewModel.getSubject codes 1 to 6. List position n therefore holds the subject for
        // code n+1. For example, position 2 holds dangerous_situation, which is
        // DANGEROUS_SITUATION (3).
        list.add(new HomeItem(getApplication().getString(R.string.disservices), R.drawable.email_image));
        list.add(new HomeItem(getApplication().getString(R.string.disturbing_noises), R.drawable.email_image));
        list.add(new HomeItem(getApplication().getString(R.string.dangerous_situation), R.drawable.email_image));
        list.add(new HomeItem(getApplication().getString(R.string.you_disagreed), R.drawable.email_image));
        list.add(new HomeItem(getApplication().getString(R.string.vandal_acts), R.drawable.email_image));
        list.add(new HomeItem(getApplication().getString(R.string.stray_animals), R.drawable.email_image));
        items.setValue(list);
    }

}
