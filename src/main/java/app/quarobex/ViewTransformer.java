package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Generic transformer of views (such as text views, toolbars, ...).
 */
public interface ViewTransformer {

	/**
	 * Checks whether transformer is available.
	 *
	 * @return {@code true} if transformer is available.
	 */
	boolean isAvailable();

	/**
	 * Checks whether transformer applies to given view.
	 *
	 * @return {@code true} if view matches transformer.
	 */
	boolean matches(final View view);

	/**
	 * Transform the view if applies to the transformer.
	 *
	 * @param context original context
	 * @param view    supported view
	 * @param attrs   source attributes
	 * @return transformed view (or the same one)
	 */
	View transform(final Context context, final View view, final AttributeSet attrs);

}
