/*
 * Counterpart of ViewFactory2Wrapper for the single-method Factory interface: it delegates to the
 * wrapped factory and transforms its view, returning null when none was made. setFactory does not
 * wrap this type again.
 */
package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewFactoryWrapper implements LayoutInflater.Factory
{
    public final LocalizedLayoutInflater inflater;
    public final LayoutInflater.Factory parentFactory;


    public ViewFactoryWrapper(LocalizedLayoutInflater inflater, LayoutInflater.Factory parentFactory)
    {
        this.inflater = inflater;
        this.parentFactory = parentFactory;
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        View r = parentFactory.onCreateView(name, context, attrs);
        return inflater.transformView(r, attrs);
    }
}
