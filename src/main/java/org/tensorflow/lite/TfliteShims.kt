package org.tensorflow.lite

// Obfuscated names of org.tensorflow.lite as the first commit calls them: b_2 = Interpreter.

typealias b_2 = Interpreter
