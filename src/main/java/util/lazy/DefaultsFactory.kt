// The initializer util.lazy.LazyDefaults hands to lazy(): builds the main-thread Handler that app.drawable.DelegatingDrawableCallback posts scheduled drawable frames on.
package util.lazy

import android.os.Handler
import android.os.Looper

object DefaultsFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
