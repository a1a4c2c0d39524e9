package Bi

// Bi = kotlinx.serialization.descriptors: g_2 = SerialDescriptor (b_2, the private ContextDescriptor,
// has a stand-in in stubs/Bi).
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
