/*
 * Immutable UI state for camera angle guidance: the current and target angle on two axes, a
 * tolerance and the device orientation. Its equals, hashCode and toString are all built from those
 * six fields, so two instances made from the same arguments compare equal and print alike.
 */
package app.camera3;

import sensor.orientation.Dimensions;

import app.common.HashCombiner;

public final class CameraAngleUiModel {

    public final int xAngle;

    public final int targetXAngle;

    public final int yAngle;

    public final int targetYAngle;

    public final int tolerance;

    public final Dimensions deviceOrientation;

    public CameraAngleUiModel(int xAngle, int targetXAngle, int yAngle, int targetYAngle, int tolerance, Dimensions deviceOrientation) {
        this.xAngle = xAngle;
        this.targetXAngle = targetXAngle;
        this.yAngle = yAngle;
        this.targetYAngle = targetYAngle;
        this.tolerance = tolerance;
        this.deviceOrientation = deviceOrientation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraAngleUiModel)) {
            return false;
        }
        CameraAngleUiModel cameraAngleUiModel = (CameraAngleUiModel) other;
        if (this.xAngle != cameraAngleUiModel.xAngle) {
            return false;
        }
        if (this.targetXAngle != cameraAngleUiModel.targetXAngle) {
            return false;
        }
        if (this.yAngle != cameraAngleUiModel.yAngle) {
            return false;
        }
        if (this.targetYAngle != cameraAngleUiModel.targetYAngle) {
            return false;
        }
        if (this.tolerance != cameraAngleUiModel.tolerance) {
            return false;
        }
        // deviceOrientation is compared by reference, not with equals, so only the very same
        // Dimensions instance matches.
        return this.deviceOrientation == cameraAngleUiModel.deviceOrientation;
    }

    @Override
    public final int hashCode() {
        // Threads the five ints through HashCombiner.combineInt with multiplier 31, starting from
        // xAngle times 31, then adds deviceOrientation.hashCode(), so a null deviceOrientation
        // throws NullPointerException here.
        return this.deviceOrientation.hashCode() + HashCombiner.combineInt(this.tolerance, HashCombiner.combineInt(this.targetYAngle, HashCombiner.combineInt(this.yAngle, HashCombiner.combineInt(this.targetXAngle, Integer.hashCode(this.xAngle) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CameraAngleUiModel(xAngle=" + this.xAngle + ", targetXAngle=" + this.targetXAngle + ", yAngle=" + this.yAngle + ", targetYAngle=" + this.targetYAngle + ", tolerance=" + this.tolerance + ", deviceOrientation=" + this.deviceOrientation + ")";
    }
}
