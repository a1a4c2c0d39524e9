package app.presentation;

import compat.util.Encoder;

import androidx.lifecycle.ViewModelStore;

import com.cyvinor.realtors.presentation.MainActivity;

import app.extras.BaseExtras;
import app.media.scheduling.MediaViewModel;
import app.ui.helpers.AppHelpers;
import app.collections.DataSource;
import app.scope.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory implements Function0 {

    public final Object holder;
    // Selects whether the list size or the activity's view model is produced.
    public final int i;

    public ViewModelFactory(Object holder, int i) {
        this.holder = holder;
        this.i = i;
    }

    @Override
    public final Object invoke() {
        int size;
        switch (i) {
            case 0:
                // The holder must be a DataSource here, otherwise ClassCastException; the size is
                // returned boxed.
                size = ((DataSource) holder).size();
                return size;
            default:
                // Any other selector requires a MainActivity; the view model is resolved against
                // that activity's own store, default extras and owner.
                MainActivity activity = (MainActivity) holder;
                ViewModelStore store = activity.getViewModelStore();
                BaseExtras defaults = activity.getDefaultViewModelCreationExtras();
                ViewModelOwner owner = Encoder.ownerOf(activity);
                return AppHelpers.createViewModel(Reflection.getOrCreateKotlinClass(MediaViewModel.class), store, defaults, owner);
        }
    }
}
