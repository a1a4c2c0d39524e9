/*
 * Keeps either a lazily created SecureRandom or a SampleSource in randomHolder, depending on which
 * constructor ran, along with a float threshold. shouldSample casts the holder to the lazy random,
 * and the Sampler overrides cast it to the source. Each instance therefore supports only the
 * methods that match its constructor.
 */
package app.sampling;

import kotlin.Lazy;

import sampler.Sampler;

import source.SampleSource;

import java.security.SecureRandom;
import java.util.List;

import kotlin.LazyKt;

public final class RandomSampler implements Sampler {
    public float threshold = -1.0f;
    public final Object randomHolder;

    public RandomSampler(float rate) {
        this.randomHolder = LazyKt.lazy(SecureRandomFactory.INSTANCE);
        this.threshold = rate;
    }

    /**
     * Only the first list element is kept. threshold stays -1, so the first isCached call stores
     * its argument and returns false, unless that argument is -1.
     */
    public RandomSampler(List list) {
        this.randomHolder = (SampleSource) list.get(0);
    }

    /**
     * A rate of 0 never samples and a rate of 1 always samples, without drawing a number.
     * Otherwise a draw in [0, 1) must be at most the rate. For example, 0.25 samples on roughly a
     * quarter of calls.
     */
    public boolean shouldSample() {
        float rate = this.threshold;
        if (rate == 0.0f) {
            return false;
        }
        return rate == 1.0f || ((SecureRandom) ((Lazy) this.randomHolder).getValue()).nextFloat() <= rate;
    }

    @Override // sampler.Sampler
    public final float getStart() {
        return ((SampleSource) this.randomHolder).getStart();
    }

    @Override // sampler.Sampler
    public final boolean isCached(float progress) {
        // Works as a change detector: it returns true only when progress equals the stored value.
        // Otherwise it stores the new value and returns false, so calling it twice with 0.5 gives
        // false and then true.
        if (this.threshold == progress) {
            return true;
        }
        this.threshold = progress;
        return false;
    }

    @Override // sampler.Sampler
    public final float getEnd() {
        return ((SampleSource) this.randomHolder).getEnd();
    }

    @Override // sampler.Sampler
    public final SampleSource getSource() {
        return (SampleSource) this.randomHolder;
    }

    @Override // sampler.Sampler
    public final boolean isEmpty() {
        return false;
    }

    @Override // sampler.Sampler
    public final boolean hasChanged(float progress) {
        return !((SampleSource) this.randomHolder).isConstant();
    }
}
