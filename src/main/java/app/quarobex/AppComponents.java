/*
 * Mutable holder that gathers the context, core session and helper objects in public fields. It
 * has no constructor logic, so every field is null until a caller assigns it.
 */
package app.quarobex;

import android.content.Context;

import app.util2.MediaHelper;
import app.util2.SystemHelper;

import app.components.UploadComponents;

import app.config.Settings;
import app.transform.TransformerRegistry;

import app.metrics.DataLoader;

public final class AppComponents {
    public Context context;
    public QuarobexCore session;
    public TransformerRegistry analytics;
    public Settings config;
    public MediaHelper logger;
    public SystemHelper updater;
    public UploadComponents preferences;
    public DataLoader network;
}
