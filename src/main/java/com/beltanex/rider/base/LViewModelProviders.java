/*
 * Static helpers that return a ViewModel of the given class scoped to an activity or a fragment,
 * creating it with the given factory if needed.
 */
package com.beltanex.rider.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LViewModelProviders {

    /**
     * ViewModelProvider returns the instance already stored for this owner and class, so repeat
     * calls share one object.
     */
    public static <T extends ViewModel> T of(FragmentActivity activity,Class<T> modelClass,ViewModelProvider.Factory factory){
        return new ViewModelProvider(activity,factory).get(modelClass);
    }

    public static <T extends ViewModel> T of(Fragment fragment,Class<T> modelClass,ViewModelProvider.Factory factory){
        return new ViewModelProvider(fragment,factory).get(modelClass);
    }
}
