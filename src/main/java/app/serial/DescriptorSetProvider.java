/*
 * Exposes a set of descriptors through a single getter.
 */
package app.serial;

import java.util.Set;

public interface DescriptorSetProvider {
    Set getDescriptors();
}
