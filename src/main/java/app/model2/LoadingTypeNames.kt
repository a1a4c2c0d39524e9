package app.model2

// The constant names of ViewEvent.LoadingType by unboxed value, as ViewEvent and viewevent.UpdateViewLoadingTimeEvent print them.

object LoadingTypeNames {
    /** 0 (no value) prints as "null"; 1 to 8 are x_2.t's json names in upper case. */
    @JvmStatic fun nameOf(loadingType: Int): String =
        if (loadingType == 0) "null" else x_2.t(loadingType).uppercase()
}
