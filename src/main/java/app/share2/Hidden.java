package app.share2;

/**
 * The watermark option is not shown: the share by e-mail goes without a watermark
 * (app.address.ActionRunner case 4). The other UiEvent beside Visible.
 */
public final class Hidden implements UiEvent {
    public static final Hidden INSTANCE = new Hidden();

    private Hidden() {
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
