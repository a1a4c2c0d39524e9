/*
 * Private factory used when the inflater's context is a Factory2. The context's factory runs
 * first, as it would without this wrapper. If it returns null for a dotted class name,
 * createViewFromTag builds the view with the given context. Whatever results passes through the
 * transformers, and null stays null.
 */
package app.quarobex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class ParentFactory2Wrapper implements LayoutInflater.Factory2
{
    public final LocalizedLayoutInflater inflater;
    public final LayoutInflater.Factory2 parentFactory;

    public ParentFactory2Wrapper(LocalizedLayoutInflater inflater, LayoutInflater.Factory2 parentFactory)
    {
        this.inflater = inflater;
        this.parentFactory = parentFactory;
    }


    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        View r = parentFactory.onCreateView(parent, name, context, attrs);
        r = LocalizedLayoutInflater.createViewFromTag(inflater, r, name, context, attrs);
        return inflater.transformView(r, attrs);
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        View r = parentFactory.onCreateView(name, context, attrs);
        r = LocalizedLayoutInflater.createViewFromTag(inflater, r, name, context, attrs);
        return inflater.transformView(r, attrs);
    }
}
