/*
 * Stateless composable content that draws the tag icon from a drawable resource, with the modifier
 * built by passing 16 to a layout helper. One shared INSTANCE serves every caller.
 */
package app.ui2;

import compose.icons.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import resources.ComposeResources;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagIconContent implements Function2 {
    public static final TagIconContent INSTANCE = new TagIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer is skipping, the group is
        // skipped and nothing is drawn. For example, flags of 6 give 6 & 3 = 2, while flags of 3
        // always draw.
        if ((intValue & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier m = androidx.compose.foundation.layout.c_2.m(ModifierCompanion.instance, 16);
        Icon.draw(ComposeResources.painterResource(2131231025, 0, composer), "tag icon", m, 0L, composer, 432, 8);
        return Unit.INSTANCE;
    }
}
