/*
 * Holds one Material3 Shapes set whose small, medium and large slots come from h_2.a with 2, 4 and
 * 8, while extra-small and extra-large keep the ShapeDefaults values.
 */
package app.theme;

import A0.h_2;

import androidx.compose.material3.Shapes;

public abstract class StrokeDefaults {
    public static final Shapes defaultBorderStroke = new Shapes(
            androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraSmall(), h_2.a(2), h_2.a(4), h_2.a(8), androidx.compose.material3.ShapeDefaults.INSTANCE.getExtraLarge()
    );
}
