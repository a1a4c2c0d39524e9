/*
 * Broadcast receiver whose behaviour is fixed at construction by kind. The no-argument constructor
 * gives kind 0, which logs the change and calls fetchData(false) on the object held in manager.
 * The builder constructor gives kind 1, which reads a package name from the scheme-specific part
 * of the intent's data URI and reacts only to the Google Play services package.
 */
package app.quarobex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.metrics.DataLoader;
import app.util3.ImageOptionsBuilder;
import app.util2.MediaHelper;

public final class LocaleChangeReceiver extends BroadcastReceiver
{
    public final int kind;
    public Object owner;
    /**
     * manager must hold a DataLoader before a kind 0 receiver gets a broadcast, or the cast fails.
     */
    public Object manager;


    public LocaleChangeReceiver()
    {
        super();
        kind = 0;
    }


    public LocaleChangeReceiver(ImageOptionsBuilder config)
    {
        super();
        kind = 1;
        this.owner = config;
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {
        switch (kind)
        {
        case 0:
            MediaHelper.logInfo("Locale change detected.");
            ((DataLoader) manager).fetchData(false);
            break;
        case 1:
            Uri dataUri = intent.getData();
            String packageName = dataUri != null ? dataUri.getSchemeSpecificPart() : null;
            if ("com.google.android.gms".equals(packageName))
            {
                ImageOptionsBuilder self = (ImageOptionsBuilder) owner;
                Object releases = self.catalogue;
                throw null;
            }
            break;
        }
    }
}
