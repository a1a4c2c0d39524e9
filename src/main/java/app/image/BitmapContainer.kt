package app.image

// app.image.BitmapContainer = TensorFlow Lite support's BitmapContainer, which the first commit's
// copy of TensorImage holds as app.holders.ValueHolder.
typealias BitmapContainer = app.holders.ValueHolder
