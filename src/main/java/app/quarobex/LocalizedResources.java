/*
 * Resources subclass that serves string, text, plural and array lookups from the resolver returned
 * by translationManager.getConfig(). Whenever that resolver returns null, it falls back to the
 * base Resources. It shares the base object's assets, display metrics and configuration, and
 * applies the forced locale from QuarobexCore when one is set. The resolver is asked with a kind
 * code: 0 for strings and text, 1 for arrays, 2 for plurals with the quantity.
 */
package app.quarobex;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.metrics.DataLoader;

public final class LocalizedResources extends android.content.res.Resources
{
    public final DataLoader translationManager;
    public final Resources baseResources;
    
    
    public LocalizedResources(Resources baseResources, QuarobexCore localeSettings, DataLoader translationManager)
    {
        super(baseResources.getAssets(), baseResources.getDisplayMetrics(), baseResources.getConfiguration());
        // A null forced locale keeps the base configuration as it is.
        Locale forcedLocale = localeSettings.getForcedLocale();
        if (forcedLocale != null)
        {
            Configuration config = baseResources.getConfiguration();
            config.setLocale(forcedLocale);
            updateConfiguration(config, baseResources.getDisplayMetrics());
        }
        this.baseResources = baseResources;
        this.translationManager = translationManager;
    }


    @Override
    public String getQuantityString(int id, int quantity)
    {
        // Translated text is turned into a String; a null result means there is no translation, so
        // the base lookup answers.
        CharSequence resolved = (CharSequence) translationManager.getConfig().resolveResource(this, 2, id, quantity);
        String result = resolved == null ? null : resolved.toString();
        return result == null ? baseResources.getQuantityString(id, quantity) : result;
    }


    @Override
    public String getString(int id) throws NotFoundException
    {
        CharSequence resolved = (CharSequence) translationManager.getConfig().resolveResource(this, 0, id, 0);
        String result = resolved == null ? null : resolved.toString();
        return result == null ? baseResources.getString(id) : result;
    }


    @Override
    public CharSequence getText(int id) throws NotFoundException
    {
        // A translated CharSequence is returned as is, so any spans the resolver produced are
        // kept.
        CharSequence result = (CharSequence) translationManager.getConfig().resolveResource(this, 0, id, 0);
        return result == null ? baseResources.getText(id) : result;
    }


    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException
    {
        CharSequence result = (CharSequence) translationManager.getConfig().resolveResource(this, 2, id, quantity);
        return result == null ? baseResources.getQuantityText(id, quantity) : result;
    }


    @Override
    public String getQuantityString(int id, int quantity, Object... args)
    {
        CharSequence resolved = (CharSequence) translationManager.getConfig().resolveResource(this, 2, id, quantity);
        // Only translated text is formatted here, e.g. "%d files" with 3 gives "3 files"; on
        // fallback the base overload formats with the same args.
        String result = resolved == null ? null : String.format(resolved.toString(), args);
        return result == null ? baseResources.getQuantityString(id, quantity, args) : result;
    }


    @Override
    public String getString(int id, Object... args) throws NotFoundException
    {
        CharSequence resolved = (CharSequence) translationManager.getConfig().resolveResource(this, 0, id, 0);
        String result = resolved == null ? null : String.format(resolved.toString(), args);
        return result == null ? baseResources.getString(id, args) : result;
    }


    @Override
    public CharSequence getText(int id, CharSequence def)
    {
        CharSequence result = (CharSequence) translationManager.getConfig().resolveResource(this, 0, id, 0);
        // def is used only by the base lookup, after the resolver found nothing.
        return result == null ? baseResources.getText(id, def) : result;
    }


    @Override
    public String[] getStringArray(int id) throws NotFoundException
    {
        LocalizedStringResolver stringResolver = translationManager.getConfig();
        // Each translated element is converted with toString, so spans are dropped in this
        // variant, unlike getTextArray.
        CharSequence[] values = (CharSequence[]) stringResolver.resolveResource(this, 1, id, 0);

        if (values != null)
        {
            String[] result = new String[values.length];
            for (int t = 0; t < values.length; t++)
            {
                result[t] = values[t].toString();
            }
            return result;
        }

        return baseResources.getStringArray(id);
    }



    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException
    {
        CharSequence[] result = (CharSequence[]) translationManager.getConfig().resolveResource(this, 1, id, 0);
        return result == null ? baseResources.getTextArray(id) : result;
    }
}
