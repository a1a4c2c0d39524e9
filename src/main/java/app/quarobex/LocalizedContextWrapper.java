/*
 * Context wrapper that hands out localized resources and a localized layout inflater in place of
 * the base context's own. getResources wraps the base Resources in a LocalizedResources and reuses
 * that wrapper until the base object's hash code changes. getSystemService answers the layout
 * inflater request with a LocalizedLayoutInflater bound to this wrapper, so inflated views read
 * their strings through the wrapped resources.
 */
package app.quarobex;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;

import app.metrics.DataLoader;
import app.transform.TransformerRegistry;
import app.util2.MediaHelper;

public final class LocalizedContextWrapper extends ContextWrapper
{
    public final TransformerRegistry resourceRegistry;
    public final DataLoader translationManager;
    public final QuarobexCore localeSettings;
    public final MediaHelper logger;
    public final Context baseContext;
    public final Context inflaterContext;
    /**
     * Hash of the base Resources that localizedResources was built from; together with a null
     * cache it forces the first build.
     */
    public int cachedResourcesHash = 0;
    public LocalizedResources localizedResources = null;


    public LocalizedContextWrapper(Context baseContext,
                                   Context inflaterContext,
                                   QuarobexCore localeSettings,
                                   DataLoader translationManager,
                                   TransformerRegistry resourceRegistry,
                                   MediaHelper logger)
    {
        super(baseContext);
        this.inflaterContext = inflaterContext;
        this.localeSettings = localeSettings;
        this.baseContext = baseContext;
        this.translationManager = translationManager;
        this.resourceRegistry = resourceRegistry;
        this.logger = logger;
    }


    @Override
    public Resources getResources()
    {
        // Base resources that are already localized are returned unchanged, so wrapping never
        // nests.
        if (baseContext.getResources() instanceof LocalizedResources)
            return baseContext.getResources();

        int resHash = baseContext.getResources().hashCode();
        if (localizedResources == null || cachedResourcesHash != resHash)
        {
            localizedResources = new LocalizedResources(
                baseContext.getResources(), localeSettings, translationManager
            );
            cachedResourcesHash = resHash;
        }
        return localizedResources;
    }


    @Override
    public Object getSystemService(String name)
    {
        if (LAYOUT_INFLATER_SERVICE.equals(name))
        {
            // A new inflater is built on every request, copied from the base context's inflater
            // with this wrapper as its context; cloned is false so its existing factories get
            // wrapped.
            LocalizedLayoutInflater li = new LocalizedLayoutInflater(
                LayoutInflater.from(baseContext), this, inflaterContext,
                resourceRegistry, false, logger
            );
            return li;
        }
        return super.getSystemService(name);
    }
}
