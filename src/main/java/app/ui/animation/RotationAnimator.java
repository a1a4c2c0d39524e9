/*
 * Tracks a rectangle and derives from it a positional offset and a length that depends on its
 * size. Callers set current, and optionally startPoint, then call updateRotation. That method
 * picks the target, recomputes offset on each call, and recomputes angleOffset only when the
 * target size changes. Equality and hashing consider only the two fixed angle values, not the
 * tracked rectangles.
 */
package app.ui.animation;

public final class RotationAnimator {
    public androidx.compose.ui.geometry.Rect current;
    /**
     * A fixed angle in radians, pi/12 (about 0.2618), which is the same for every instance because
     * it is computed only from constants. The constructor argument is stored in rotation, not
     * here.
     */
    public final float radius;
    public long lastSize;
    public long offset;
    public float angleOffset;
    public androidx.compose.ui.geometry.Rect target;
    public androidx.compose.ui.geometry.Rect startPoint;
    public final float rotation;

    public RotationAnimator(final float radius) {
        this.rotation = radius;
        float period = 180;
        float halfPeriod = 90;
        // 15 degrees folded into [0, 90], converted to radians
        this.radius = (-Math.abs(15.0F % period - halfPeriod) + halfPeriod) / period * 3.1415927F;
        this.lastSize = 0L;
        this.offset = 9205357640488583168L;
        androidx.compose.ui.geometry.Rect empty = androidx.compose.ui.geometry.Rect.Companion.getZero();
        this.current = empty;
        this.target = empty;
    }

    public final void updateRotation() {
        // While current is empty, nothing updates, so target, offset and angleOffset keep their
        // previous values.
        if (this.current.isEmpty()) {
            return;
        }
        androidx.compose.ui.geometry.Rect start = this.startPoint;
        // startPoint, when set, takes priority over current as the target.
        this.target = start == null ? this.current : start;
        androidx.compose.ui.geometry.Rect cur = this.current;
        // The XOR flips the top bit of each 32-bit half of the packed current corner before it is
        // combined with the target corner.
        this.offset = geometry.OffsetMath.plus(offsets.Offsets.of(cur.getLeft(), cur.getTop()) ^ 0x8000000080000000L, offsets.Offsets.of(this.target.getLeft(), this.target.getTop()));
        long nextSize = offsets.Offsets.of(this.target.getWidth(), this.target.getHeight());
        // Recomputed only when the target size changes
        if (!geometry.Color2.same(this.lastSize, nextSize)) {
            this.lastSize = nextSize;
            float width = geometry.Color2.width(nextSize);
            float divisor = 2;
            float halfWidth = width / divisor;
            float halfHeight = geometry.Color2.height(this.lastSize) / divisor;
            double exponent = 2;
            float hypotenuse = (float) Math.sqrt((float) Math.pow(halfWidth, exponent) + (float) Math.pow(halfHeight, exponent));
            // acos(halfWidth / hypotenuse) is the half-diagonal's angle from the horizontal.
            // Tilting it by radius and projecting back, then doubling, gives a width. For example,
            // a 100 by 0 target gives halves 50 and 0 and a hypotenuse of 50; cos(0 - 0.2618)
            // times 50 times 2 is about 96.6, to which rotation is added.
            this.angleOffset = (float) Math.cos((float) Math.acos(halfWidth / hypotenuse) - this.radius) * hypotenuse * divisor + this.rotation;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (RotationAnimator.class == type) {
                RotationAnimator other = (RotationAnimator) o;
                // Since radius is the same for all instances, equality effectively rests on
                // rotation alone.
                if (this.rotation == other.rotation && this.radius == other.radius) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.rotation) * 31;
        return Float.hashCode(this.radius) + result;
    }
}
