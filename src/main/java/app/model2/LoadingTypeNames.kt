package app.model2

// The constant names of ViewEvent.LoadingType by unboxed value, as ViewEvent and viewevent.UpdateViewLoadingTimeEvent print them.

object LoadingTypeNames {
    /** 0 (no value) prints as "null"; 1 to 8 in the order of x_2.t's json names. */
    @JvmStatic fun nameOf(loadingType: Int): String = when (loadingType) {
        0 -> "null"
        1 -> "INITIAL_LOAD"
        2 -> "ROUTE_CHANGE"
        3 -> "ACTIVITY_DISPLAY"
        4 -> "ACTIVITY_REDISPLAY"
        5 -> "FRAGMENT_DISPLAY"
        6 -> "FRAGMENT_REDISPLAY"
        7 -> "VIEW_CONTROLLER_DISPLAY"
        8 -> "VIEW_CONTROLLER_REDISPLAY"
        else -> throw NullPointerException()
    }
}
