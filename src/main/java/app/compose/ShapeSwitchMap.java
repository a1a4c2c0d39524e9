package app.compose;

public abstract class ShapeSwitchMap {
    public static final int[] $SwitchMap$app$compose$ImageShape;

    // Maps each ImageShape ordinal to its switch case
    static {
        // Only CIRCLE_CROP is set to 1. Other ordinals, or a constant missing at runtime, stay 0.
        int[] map = new int[ImageShape.values().length];
        try {
            map[ImageShape.CIRCLE_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$compose$ImageShape = map;
    }
}
