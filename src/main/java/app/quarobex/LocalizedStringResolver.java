/*
 * Resolves resource ids to translated values from a downloaded ResourceTable and picks the active
 * locale from a mapping table. resolveResource maps an id to its entry name, prefixes it by kind
 * and looks it up in the table's translations and fallback translations. It records in the
 * Translator cache which entries were used or fell back. It then expands string links and, for
 * plurals, picks the form for the quantity. selectLocale sets currentLocaleIndex from a loaded
 * mapping table; getLocale and plural formatting read that index.
 */
package app.quarobex;

import android.content.res.Resources;
import android.text.Html;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.components.Translator;
import common.EnumUtils;
import network.NetworkTypeMapper;
import support.IdCache;
import helpers.LocaleHelper;
import table.ResourceTable;
import app.transform.TransformerRegistry;
import app.util2.MediaHelper;
import app.util2.SystemHelper;

public final class LocalizedStringResolver
{
    public final TransformerRegistry registry;
    public final SystemHelper localeListener;
    public final Translator resourceCache;
    public final MediaHelper logger;

    /**
     * Created lazily by getMappingTable; read it through that method.
     */
    public LocaleTableLoader mappingTable = null;
    public LocaleHelper localeHelper = null;
    public IdCache idCache = null;
    public ResourceTable resourceTable = null;

    /**
     * Index into the mapping table. It stays -1 until a locale is selected, and is set back to -1
     * when selection runs before the table is loaded.
     */
    public short currentLocaleIndex = -1;
    /**
     * Cached result of getLocale; selectLocale clears it so it is rebuilt for the new index.
     */
    public Locale currentLocale = null;

    /**
     * Caches the table name for each resource id. Ids from unrelated packages get no name, so they
     * are not cached and are resolved again on each call.
     */
    public final HashMap<Integer, String> resolvedNames = new HashMap<>();


    public LocalizedStringResolver(TransformerRegistry registry,
                                   SystemHelper localeListener,
                                   Translator resourceCache,
                                   MediaHelper logger)
    {
        this.registry = registry;
        this.resourceCache = resourceCache;
        this.localeListener = localeListener;
        this.logger = logger;
    }


    public CharSequence resolveStringLink(Resources resources, String link)
    {
        if (link.startsWith("@"))
        {
            String[] parts = link.split("/");
            // A link with no slash or more than one falls back to the text after the first slash,
            // or to the whole link: "@string" gives "@string" and "@string/a/b" gives "a/b".
            if (parts.length != 2)
            {
                MediaHelper.logWarning("Invalid format of string link: " + link, null);
                int slashIndex = link.indexOf('/');
                return slashIndex == -1 ? link : link.substring(slashIndex + 1);
            }

            int resourceId;
            String[] parts2 = parts[0].split(":");
            if (parts2.length == 1)
            {
                resourceId = resources.getIdentifier(parts[1], "string", registry.getPackageName());
            }
            else
            {
                // substring(1) drops the leading @ from the package part.
                resourceId = resources.getIdentifier(parts[1], "string", parts2[0].substring(1));
            }

            // getIdentifier returns 0 for an unknown name, which is handled the same way as a
            // malformed link.
            if (resourceId == 0)
            {
                MediaHelper.logWarning("Invalid format of string link: " + link, null);
                int slashIndex = link.indexOf('/');
                return slashIndex == -1 ? link : link.substring(slashIndex + 1);
            }

            CharSequence translated = (CharSequence) resolveResource(resources, 0, resourceId, 0);
            return translated != null ? translated : resources.getText(resourceId);
        }
        else
            return Html.fromHtml(link.replace("\n", "<br />"), 0x3f);
    }


