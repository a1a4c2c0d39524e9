package app.theme;

import A0.h_2;

import K0.k2_2;

/**
 * One shared instance, created once when this class is first initialized.
 */
public abstract class StrokeDefaults {
    public static final k2_2 defaultBorderStroke = new k2_2(
            h_2.a(2), h_2.a(4), h_2.a(8), 17
    );
}
