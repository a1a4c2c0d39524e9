/*
 * Holds an immutable pair of int angles with value-based equality. equals and hashCode both read
 * angleX and angleY, so equal objects always hash alike.
 */
package app.model3;

import app.text.HashCombiner;

/**
 * Domain model holding an X and a Y angle.
 */
public final class AnglesDomainModel {

    public final int angleX;
    public final int angleY;

    public AnglesDomainModel(int angleX, int angleY) {
        this.angleX = angleX;
        this.angleY = angleY;
    }

    public final String toString() {
        int i;
        StringBuilder sb = new StringBuilder("AnglesDomainModel(angleX=");
        sb.append(this.angleX);
        sb.append(", angleY=");
        i = this.angleY;
        // Only the prefix is built here; HashCombiner.appendField receives the builder, angleY and
        // the closing ')' and returns the final string.
        return HashCombiner.appendField(sb, i, ')');
    }

    public final int hashCode() {
        int hashCode;
        int hashCode2;
        hashCode = Integer.hashCode(this.angleX);
        hashCode2 = Integer.hashCode(this.angleY);
        // Integer.hashCode returns the value itself, so (angleX=2, angleY=3) hashes to 2*31+3 =
        // 65. The pair (0, 65) also gives 65, and equals still tells the two apart.
        return hashCode * 31 + hashCode2;
    }

    public final boolean equals(Object other) {
        int i;
        int angleX;
        int i2;
        int angleY;
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only AnglesDomainModel itself, and null or any
        // other type falls through to false.
        if (other instanceof AnglesDomainModel) {
            AnglesDomainModel anglesDomainModel = (AnglesDomainModel)other;
            i = this.angleX;
            angleX = anglesDomainModel.angleX;
            if (i != angleX) {
                return false;
            }
            i2 = this.angleY;
            angleY = anglesDomainModel.angleY;
            if (i2 != angleY) {
                return false;
            }
            return true;
        }
        return false;
    }
}
