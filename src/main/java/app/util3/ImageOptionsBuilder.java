package app.util3;

/**
 * R8-merged holder. Its package-receiver role (app/quarobex/LocaleChangeReceiver kind 1) reads
 * catalogue.
 */
public final class ImageOptionsBuilder {
    public Object catalogue;
    // Its image-processor-builder role (ImageProcessor): the operators in order and their index by name.
    public Object operators;
    public Object operatorMap;
}
