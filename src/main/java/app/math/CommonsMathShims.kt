package app.math

// app.math = org.apache.commons.math3.util (commons-math3): FastMath, Precision.
typealias FastMath = org.apache.commons.math3.util.FastMath

typealias Precision = org.apache.commons.math3.util.Precision
