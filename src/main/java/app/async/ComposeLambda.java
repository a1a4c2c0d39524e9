/*
 * Bundles two captured values with an opcode, so that one Function2 class can stand in for many
 * composable calls, an ingestion error mapper and a pointer-drag handler. For most opcodes, invoke
 * treats its first argument as a Composer and null-checks the second as an Integer. It then calls
 * one composable with first, second, the composer and a flags value from M0_2.a. Opcode 16 instead
 * takes an HTTP status code and an error body and returns a Failure. Opcode 24 takes a pointer
 * change and adds a point to a path held in state.
 */
package app.async;

import N0.M0_2;
import androidx.compose.runtime.MutableState;

import editor.EditorMenuState;
import editor.EditorPanelState;
import editor.EditorSheetState;
import editor.EditorToolbarState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import menu.MenuState;

import scroll.state.G0_2;

import shareui.ShareViewsKt;

// The opcode selects which composable (or callback) this shared lambda runs.
public final class ComposeLambda implements Function2
{
    /**
     * Picks the branch in invoke. It is fixed at construction, and it must match the types stored
     * in first and second.
     */
    public final int opcode;
    public final Object first;
    public final Object second;

    /**
     * The general constructor stores the opcode first. For example, opcode 13 needs a String and a
     * G0_2, and opcode 16 needs a batch id String and an ArrayList of media.
     */
    public ComposeLambda(final int n2, final Object o, final Object o2) {
        super();
        this.opcode = n2;
        this.first = o;
        this.second = o2;
    }

    /**
     * The preview constructor always fixes opcode 15, whose branch passes this state and callback
     * to E3.J_2.D.
     */
    public ComposeLambda(final preview.PreviewState state, final Function1 function1, final int n) {
        this.opcode = 15;
        // Reading the shared spacing makes sure its holder is initialised.
        float spacing = common.CommonViewsKt.spacing;
        this.first = state;
        this.second = function1;
    }

