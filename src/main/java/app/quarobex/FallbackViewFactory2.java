/*
 * Used as the private factory when the inflater's context supplies no Factory2; both overloads
 * behave the same and ignore the parent. A dotted class name is built through createViewFromTag
 * and then run through the view transformers. Any other name goes to the inflater's own
 * onCreateView, whose prefix search already transforms. A class-not-found there yields null, so
 * normal inflation continues.
 */
package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class FallbackViewFactory2 implements LayoutInflater.Factory2
{
    public final LocalizedLayoutInflater inflater;

    public FallbackViewFactory2(LocalizedLayoutInflater inflater)
    {
        this.inflater = inflater;
    }


    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        View r = LocalizedLayoutInflater.createViewFromTag(inflater, null, name, context, attrs);
        if (r == null)
        {
            try { r = inflater.onCreateView(name, attrs); }
            catch (ClassNotFoundException ignored) {/* do nothing */}
        }
        else r = inflater.transformView(r, attrs);
        return r;
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        View r = LocalizedLayoutInflater.createViewFromTag(inflater, null, name, context, attrs);
        if (r == null)
        {
            try { r = inflater.onCreateView(name, attrs); }
            catch (ClassNotFoundException ignored) {/* do nothing */}
        }
        else r = inflater.transformView(r, attrs);
        return r;
    }
}
