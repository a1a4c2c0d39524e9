package app.quarobex;

import android.content.Context;

import app.util2.MediaHelper;
import app.util2.SystemHelper;

import app.locale.UploadComponents;

import app.media.MiveRel;
import app.analytics.Analytics;

import app.metrics.DataLoader;

/**
 * Holder with public mutable fields and no checks; any of them may be null until assigned.
 */
public final class AppComponents {
    public Context context;
    public QuarobexCore session;
    public Analytics analytics;
    public MiveRel config;
    public MediaHelper logger;
    public SystemHelper updater;
    public UploadComponents preferences;
    public DataLoader network;
}
