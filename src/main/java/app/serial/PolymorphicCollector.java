/*
 * Has a single method that takes a class and a list and returns a result for that class.
 */
package app.serial;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface PolymorphicCollector {
    Object resolve(KClass kClass, ArrayList arrayList);
}
