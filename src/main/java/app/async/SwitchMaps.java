/*
 * Builds int tables indexed by enum ordinal once, at class load, which turn ToggleState and
 * ExposureLevel ordinals into case numbers starting at 1. Only the ExposureLevel table is
 * published, as WhenMappings.
 */
package app.async;

import app.model3.ExposureLevel;

// Ordinal lookup tables for switches over FlashMode and ExposureLevel.
public abstract class SwitchMaps {
    /**
     * The entry at ordinal 1 is 1, at ordinal 0 is 2 and at ordinal 2 is 3. Any other ordinal
     * reads 0, which matches no case.
     */
    public static final int[] WhenMappings;

    static {
        // The table is sized by the enum's constant count, and slots never written stay 0.
        int[] flashModes = new int[ToggleState.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError on one enum constant leaves the
        // other entries set.
        try {
            flashModes[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToggleState mode = ToggleState.ON;
            flashModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ToggleState mode = ToggleState.ON;
            flashModes[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ToggleState mode = ToggleState.ON;
            flashModes[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] exposureLevels = new int[ExposureLevel.values().length];
        try {
            exposureLevels[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ExposureLevel level = ExposureLevel.UNDER_EXPOSE;
            exposureLevels[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ExposureLevel level = ExposureLevel.UNDER_EXPOSE;
            exposureLevels[2] = 3;
        } catch (NoSuchFieldError e) {}
        WhenMappings = exposureLevels;
    }
}