    /** kind: 0=string, 1=stringArray, 2=plurals */
    public Object resolveResource(Resources baseResources, int kind, int id, int quantity)
    {
        // A null return always tells the caller to use the base resources.
        if (!Quarobex.updateEnabled) return null;
        if (resourceTable == null) return null;

        // An id in the app package uses its entry name, e.g. title. An id in a sub-package, app
        // package plus ".lib", uses lib:title. An id with no package name uses its entry name, and
        // ids in other packages get no name.
        String name = resolvedNames.get(id);
        if (name == null)
        {
            String resPackage = baseResources.getResourcePackageName(id);
            if (resPackage != null)
            {
                if (resPackage.equals(registry.getPackageName()))
                    name = baseResources.getResourceEntryName(id);

                String packageAlias = registry.getPackageName() + ".";
                if (resPackage.startsWith(packageAlias))
                {
                    String resEntryName = baseResources.getResourceEntryName(id);
                    if (resEntryName != null)
                        name = resPackage.substring(packageAlias.length()) + ":" + resEntryName;
                }
            }
            else name = baseResources.getResourceEntryName(id);

            if (name != null) resolvedNames.put(id, name);
        }

        if (name == null) return null;
        // Arrays and plurals live under separate keys in nameToId: title becomes a:title for
        // arrays, and plurals use a key built from p: and the name.
        if (kind == 1) name = "a:" + name;
        if (kind == 2) name = EnumUtils.concat("p:", name);
        Integer fullId = (Integer) ((HashMap) resourceTable.nameToId).get(name);
        // getLocale runs on each exit from here on, filling currentLocale from currentLocaleIndex.
        if (fullId == null)
        {
            getLocale();
            return null;
        }

        ResourceTable table = resourceTable;
        getLocale();
        HashMap translations = (HashMap) table.translations;
        HashMap fallbackUsed = (HashMap) table.fallbackUsed;
        Translator cache = (Translator) table.cache;
        Object value;
        // The labelled block lets a missing fallback value skip straight to the conversion below
        // with value null.
        lookup:
        {
            ResourceEntry entry;
            if (translations != null)
            {
                value = translations.get(fullId);
                boolean recorded = false;
                // With no primary translation, the entry is marked in fallbackUsed and recorded as
                // a fallback, then the fallback table is consulted. If that table is absent, value
                // stays null and the code still continues.
                if (value == null)
                {
                    ResourceEntry missingEntry = table.findEntry(fullId);
                    if (missingEntry != null)
                    {
                        fallbackUsed.put(fullId, Boolean.TRUE);
                        cache.record((ConcurrentHashMap) cache.fallbackEntries, missingEntry);
                        recorded = true;
                    }
                    HashMap fallbackTranslations = (HashMap) table.fallbackTranslations;
                    if (fallbackTranslations != null)
                    {
                        value = fallbackTranslations.get(fullId);
                        if (value == null) break lookup;
                    }
                }
                // recorded stops an entry already counted as a fallback from being recorded twice.
                // Otherwise the entry counts as used, unless an earlier call marked it as a
                // fallback.
                entry = table.findEntry(fullId);
                if (entry != null && !recorded)
                {
                    if (!fallbackUsed.containsKey(fullId))
                        cache.record((ConcurrentHashMap) cache.usedEntries, entry);
                    else
                        cache.record((ConcurrentHashMap) cache.fallbackEntries, entry);
                }
            }
            else
            {
                // Without primary translations only the fallback table is read, and nothing is
                // marked in fallbackUsed.
                HashMap fallbackTranslations = (HashMap) table.fallbackTranslations;
                if (fallbackTranslations == null) value = null;
                else
                {
                    value = fallbackTranslations.get(fullId);
                    if (value != null)
                    {
                        entry = table.findEntry(fullId);
                        if (entry != null)
                        {
                            if (!fallbackUsed.containsKey(fullId))
                                cache.record((ConcurrentHashMap) cache.usedEntries, entry);
                            else
                                cache.record((ConcurrentHashMap) cache.fallbackEntries, entry);
                        }
                    }
                }
            }
        }

        // Raw String values are expanded with resolveStringLink and stored back with put. Values
        // that are already a CharSequence are returned directly, and any other type, or null,
        // gives null.
        if (kind == 0)
        {
            if (value instanceof String)
            {
                CharSequence desc = resolveStringLink(baseResources, (String) value);
                if (resourceTable != null) resourceTable.put(fullId, desc);
                return desc;
            }
            else if (value instanceof CharSequence) return value;
            return null;
        }
        else if (kind == 1)
        {
            if (value instanceof String[])
            {
                CharSequence[] values = new CharSequence[((String[]) value).length];
                for (int i = 0; i < ((String[]) value).length; i++)
                {
                    values[i] = resolveStringLink(baseResources, ((String[]) value)[i]);
                }
                if (resourceTable != null) resourceTable.put(fullId, values);
                return values;
            }
            else if (value instanceof CharSequence[]) return value;
            return null;
        }
        else if (kind == 2)
        {
            if (value instanceof String[])
            {
                CharSequence[] values = new CharSequence[((String[]) value).length];
                for (int i = 0; i < ((String[]) value).length; i++)
                {
                    // Null plural forms stay null in the result instead of being expanded.
                    if (((String[]) value)[i] != null)
                        values[i] = resolveStringLink(baseResources, ((String[]) value)[i]);
                }
                if (resourceTable != null) resourceTable.put(fullId, values);
                // The IdCache picks the form for quantity using currentLocaleIndex, which is
                // passed as -1 when no locale was selected.
                return getIdCache().format(values, currentLocaleIndex, quantity);
            }
            else if (value instanceof CharSequence[])
                return getIdCache().format((CharSequence[]) value, currentLocaleIndex, quantity);
            return null;
        }

        return null;
    }


