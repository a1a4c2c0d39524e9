package app.errors.format

// app.errors.format = org.apache.commons.math3.exception.util (commons-math3).
typealias LocalizedFormats = org.apache.commons.math3.exception.util.LocalizedFormats
