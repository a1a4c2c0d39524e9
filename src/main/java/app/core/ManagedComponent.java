package app.core;

import android.content.Context;
import android.media.MediaCodecInfo;

import checks.Checks;
import codec.CodecConfigException;
import heartbeat.HeartbeatStore;
import items.ValueItem;
import logging.AppLogger;
import values.ValueSource;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import sensors.AccelerometerType;
import sensors.GravityType;
import sensors.MagneticFieldType;
import sensors.SignificantMotionType;

/**
 * What value holds depends on type: a ComponentHost (type 0), codec capabilities (type 2), the
 * result of N0.v1.g (type 3), or a List for getItems and toString; calling a getter of the wrong
 * kind fails on the cast.
 */
public abstract class ManagedComponent implements WallPaintingViewState, ValueSource {
    public final int type;
    public final Object value;

    public ManagedComponent(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    public abstract Object acquire();

    @Override
    public Context getContext() {
        return ((ComponentHost) this.value).context;
    }

    @Override
    public HeartbeatStore getDataStore() {
        return ((ComponentHost) this.value).dataStore;
    }

    @Override
    public SessionTracker getSessionManager() {
        SessionTracker sessionTracker = ((ComponentHost) this.value).sessionManager;
        // Session and settings go through checkActive, scheduler and clock through checkReady,
        // before being handed out.
        ComponentHost.checkActive(sessionTracker);
        return sessionTracker;
    }

    @Override
    public AppSettings getSettings() {
        AppSettings appSettings = ((ComponentHost) this.value).settings;
        ComponentHost.checkActive(appSettings);
        return appSettings;
    }

    public abstract Object release();

    public abstract void setValue(Object refreshing);

    public ManagedComponent(ComponentHost host) {
        this.type = 0;
        Checks.checkNotNull(host);
        this.value = host;
    }

    public IngestionErrorCode getDispatcher() {
        return ((ComponentHost) this.value).dispatcher;
    }

    @Override
    public AppLogger getLogger() {
        return ((ComponentHost) this.value).logger;
    }

    public TaskScheduler getScheduler() {
        TaskScheduler taskScheduler = ((ComponentHost) this.value).scheduler;
        ComponentHost.checkReady(taskScheduler);
        return taskScheduler;
    }

    public AppClock getClock() {
        AppClock appClock = ((ComponentHost) this.value).clock;
        ComponentHost.checkReady(appClock);
        return appClock;
    }

    public void close() {
        AppSettings appSettings = ((ComponentHost) this.value).settings;
        ComponentHost.checkActive(appSettings);
        appSettings.close();
    }

    public ManagedComponent() {
        this.type = 3;
        this.value = N0.v1.g(Boolean.FALSE);
    }

    @Override
    public List getItems() {
        return (List) this.value;
    }

    @Override
    public boolean isComplete() {
        List list = (List) this.value;
        // Complete when there are no items, or exactly one item that is fixed; two or more items,
        // even if all fixed, are not complete.
        return list.isEmpty() || (list.size() == 1 && ((ValueItem) list.get(0)).isFixed());
    }

    public abstract void bind(androidx.compose.animation.core.Transition target);

    /**
     * Any runtime failure, including a null capabilities result caught by requireNonNull, is
     * rethrown as CodecConfigException naming the mime type.
     */
    public ManagedComponent(MediaCodecInfo mediaCodecInfo, String str) {
        this.type = 2;
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(str);
            Objects.requireNonNull(capabilitiesForType);
            this.value = capabilitiesForType;
        } catch (RuntimeException e) {
            throw new CodecConfigException("Unable to get CodecCapabilities for mime: " + str, e);
        }
    }

    public abstract void unbind();

    @Override
    public String toString() {
        switch (this.type) {
            // Type 4 prints "values=[...]", or an empty string when the list is empty.
            case 4:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns 1, 2, 9 or 17 for the four sensor subclasses; any other subclass throws
     * NoWhenBranchMatchedException.
     */
    public int getTypeCode() {
        int i;
        if (this instanceof AccelerometerType) {
            i = 1;
        } else if (this instanceof MagneticFieldType) {
            i = 2;
        } else if (this instanceof GravityType) {
            i = 9;
        } else {
            if (!(this instanceof SignificantMotionType)) {
                throw new NoWhenBranchMatchedException();
            }
            i = 17;
        }
        return i;
    }
}
