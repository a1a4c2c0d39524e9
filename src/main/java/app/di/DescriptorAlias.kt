package app.di

// kotlinx.serialization.descriptors.SerialDescriptor under the name the first commit imports from app.di.

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
