package app.messages

// app.messages = org.apache.commons.math3.exception.util: LocalizedFormats.
typealias LocalizedFormats = org.apache.commons.math3.exception.util.LocalizedFormats
