/*
 * Three class discriminator settings, with ordinals following declaration order and NONE first.
 */
package serialization.json;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
