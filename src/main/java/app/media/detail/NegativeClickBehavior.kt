package app.media.detail

/**
 * What a thumbs-down does: open the feedback sheet (WithFeedback) or rate at once (NoFeedback).
 */
internal sealed interface NegativeClickBehavior
