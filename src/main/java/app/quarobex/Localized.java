package app.quarobex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>Marks methods of a component whose context is wrapped by
 * {@link Quarobex#wrapContext(android.content.Context, android.content.Context)}; such methods
 * are collected there by reflection.</p>
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Localized {}
