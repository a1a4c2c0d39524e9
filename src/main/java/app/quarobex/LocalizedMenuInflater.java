/*
 * Inflates a menu as usual, through the delegate when one is set, then parses the same menu XML a
 * second time to set each item's title and condensed title from its resource id. Item positions
 * are tracked with a stack of per-level counters, and submenus are walked by index to reach the
 * matching inflated item. The activity field must be set before inflate is called.
 */
package app.quarobex;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.cyvinor.realtors.presentation.MainActivity;

public final class LocalizedMenuInflater extends MenuInflater {

	public MainActivity activity;
	public MenuInflater delegate;

	public LocalizedMenuInflater(final Context context) {
		super(context);
	}

	@Override
	public void inflate(int menuRes, Menu menu) {
		if (delegate != null) {
			delegate.inflate(menuRes, menu);
		} else {
			super.inflate(menuRes, menu);
		}
		final MainActivity activity = this.activity;
		// index is the current menu nesting depth, -1 outside any menu; levels[d] counts items
		// already closed at depth d, which is the position of the item currently open there.
		int index = -1;
		final int[] levels = new int[500];
		XmlResourceParser xpp = null;
		try {
			xpp = activity.getResources().getXml(menuRes);
			while (true) {
				xpp.next();
				if (xpp.getEventType() == XmlResourceParser.END_DOCUMENT) {
					break;
				}
				if (xpp.getEventType() == XmlResourceParser.START_TAG) {
					if (xpp.getName().equals("menu")) {
						index++;
						levels[index] = 0;
					}
					if (xpp.getName().equals("item")) {
						int titleId = 0;
						int titleCondId = 0;
						final int attributeCount = xpp.getAttributeCount();
						String title = null;
						String titleCondensed = null;
						for (int i = 0; i < attributeCount; i++) {
							String resource = xpp.getAttributeName(i);
							if (xpp.getAttributeNamespace(i).equals("http://schemas.android.com/apk/res/android")) {
								if (resource.equals("title")) {
									title = xpp.getAttributeValue(i);
								}
								if (resource.equals("titleCondensed")) {
									titleCondensed = xpp.getAttributeValue(i);
								}
							}
						}
						// A resource reference in compiled XML reads as @ followed by a decimal
						// id; any other value leaves the id at 0, so the item is not retouched.
						if (title != null && title.startsWith("@")) {
							try {
								titleId = Integer.parseInt(title.substring(1));
							} catch (final Exception ignored) {
							}
						}
						if (titleCondensed != null && titleCondensed.startsWith("@")) {
							try {
								titleCondId = Integer.parseInt(titleCondensed.substring(1));
							} catch (final Exception ignored) {
							}
						}
						if (titleId != 0 || titleCondId != 0) {
							try {
								final int size = index + 1;
								final int[] history = new int[size];
								if (size >= 0) {
									System.arraycopy(levels, 0, history, 0, size);
								}
								Menu currentMenu = menu;
								MenuItem item = null;
								// Example: the third item of the submenu under the second root
								// item gives history [1, 2], so getItem(1).getSubMenu().getItem(2)
								// is reached.
								for (int i = 0; i < size; i++) {
									item = currentMenu.getItem(history[i]);
									currentMenu = item.getSubMenu();
								}
								if (item != null) {
									if (titleId != 0) {
										item.setTitle(titleId);
									}
									if (titleCondId != 0) {
										item.setTitleCondensed(activity.getText(titleCondId));
									}
								}
							} catch (final Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				if (xpp.getEventType() == XmlResourceParser.END_TAG) {
					if (xpp.getName().equals("menu")) {
						index--;
					}
					if (xpp.getName().equals("item")) {
						levels[index]++;
					}
				}
			}
		} catch (final Exception e) {
		} finally {
			if (xpp != null) {
				xpp.close();
			}
		}
	}
}
