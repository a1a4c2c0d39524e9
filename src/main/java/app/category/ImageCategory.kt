package app.category

/**
 * The room types the room classifier tells apart, in the order of the model's 12 output scores.
 * Their names come with the model file (model_classification_room.tflite), which is not shipped
 * here, so only UNKNOWN, the answer when no score is confident enough, is known.
 */
enum class ImageCategory {
    UNKNOWN,
}
