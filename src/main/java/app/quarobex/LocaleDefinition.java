/*
 * Mutable holder for one requested locale's language, country and script; the locale selector
 * treats a null country or script as empty.
 */
package app.quarobex;

import app.config.HashCombiner;

public final class LocaleDefinition
{
    public String language;
    public String country;
    public String script;


    @Override
    public String toString()
    {
        return HashCombiner.concat(new StringBuilder("Definition{language='").append(language)
            .append("', country='").append(country)
            .append("', script='"), script, "'}");
    }
}
