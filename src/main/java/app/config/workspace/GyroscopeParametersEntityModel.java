/*
 * Immutable value of three int fields, marked for kotlinx.serialization. The four-argument
 * constructor takes a bit mask of fields seen and assigns only when all three bits are set, while
 * the three-argument constructor accepts its values as given. equals, hashCode and toString all
 * read the fields in the order axisX, axisY, tolerance.
 */
package app.config.workspace;

import app.config.ToStringHelper;

import util.HashCombiner;

@kotlinx.serialization.Serializable
public final class GyroscopeParametersEntityModel {
    /**
     * Static entry point for the serializer: Companion.serializer() returns
     * GyroscopeParametersEntityModelSerializer.INSTANCE.
     */
    public static final GyroscopeParametersCompanion Companion = new GyroscopeParametersCompanion();
    public final int axisX;
    public final int axisY;
    public final int tolerance;

    /**
     * Only the low three bits of seenFields are tested: 7 passes, and so does 15 because 15 & 7 =
     * 7, while 5 gives 5 & 7 = 5 and goes to the exception branch.
     */
    public GyroscopeParametersEntityModel(int seenFields, int axisX, int axisY, int tolerance) {
        // each bit of seenFields marks a field that was read; all three are required
        if (7 == (seenFields & 7)) {
            this.axisX = axisX;
            this.axisY = axisY;
            this.tolerance = tolerance;
        } else {
            // Receives the seen mask, the required mask 7 and the serializer's descriptor, so the
            // thrown MissingFieldException is tied to this model's fields.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 7, GyroscopeParametersEntityModelSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; it ends the branch abruptly, so the final fields
            // need no assignment on this path.
            throw null;
        }
    }

    /**
     * Plain constructor with no presence check; any int values are accepted.
     */
    public GyroscopeParametersEntityModel(int axisX, int axisY, int tolerance) {
        this.axisX = axisX;
        this.axisY = axisY;
        this.tolerance = tolerance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GyroscopeParametersEntityModel) {
            GyroscopeParametersEntityModel gyroscopeParametersEntityModel = (GyroscopeParametersEntityModel) obj;
            if (this.axisX != gyroscopeParametersEntityModel.axisX) {
                return false;
            }
            if (this.axisY != gyroscopeParametersEntityModel.axisY) {
                return false;
            }
            return this.tolerance == gyroscopeParametersEntityModel.tolerance;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses all three fields: axisX's hash times 31 and axisY go through HashCombiner.combine,
        // and tolerance's hash is added to that result.
        return Integer.hashCode(this.tolerance) + HashCombiner.combine(this.axisY, Integer.hashCode(this.axisX) * 31, 31);
    }

    @Override
    public final String toString() {
        // The labels read x and y rather than axisX and axisY; ToStringHelper.appendIntAndSuffix
        // appends the tolerance value and the closing parenthesis.
        StringBuilder builder = new StringBuilder("GyroscopeParametersEntityModel(x=");
        builder.append(this.axisX);
        builder.append(", y=");
        builder.append(this.axisY);
        builder.append(", tolerance=");
        return ToStringHelper.appendIntAndSuffix(builder, this.tolerance, ")");
    }
}
