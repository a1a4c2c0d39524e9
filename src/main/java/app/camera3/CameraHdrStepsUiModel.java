/*
 * UI state for HDR capture progress that stores only the current step; the total of three steps is
 * fixed and never stored.
 */
package app.camera3;

import app.config.ToStringHelper;

public final class CameraHdrStepsUiModel {

    public final int currentStep;

    public CameraHdrStepsUiModel(int currentStep) {
        this.currentStep = currentStep;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraHdrStepsUiModel)) {
            return false;
        }
        CameraHdrStepsUiModel cameraHdrStepsUiModel = (CameraHdrStepsUiModel) other;
        return this.currentStep == cameraHdrStepsUiModel.currentStep;
    }

    public final int hashCode() {
        // The fixed total 3 is added to currentStep times 31; for currentStep 2 this gives 3 + 62
        // = 65.
        return Integer.hashCode(3) + (Integer.hashCode(this.currentStep) * 31);
    }

    public final String toString() {
        return ToStringHelper.appendIntAndSuffix(new StringBuilder("CameraHdrStepsUiModel(currentStep="), this.currentStep, ", totalSteps=3)");
    }
}
