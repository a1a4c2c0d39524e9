/*
 * Empty abstract base class with no members that serves only as a common supertype.
 */
package app.serial;

public abstract class SealedBase {
}
