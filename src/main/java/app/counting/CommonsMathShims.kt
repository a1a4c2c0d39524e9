package app.counting

// app.counting = org.apache.commons.math3.util (commons-math3): Incrementor.
typealias Incrementor = org.apache.commons.math3.util.Incrementor
