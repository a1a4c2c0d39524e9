/*
 * Layout inflater that passes each view it creates through the transformers in the registry.
 * Factories set on it, or copied from the inflater it was built from, are wrapped so their views
 * get transformed too. On the first inflate it also installs a private factory through reflection,
 * which builds dotted custom class names via createViewFromTag. Tags that no factory handles reach
 * onCreateView, which searches the widget, webkit and app packages before the base class lookup.
 */
package app.quarobex;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.transform.TransformerRegistry;
import app.util2.MediaHelper;

public final class LocalizedLayoutInflater extends LayoutInflater
{
    /**
     * Tried in this order by onCreateView for bare tag names such as TextView.
     */
    public static final String[] widgetPackagePrefixes = new String[]{
            "android.widget.",
            "android.webkit.",
            "android.app."
    };
    public final TransformerRegistry registry;
    public final MediaHelper logger;
    public final Context hostContext;
    /**
     * Set after the first inflate call, so the private factory is looked up and installed only
     * once per instance.
     */
    public boolean factoriesInstalled = false;
    /**
     * Lazily looked-up handle to LayoutInflater's mConstructorArgs, used by createViewFromTag
     * below API 29.
     */
    public Field constructorArgsField = null;


    @Override
    public View onCreateView(View parent, String name, AttributeSet attrs)
       throws ClassNotFoundException
    {
        return onCreateView(name, attrs);
    }


    @Override
    public View onCreateView(String name, AttributeSet attrs)
       throws ClassNotFoundException
    {
        // A name like TextView is tried as android.widget.TextView, then android.webkit.TextView,
        // then android.app.TextView; the first class found is transformed and returned.
        for (String aWidgetPackagePrefixes : widgetPackagePrefixes)
        {
            try
            {
                View v = createView(name, aWidgetPackagePrefixes, attrs);
                if (v != null) return transformView(v, attrs);
            }
            catch (ClassNotFoundException ignored) {/* do nothing */}
        }

        // Next comes the base class lookup, then the bare name with no prefix; only this last
        // attempt lets ClassNotFoundException reach the caller.
        try
        {
            View v = super.onCreateView(name, attrs);
            if (v != null) return transformView(v, attrs);
        }
        catch (ClassNotFoundException ignored) {/* do nothing */}

        return transformView(createView(name, null, attrs), attrs);
    }


    public LocalizedLayoutInflater(LayoutInflater original,
                                   Context newContext,
                                   Context hostContext,
                                   TransformerRegistry registry,
                                   boolean cloned,
                                   MediaHelper logger)
    {
        super(original, newContext);
        this.registry = registry;
        this.hostContext = hostContext;
        this.logger = logger;
        // The superclass copy constructor carries over the original's factories. Setting them
        // again routes them through the overridden setters below, so they get wrapped.
        if (!cloned)
        {
            if (getFactory2() != null) setFactory2(getFactory2());
            else if (getFactory() != null) setFactory(getFactory());
        }
    }