    /**
     * Takes first and second before the opcode, which comes from the last argument. For example,
     * (state, callback, 0, 20) yields opcode 20.
     */
    public ComposeLambda(final Object o, final Object o2, final int n, final int n2) {
        this.opcode = n2;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both captured values are read once into locals, so each branch casts from the same two
        // references.
        Object second = this.second;
        Object first = this.first;
        switch (this.opcode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                // Most branches pass 1 through M0_2.a as the last argument, but opcode 21 uses 7,
                // and opcode 15 and the default use 49.
                int changed = M0_2.a(1);
                cameraui.CameraDataViewKt.CameraDataView((app.camera3.CameraDataUiModel) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                profileui.ProfileViewsKt.ProfileHeader((profile.ui.MyProfileResult) first, (String) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                widgets.WidgetsKt.PanelView((panel.PanelState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                E3.J_2.E((androidx.lifecycle.w_2) first, (Function2) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                cardsui.CardViewsKt.CardView((cards.CardState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                // This branch expects a List in first and an x0.d_2 in second rather than a state
                // object and a Function1.
                widgets.WidgetsKt.ChipRow((List) first, (x0.d_2) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                cardlist.CardListViewKt.CardList((cards.CardListState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                drawing.DrawingKt.BannerView((banner.BannerState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                widgets.WidgetsKt.SectionView((section.SectionState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                headers.HeaderViewsKt.SectionHeader((section.SectionHeaderState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                widgets.WidgetsKt.TileView((tiles.TileState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                headers.HeaderViewsKt.ToolbarView((toolbar.ToolbarState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                sheetui.SheetViewKt.SheetContent((sheet.SheetUiState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                // Here first is a plain String label, not a state object.
                common.CommonViewsKt.LabelField((String) first, (G0_2) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                // The dialog branch needs a Function0 in second, not a Function1.
                common.CommonViewsKt.DialogView((dialogs.DialogState) first, (Function0) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(49);
                preview.PreviewState state = (preview.PreviewState) first;
                float spacing = common.CommonViewsKt.spacing;
                E3.J_2.D(state, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Maps a failed media ingestion to a result. o is the status code, o2 the error body,
            // first the batch id and second the list of media in that batch.
            case 16: {
                int intValue = (Integer) o;
                String errorBody = (String) o2;
                logging.Logger logger = logging.Loggers.DEFAULT;
                String batchId = (String) first;
                String message = "IngestionRemoteDataSource - Error while ingesting medias for batchId:" + batchId
                        + " errorCode:" + intValue + " // errorBody:" + errorBody;
                ArrayList list = (ArrayList) second;
                // Only the first media of the list supplies the album fields. An empty list gives
                // empty strings, so the log call still gets three string pairs.
                ingestion.IngestionMedia media = (ingestion.IngestionMedia) components.ListUtils.firstOrNull(list);
                String albumId = null;
                String albumReference;
                if (media != null) {
                    albumReference = media.album.reference;
                } else {
                    albumReference = null;
                }
                String empty = "";
                // A null album reference becomes an empty string, so the logged pair never carries
                // null.
                String reference = albumReference == null ? "" : albumReference;
                Pair pair = new Pair<>("albumReference", reference);
                // The list is searched a second time for the album id, and both lookups see the
                // same first element.
                ingestion.IngestionMedia firstMedia = (ingestion.IngestionMedia) components.ListUtils.firstOrNull(list);
                if (firstMedia != null) {
                    albumId = firstMedia.album.id;
                }
                String id = albumId != null ? albumId : empty;
                // For example, batch id "b1", code 500 and body "x" log a message ending in
                // "batchId:b1 errorCode:500 // errorBody:x", plus the albumReference, albumId and
                // batchId pairs.
                logger.error(message, pair, new Pair<>("albumId", id), new Pair<>("batchId", batchId));
                // Only status 400 becomes a BadRequestError. Every other code, such as 404 or 500,
                // becomes the other ingestion error built with 5, false, false. Both cases return
                // a Failure, never Unit.
                return intValue == 400
                        ? new results.Failure(new uploaderrors.BadRequestError())
                        : new results.Failure(new media.ingest.errors.ZenraNexError(5, false, false));
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                profileui.ProfileViewsKt.EditorToolbar((EditorToolbarState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                editorui.EditorViewsKt.EditorSheet((EditorSheetState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                E3.J_2.G((menu.MenuItemState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                cardsui.CardViewsKt.MenuView((MenuState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(7);
                cardsui.CardViewsKt.MenuSection((menu.MenuSectionState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                F3.x_2.f((editor.EditorHeaderState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                mediaui.MediaViewsKt.EditorFooter((editor.EditorFooterState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                // In this branch, o is a pointer change and o2 an offset rather than a Composer
                // and an Integer.
                s1.t_2 change = (s1.t_2) o;
                f1.c_2 offset = (f1.c_2) o2;
                // The path is read from the first state on each call, so replacing that state's
                // value sends later points to the new path.
                g1.K_2 path = (g1.K_2) ((MutableState) first).getValue();
                // Both coordinates are derived from the change's c field through f1.c_2.e and
                // f1.c_2.f, and that same raw c value is then stored into the second state.
                float x = f1.c_2.e(change.c);
                long position = change.c;
                float y = f1.c_2.f(position);
                ((g1.i_2) path).d(x, y);
                // Storing the position after the path step keeps the second state equal to the
                // point just added.
                drawing.DrawingKt.updatePosition((MutableState) second, position);
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                mediaui.MediaViewsKt.EditorPanel((EditorPanelState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                menuui.EditorMenuKt.EditorMenu((EditorMenuState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                pickerui.PickerViewsKt.PickerView((picker.PickerState) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(1);
                // The share branch needs an ActionListener in second rather than a function type.
                ShareViewsKt.ShareView((share.ShareState) first, (actions.ActionListener) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Any opcode not listed above, such as 29 or a negative value, renders the action
            // view. This branch requires a Function2 in second.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).getClass();
                int changed = M0_2.a(49);
                ShareViewsKt.ActionView((actions.ActionState) first, (Function2) second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
