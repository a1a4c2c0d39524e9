package app.matherror

// Renamed commons-math3 exceptions (org.apache.commons:commons-math3) as app/settings/FlagProvider names them.
typealias MathStateException = org.apache.commons.math3.exception.MathIllegalStateException

typealias MaxCountException = org.apache.commons.math3.exception.MaxCountExceededException