    /**
     * Picks the first user definition whose locale exists in the mapping table. Each definition is
     * tried first with a lowercased key from language, country and script, then with the language
     * plus two underscores, e.g. "pt" gives "pt__". A candidate equal to table.version is skipped,
     * and table.version is used when nothing matches. Either way, settings is told the choice.
     */
    public void selectLocale(List<LocaleDefinition> userDefinitions)
    {
        short index;
        if (getMappingTable().loaded)
        {
            LocaleTableLoader table = mappingTable;
            Short found = null;
            for (LocaleDefinition definition : userDefinitions)
            {
                String country = definition.country == null ? "" : definition.country;
                String script = definition.script == null ? "" : definition.script;
                StringBuilder builder = new StringBuilder();
                NetworkTypeMapper.appendAll(builder, definition.language, "_", country, "_");
                String key = builder.append(script).toString().toLowerCase();
                Short candidate = (Short) table.localeIndex.get(key);
                if (candidate == null)
                    candidate = (Short) table.localeIndex.get(definition.language + "__");
                if (candidate != null && !candidate.equals(table.version))
                {
                    found = candidate;
                    break;
                }
            }
            if (found != null)
            {
                table.settings.onLocaleSelected(userDefinitions, found);
                index = found;
            }
            else
            {
                table.settings.onLocaleSelected(userDefinitions, table.version);
                index = table.version;
            }
        }
        else
        {
            // The index becomes -1 and settings is not notified.
            MediaHelper.logWarning("Mapping table is not yet loaded so it's not possible to resolve locale.", null);
            index = -1;
        }
        currentLocaleIndex = index;
        currentLocale = null;
    }


    /**
     * Converts the stored id to a language tag: "en" gives en, "pt_BR" gives pt-BR, and
     * "zh_TW_Hant" gives zh-Hant-TW, with the third part moved to second place. A missing id
     * returns null without caching, so the next call looks again.
     */
    public Locale getLocale()
    {
        if (currentLocale != null) return currentLocale;

        String localeId = (String) getMappingTable().localeIds.get(currentLocaleIndex);
        if (localeId == null) return null;

        String[] idSplits = localeId.split("_");
        String languageTag = idSplits[0];
        if (idSplits.length > 1) languageTag += "-" + idSplits[1];
        if (idSplits.length > 2) languageTag = idSplits[0] + "-" + idSplits[2] + "-" + idSplits[1];

        currentLocale = Locale.forLanguageTag(languageTag);
        return currentLocale;
    }


    /**
     * Lazily creates an empty, unloaded table at version 0 whose settings is the Translator passed
     * to the constructor; later calls return the same instance.
     */
    public LocaleTableLoader getMappingTable()
    {
        if (mappingTable == null)
        {
            LocaleTableLoader entity = new LocaleTableLoader();
            entity.version = 0;
            entity.localeIds = new SparseArray<>();
            entity.localeIndex = new HashMap<>();
            entity.entries = new ArrayList<>();
            entity.loaded = false;
            entity.settings = resourceCache;
            entity.logger = logger;
            mappingTable = entity;
        }
        return mappingTable;
    }


    /**
     * Built lazily once and reused for all plural formatting.
     */
    public IdCache getIdCache()
    {
        if (idCache == null)
        {
            IdCache entity = new IdCache(16, false);
            entity.entries = new SparseArray<>();
            entity.logger = logger;
            idCache = entity;
        }
        return idCache;
    }
}
