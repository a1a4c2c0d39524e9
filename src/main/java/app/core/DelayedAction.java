package app.core;

public final class DelayedAction implements Runnable {
    public final long time;
    public final int kind;
    public final SyncComponent component;

    public DelayedAction(SyncComponent syncComponent, long j, int i) {
        this.kind = i;
        this.time = j;
        this.component = syncComponent;
    }

    @Override
    public final void run() {
        // Kind 0 needs a TrackingComponent and any other kind a ScheduledComponent whose value is
        // a ComponentHost; otherwise the cast throws.
        switch (this.kind) {
            case 0:
                ((TrackingComponent) this.component).update(this.time);
                break;
            default:
                ScheduledComponent scheduled = (ScheduledComponent) this.component;
                ((ComponentHost) scheduled.value).getTracker().record(this.time);
                scheduled.pending = null;
                break;
        }
    }
}