    /**
     * Creates a view only when no factory produced one (result is null) and the tag is a fully
     * qualified name such as com.example.ChartView; otherwise result is returned unchanged. The
     * view is built with the given context rather than the inflater's own, and a missing class
     * yields null.
     */
    public static View createViewFromTag(LocalizedLayoutInflater inflater, View result, String name, Context context, AttributeSet attrs)
    {
        if (result == null && name.indexOf('.') > -1)
        {
            // From API 29 a clone in the target context creates the view. Below that, the context
            // slot of mConstructorArgs is swapped for the call and restored in finally, even when
            // creation throws.
            if (Build.VERSION.SDK_INT > 28)
            {
                try { return inflater.cloneInContext(context).createView(name, null, attrs); }
                catch (ClassNotFoundException ignored) {/* do nothing */}
            }
            else
            {
                if (inflater.constructorArgsField == null)
                {
                    Field field = null;
                    try
                    {
                        field = LayoutInflater.class.getDeclaredField("mConstructorArgs");
                        field.setAccessible(true);
                    }
                    catch (NoSuchFieldException ignored) {/* do nothing */}
                    inflater.constructorArgsField = field;
                }
                Object old = null;
                try { old = inflater.constructorArgsField.get(inflater); }
                catch (IllegalAccessException ignored) {/* do nothing */}
                Object[] constructorArgs = (Object[]) old;

                // Slot 0 holds the context handed to view constructors; the previous value is kept
                // so it can be put back.
                Object lastContext = constructorArgs[0];
                constructorArgs[0] = context;

                try
                {
                    try { inflater.constructorArgsField.set(inflater, constructorArgs); }
                    catch (IllegalAccessException ignored) {/* do nothing */}

                    return inflater.createView(name, null, attrs);
                }
                catch (ClassNotFoundException ignored) {/* do nothing */}
                finally
                {
                    constructorArgs[0] = lastContext;
                    try { inflater.constructorArgsField.set(inflater, constructorArgs); }
                    catch (IllegalAccessException ignored) {/* do nothing */}
                }
            }
        }
        return result;
    }


    /**
     * Each matching transformer receives the previous transformer's output, so registry order
     * matters. A transformer that throws is logged and skipped, and the last good result is kept.
     * Null input gives null.
     */
    public View transformView(View view, AttributeSet attrs)
    {
        if (view == null) return null;

        View result = view;
        // transformers are matched against the originally created view
        for (ViewTransformer transformer : (ArrayList<ViewTransformer>) registry.transformers)
        {
            if (transformer.matches(view))
            {
                try { result = transformer.transform(hostContext, result, attrs); }
                catch (Exception e) { MediaHelper.logWarning("Cannot transform the view.", e); }
            }
        }

        return result;
    }


    /**
     * Clones pass cloned=true, so the copied factories, already wrapped by this instance, are not
     * wrapped again.
     */
    @Override
    public LayoutInflater cloneInContext(Context newContext)
    {
        return new LocalizedLayoutInflater(
            this, newContext, hostContext, registry, true, logger
        );
    }


    @Override
    public View inflate(int resource, ViewGroup root, boolean attachToRoot)
    {
        // setPrivateFactory is searched among LayoutInflater's public methods. When the context is
        // itself a Factory2, such as an activity, that factory is wrapped so it runs first;
        // otherwise FallbackViewFactory2 is used. Failures are ignored and the flag is still set,
        // so the attempt happens once.
        if (!factoriesInstalled)
        {
            Method method = null;
            for (Method currentMethod : LayoutInflater.class.getMethods())
            {
                if (currentMethod.getName().equals("setPrivateFactory"))
                {
                    currentMethod.setAccessible(true);
                    method = currentMethod;
                    break;
                }
            }

            if (method != null)
            {
                try
                {
                    method.invoke(this, getContext() instanceof LayoutInflater.Factory2
                        ? new ParentFactory2Wrapper(this, (LayoutInflater.Factory2) getContext())
                        : new FallbackViewFactory2(this)
                    );
                }
                catch (Exception ignored) {/* do nothing */}
            }

            factoriesInstalled = true;
        }

        return super.inflate(resource, root, attachToRoot);
    }


    @Override
    public void setFactory(LayoutInflater.Factory factory)
    {
        // Factories that are already wrapped pass through unchanged, so re-setting a copied
        // factory never wraps it twice.
        if (!(factory instanceof ViewFactoryWrapper))
        {
            super.setFactory(new ViewFactoryWrapper(this, factory));
            return;
        }
        super.setFactory(factory);
    }


    @Override
    public void setFactory2(LayoutInflater.Factory2 factory)
    {
        // Same guard as setFactory, applied to Factory2 wrappers.
        if (!(factory instanceof ViewFactory2Wrapper))
        {
            super.setFactory2(new ViewFactory2Wrapper(this, factory));
            return;
        }
        super.setFactory2(factory);
    }
}
