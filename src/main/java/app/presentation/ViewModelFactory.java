/*
 * Zero-argument supplier that returns either a list size or a MediaViewModel depending on i,
 * casting holder to the type that branch needs.
 */
package app.presentation;

import koinext.ScopeAccess;

import androidx.lifecycle.ViewModelStore;

import com.cyvinor.realtors.presentation.MainActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.media.scheduling.MediaViewModel;
import app.ui.helpers.AppHelpers;
import kotlinx.collections.immutable.ImmutableList;
import org.koin.core.scope.Scope;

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
                // Case 0 needs holder to be an ImmutableList and returns its size boxed as an
                // Integer; any other holder type throws ClassCastException.
                size = ((ImmutableList) holder).size();
                return size;
            default:
                MainActivity activity = (MainActivity) holder;
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras defaults = activity.getDefaultViewModelCreationExtras();
                Scope owner = ScopeAccess.scopeOf(activity);
                // createViewModel receives the MediaViewModel class together with the activity's
                // ViewModelStore, its default creation extras and the scope ScopeAccess returns
                // for it.
                return AppHelpers.createViewModel((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(MediaViewModel.class), store, defaults, owner);
        }
    }
}
