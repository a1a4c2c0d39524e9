/*
 * Wraps a Factory2 set on a LocalizedLayoutInflater so each view it creates passes through the
 * inflater's transformers. A null from the wrapped factory stays null, letting inflation try its
 * next step. The inflater's setFactory2 recognises this type and does not wrap it again.
 */
package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewFactory2Wrapper implements LayoutInflater.Factory2
{
    public final LocalizedLayoutInflater inflater;
    public final LayoutInflater.Factory2 parentFactory;

    public ViewFactory2Wrapper(LocalizedLayoutInflater inflater, LayoutInflater.Factory2 parentFactory)
    {
        this.inflater = inflater;
        this.parentFactory = parentFactory;
    }


    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        View r = parentFactory.onCreateView(parent, name, context, attrs);
        return inflater.transformView(r, attrs);
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        View r = parentFactory.onCreateView(name, context, attrs);
        return inflater.transformView(r, attrs);
    }
}
