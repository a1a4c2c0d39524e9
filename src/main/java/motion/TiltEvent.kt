package motion

// The device tilt the paywall's app.paywall.DispatchLambda receives: x and y, which it limits to -30..30.

class TiltEvent(val x: Float, val y: Float)
