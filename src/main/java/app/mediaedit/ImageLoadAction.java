/*
 * Save action for an edited image, with two variants picked by kind. Each variant launches a
 * coroutine on the SheetState in the scope: StateAwaitTask for kind 0, StateAwaitStep otherwise.
 * It attaches a StateUpdater with mode 1 or 2 to that Job's completion. It then builds an
 * OnSaveClicked event and passes it to onSave. The event carries the view state's media, remote,
 * version and album ids, the current bitmap and the result's EditionType. The two events differ
 * only in the boolean argument, which is false for kind 0 and true for every other kind.
 */
package app.mediaedit;

import android.graphics.Bitmap;

import app.miverel.MiveRelResultViewState;
import app.miverel.OnSaveClicked;

import feature.event.EditionType;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ImageLoadAction implements Function0 {
   public final MiveRelResultViewState editionResult;
   public final int kind;
   public final SheetState job;
   public final Function1 onSave;
   public final MutableState bitmap;
   public final CoroutineScope scope;
   public final MutableState state;

   public ImageLoadAction(CoroutineScope scope, Function1 onSave, MiveRelResultViewState editionResult, SheetState job, MutableState state, MutableState bitmap, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.onSave = onSave;
      this.editionResult = editionResult;
      this.job = job;
      this.state = state;
      this.bitmap = bitmap;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
         case 0: {
            SheetState job = this.job;
            StateAwaitTask awaitTask = new StateAwaitTask(job);
            // The save event is sent right after launch without waiting for the coroutine; the
            // StateUpdater runs only once the launched Job completes.
            Job launched = CoroutineLauncher.launch(this.scope, null, null, awaitTask, 3);
            launched.invokeOnCompletion(new StateUpdater(job, this.state, 1));
            MiveRelResultViewState viewState = this.editionResult;
            int mediaId = viewState.getMediaId();
            // The bitmap is read from the MutableState at click time, and the cast accepts null,
            // so the event carries whatever value the state holds at that moment.
            Bitmap image = (Bitmap)this.bitmap.getValue();
            EditionType editionType = viewState.getResult().getType();
            OnSaveClicked event = new OnSaveClicked(mediaId, viewState.getMediaRemoteId(), viewState.getVersionId(), viewState.getAlbumId(), image, false, editionType);
            this.onSave.invoke(event);
            return Unit.INSTANCE;
         }
         default: {
            SheetState job = this.job;
            StateAwaitStep awaitStep = new StateAwaitStep(job);
            Job launched = CoroutineLauncher.launch(this.scope, null, null, awaitStep, 3);
            launched.invokeOnCompletion(new StateUpdater(job, this.state, 2));
            MiveRelResultViewState viewState = this.editionResult;
            int mediaId = viewState.getMediaId();
            Bitmap image = (Bitmap)this.bitmap.getValue();
            EditionType editionType = viewState.getResult().getType();
            OnSaveClicked event = new OnSaveClicked(mediaId, viewState.getMediaRemoteId(), viewState.getVersionId(), viewState.getAlbumId(), image, true, editionType);
            this.onSave.invoke(event);
            return Unit.INSTANCE;
         }
      }
   }
}
