/*
 * Pairs an EventTracker with a DeviceInfoHolder in two final public fields, so both can be passed
 * around as one value.
 */
package app.analytics3;

import analytics.EventTracker;

import app.device.DeviceInfoHolder;

public final class ModelPair {

    public final EventTracker analyticsModel;
    public final DeviceInfoHolder deviceInfoModel;

    public ModelPair(EventTracker analyticsModel, DeviceInfoHolder deviceInfoModel) {
        this.analyticsModel = analyticsModel;
        this.deviceInfoModel = deviceInfoModel;
    }
}
