// Stand-in for the sampler interface that R8 merged into the app's copy of Datadog's
// RateBasedSampler (app/sampling/RandomSampler.java); the library it comes from is not identified.
// Only the members RandomSampler implements.
package sampler

import source.SampleSource

interface Sampler {
    fun getStart(): Float
    fun isCached(progress: Float): Boolean
    fun getEnd(): Float
    fun getSource(): SampleSource
    fun isEmpty(): Boolean
    fun hasChanged(progress: Float): Boolean
}
