/*
 * Composable bodies driven by one MutableState2 that holds a Boolean. With kind 0, it draws an
 * icon button whose icon and label follow the state: true shows the filled visibility vector with
 * the text Hide password, and false shows the visibility-off vector with Show password. The button
 * is given a remembered StateUpdateAction built over the same state. Any other kind renders
 * PasswordIcon.instance with the current value. Both vectors are kept in static fields of other
 * classes, so once built they are shared by every kind-0 instance.
 */
package app.compose;

import app.callbacks.StateUpdateAction;

import app.http.PathBuilder;

import app.ui.compose2.IconButton;

import app.ui.helpers.AppHelpers;

import graphics.Color2;
import graphics.SolidFill;

import icons.PasswordVisibilityHelpersKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.MutableState2;

import vector.CurveTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathNodes;

import widgets.PasswordIcon;

public final class PasswordVisibilityToggle implements Function2 {
    public final int kind;
    /**
     * The shared state. Its value must be a non-null Boolean, because every branch unboxes it and
     * a null value would throw.
     */
    public final MutableState2 BottomSheetEntry;

    public PasswordVisibilityToggle(MutableState2 mutableState2, int kind) {
        this.kind = kind;
        this.BottomSheetEntry = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        MutableState2 mutableState2 = this.BottomSheetEntry;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Returns early without drawing when the low two bits of the changed value equal 2
                // and the composer is skipping, for example with changed 2 or 6.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The icon vectors are built on first use and cached.
                ImageVector icon;
                // True selects the visibility vector and false the visibility-off vector. The
                // label further down uses the same test, so a true state pairs this icon with Hide
                // password.
                if ((Boolean) mutableState2.getValue()) {
                    icon = PasswordVisibilityHelpersKt.visibilityIcon;
                    if (icon == null) {
                        // Sets the vector name and a 24 by 24 size and viewport; the off icon uses
                        // the same header apart from its name.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyPath = PathNodes.EMPTY;
                        SolidFill fill = new SolidFill(Color2.BLACK);
                        PathBuilder path = new PathBuilder(4);
                        // Three subpaths make up the figure, each opened by moveTo and ended by
                        // close, and they are filled together with solid black.
                        path.moveTo(12.0f, 4.5f);
                        // Absolute curves are appended straight to the builder's node list, mixed
                        // in with the relative calls on path. This only works because nodes is the
                        // same list that addPath receives later.
                        ArrayList nodes = path.nodes;
                        nodes.add(new CurveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f));
                        path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                        path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                        path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                        path.close();
                        path.moveTo(12.0f, 17.0f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                        path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                        path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                        path.close();
                        path.moveTo(12.0f, 9.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        // Stores the built vector so that later calls with a true state skip this
                        // construction.
                        PasswordVisibilityHelpersKt.visibilityIcon = icon;
                    }
                } else {
                    // Cache for the visibility-off vector. This AppHelpers is
                    // app.ui.helpers.AppHelpers, not the app.ui4 class of the same name.
                    icon = AppHelpers.instance;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyPath = PathNodes.EMPTY;
                        SolidFill fill = new SolidFill(Color2.BLACK);
                        PathBuilder path = new PathBuilder(4);
                        // Four subpaths follow, opened at (12, 7), (2, 4.27), (7.53, 9.8) and
                        // (11.84, 9.02); each is closed before the next one starts.
                        path.moveTo(12.0f, 7.0f);
                        path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                        path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                        path.lineToRelative(2.92f, 2.92f);
                        path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                        path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                        path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                        path.lineToRelative(2.16f, 2.16f);
                        ArrayList nodes = path.nodes;
                        nodes.add(new CurveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f));
                        path.close();
                        path.moveTo(2.0f, 4.27f);
                        path.lineToRelative(2.28f, 2.28f);
                        path.lineToRelative(0.46f, 0.46f);
                        nodes.add(new CurveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f));
                        path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                        path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                        path.lineToRelative(0.42f, 0.42f);
                        path.lineTo(19.73f, 22.0f);
                        path.lineTo(21.0f, 20.73f);
                        path.lineTo(3.27f, 3.0f);
                        path.lineTo(2.0f, 4.27f);
                        path.close();
                        path.moveTo(7.53f, 9.8f);
                        path.lineToRelative(1.55f, 1.55f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                        path.lineToRelative(1.55f, 1.55f);
                        path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                        path.close();
                        path.moveTo(11.84f, 9.02f);
                        path.lineToRelative(3.15f, 3.15f);
                        path.lineToRelative(0.02f, -0.16f);
                        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        path.lineToRelative(-0.17f, 0.01f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        // Builds the vector and stores it in the cache in one assignment, so while
                        // the cache holds a value the false branch does not build it again.
                        icon = AppHelpers.instance = builder.build();
                    }
                }
                // The label is chosen from the same state and passed together with the icon into
                // ScreenLambda.
                String str = ((Boolean) mutableState2.getValue()).booleanValue() ? "Hide password" : "Show password";
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The replaceable group with a fixed key surrounds the remember step, so the slot
                // read here is the one written in the previous composition. end(false) closes the
                // group before IconButton is drawn.
                composerImpl2.startReplaceableGroup(-1808916427);
                boolean changed = composerImpl2.changed(null);
                Object rememberedValue = composerImpl2.rememberedValue();
                // A new StateUpdateAction over the state is created only when the slot still holds
                // ComposerEmpty, as on the first composition, or when changed(null) reports a
                // change. Otherwise the stored action is reused, so the same function object is
                // passed on each recomposition.
                if (changed || rememberedValue == Composer.ComposerEmpty.INSTANCE) {
                    rememberedValue = new StateUpdateAction(mutableState2, 1);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl2.end(false);
                // The icon content is wrapped in a composable lambda with a fixed key that
                // captures the chosen icon and label. The remembered action is passed as
                // IconButton's first argument.
                IconButton.draw(function0, null, false, ComposableLambdaFactory.create(963594419, new ScreenLambda(0, icon, str), composerImpl2), composerImpl2, 24576);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Any other kind hands the unboxed state straight to PasswordIcon.instance.render.
                PasswordIcon.instance.render((Boolean) mutableState2.getValue(), null, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
