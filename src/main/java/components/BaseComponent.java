/*
 * Abstract class that adds no members to CollectionsUtil, so subclasses inherit its behaviour
 * unchanged.
 */
package components;

public abstract class BaseComponent extends CollectionsUtil {
}
