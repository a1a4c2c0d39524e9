package Xi

// Obfuscated commons-math3 (org.apache.commons:commons-math3) names: b_2 = LocalizedFormats.
typealias b_2 = org.apache.commons.math3.exception.util.LocalizedFormats
