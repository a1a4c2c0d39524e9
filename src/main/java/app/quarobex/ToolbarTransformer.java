/*
 * Sets toolbar titles from layout attributes: kind 0 targets the platform Toolbar and any other
 * kind the AndroidX Toolbar, both handing the attributes to SharedUtilsKt.setTitleFromAttributes
 * with a TitleCallback that receives the view. For the AndroidX kind, isAvailable reports whether
 * that class can be loaded.
 */
package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

import app.common.util.SharedUtilsKt;
import app.ui.TitleCallback;

public final class ToolbarTransformer implements ViewTransformer {

	public final int kind;

	public ToolbarTransformer(final int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public boolean matches(final View view) {
		switch (kind) {
			case 0: {
				try {
					return (view instanceof Toolbar);
				} catch (final Throwable ignored) {
					return false;
				}
			}
			default: {
				try {
					// Throwable is caught because the instanceof check can throw
					// NoClassDefFoundError when AndroidX appcompat is absent.
					return (view instanceof androidx.appcompat.widget.Toolbar);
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
				SharedUtilsKt.setTitleFromAttributes(context, view.getContext(), new TitleCallback(view, 1), attrs);
				return view;
			}
			default: {
				SharedUtilsKt.setTitleFromAttributes(context, view.getContext(), new TitleCallback(view, 2), attrs);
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
					final Class<?> probe = androidx.appcompat.widget.Toolbar.class;
					return true;
				} catch (final Throwable ignored) {
				}
				return false;
			}
		}
	}

}
