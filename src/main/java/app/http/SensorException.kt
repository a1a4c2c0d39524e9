/*
 * Exception for a missing sensor or a plain detail message; some constructors reject an empty
 * message.
 */
package app.http

import app.common.Checks

class SensorException : Exception
{
    // Kind 11 takes the text as a plain detail message instead of a sensor name.
    constructor(sensorName: String, sensorType: Int) : super(
        if (sensorType == 11) sensorName
        else "The required sensor '$sensorName' was not found on the current device."
    ) {
        if (sensorType == 11)
            Checks.checkNotEmpty(sensorName, "Detail message must not be empty")
    }

    constructor() : super()
    constructor(message: String, cause: Throwable) : super(message, cause) {
        Checks.checkNotEmpty(message, "Detail message must not be empty")
    }

    // Unlike the form with a cause, this one accepts an empty message.
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable, flag: Int) : super(message, cause)
}
