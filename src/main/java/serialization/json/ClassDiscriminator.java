/*
 * Runtime-retained annotation carrying one required discriminator string, readable through
 * reflection.
 */
package serialization.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassDiscriminator {
    String discriminator();
}
