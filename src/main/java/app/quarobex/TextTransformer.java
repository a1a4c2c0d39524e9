/*
 * Rewrites resource-backed text on inflated views: kind 0 handles TextView hint and text, any
 * other kind handles the TextInputLayout hint, and isAvailable reports whether the material class
 * can be loaded.
 */
package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextTransformer implements ViewTransformer {

	public final int kind;

	public TextTransformer(final int kind) {
		this.kind = kind;
	}

	@Override
	public boolean matches(final View view) {
		switch (kind) {
			case 0: {
				try {
					return (view instanceof TextView);
				} catch (final Throwable ignored) {
					return false;
				}
			}
			default: {
				// Throwable is caught because the instanceof check can fail with
				// NoClassDefFoundError when the material library is absent.
				try {
					return (view instanceof TextInputLayout);
				} catch (final Throwable ignored) {
					return false;
				}
			}
		}
	}

	@Override
	public View transform(final Context context, final View view, final AttributeSet attrs) {
		switch (kind) {
			case 0: {
				final Context appCtx = view.getContext();
				for (int i = 0; i < attrs.getAttributeCount(); i++) {
					// Both the prefixed and the bare attribute name are accepted; the switch
					// compares the full name string.
					switch (attrs.getAttributeName(i)) {
						case "android:hint":
						case "hint": {
							final String resourceRef = attrs.getAttributeValue(i);
							// Only references starting with @ are replaced; literal text written
							// in the layout is left as inflated.
							if (resourceRef != null && resourceRef.startsWith("@")) {
								final int resourceId = attrs.getAttributeResourceValue(i, 0);
								// Goes through Quarobex.getText, so a loaded translation takes
								// precedence over the packaged string.
								final CharSequence trans = Quarobex.getText(appCtx, resourceId);
								((TextView) view).setHint(trans);
							}
						}
						// This break leaves the switch, not the loop, so every attribute is still
						// examined.
						break;
						case "android:text":
						case "text": {
							final String resourceRef = attrs.getAttributeValue(i);
							if (resourceRef != null && resourceRef.startsWith("@")) {
								final int resourceId = attrs.getAttributeResourceValue(i, 0);
								final CharSequence trans = Quarobex.getText(appCtx, resourceId);
								((TextView) view).setText(trans);
							}
						}
						break;
					}
				}
				return view;
			}
			default: {
				final Context appCtx = view.getContext();
				for (int i = 0; i < attrs.getAttributeCount(); i++) {
					final String on = attrs.getAttributeName(i);
					// Only the bare name hint is matched for TextInputLayout.
					if (on.equals("hint")) {
						final String resourceRef = attrs.getAttributeValue(i);
						if (resourceRef != null && resourceRef.startsWith("@")) {
							final int resourceId = attrs.getAttributeResourceValue(i, 0);
							final CharSequence trans = Quarobex.getText(appCtx, resourceId);
							((TextInputLayout) view).setHint(trans);
						}
						// Unlike the TextView branch, this break exits the loop, so only the first
						// hint attribute is processed.
						break;
					}
				}
				return view;
			}
		}
	}

	@Override
	public boolean isAvailable() {
		switch (kind) {
			case 0: {
				return true;
			}
			default: {
				try {
					// Resolving the class literal checks that the class is present.
					final Class<?> probe = TextInputLayout.class;
					return true;
				} catch (final Throwable ignored) {
				}
				return false;
			}
		}
	}

}
