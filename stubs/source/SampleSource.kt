// Stand-in for the sample source that R8 merged into the app's copy of Datadog's RateBasedSampler
// (app/sampling/RandomSampler.java); the library it comes from is not identified. Only the members
// RandomSampler calls.
package source

interface SampleSource {
    fun getStart(): Float
    fun getEnd(): Float
    fun isConstant(): Boolean
}
