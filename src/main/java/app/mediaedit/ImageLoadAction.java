package app.mediaedit;

import android.graphics.Bitmap;

import app.miverel.MiveRelResultViewState;
import app.miverel.OnSaveClicked;

import feature.event.EditionType;

import material.CoroutineJob;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Two save paths that differ only in the await task, the StateUpdater code (1 or 2) and the
 * OnSaveClicked flag (false for kind 0, true otherwise).
 */
public final class ImageLoadAction implements Function0 {
   public final MiveRelResultViewState editionResult;
   public final int kind;
   public final CoroutineJob job;
   public final Function1 onSave;
   public final MutableState2 bitmap;
   public final CoroutineScope scope;
   public final MutableState2 state;

   public ImageLoadAction(CoroutineScope scope, Function1 onSave, MiveRelResultViewState editionResult, CoroutineJob job, MutableState2 state, MutableState2 bitmap, int kind) {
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
            CoroutineJob job = this.job;
            StateAwaitTask awaitTask = new StateAwaitTask(job, null);
            Job launched = CoroutineLauncher.launch(this.scope, null, null, awaitTask, 3);
            // The updater is attached to the launched job. The save event below is sent right away
            // without waiting for that job.
            launched.invokeOnCompletion(new StateUpdater(job, this.state, 1));
            MiveRelResultViewState viewState = this.editionResult;
            int mediaId = viewState.mediaId;
            // The bitmap is read at click time. A null value is passed into the event as null.
            Bitmap image = (Bitmap)this.bitmap.getValue();
            EditionType editionType = viewState.result.editionType;
            // Constructor argument order is mediaId, mediaRemoteId, versionId, albumId, image,
            // flag, editionType. Keep it in step with the default branch.
            OnSaveClicked event = new OnSaveClicked(mediaId, viewState.mediaRemoteId, viewState.versionId, viewState.albumId, image, false, editionType);
            this.onSave.invoke(event);
            return Unit.INSTANCE;
         }
         default: {
            CoroutineJob job = this.job;
            StateAwaitStep awaitStep = new StateAwaitStep(job, null);
            Job launched = CoroutineLauncher.launch(this.scope, null, null, awaitStep, 3);
            launched.invokeOnCompletion(new StateUpdater(job, this.state, 2));
            MiveRelResultViewState viewState = this.editionResult;
            int mediaId = viewState.mediaId;
            Bitmap image = (Bitmap)this.bitmap.getValue();
            EditionType editionType = viewState.result.editionType;
            // Identical to kind 0 except that the flag is true.
            OnSaveClicked event = new OnSaveClicked(mediaId, viewState.mediaRemoteId, viewState.versionId, viewState.albumId, image, true, editionType);
            this.onSave.invoke(event);
            return Unit.INSTANCE;
         }
      }
   }
}
