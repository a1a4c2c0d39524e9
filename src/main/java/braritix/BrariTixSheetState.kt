package braritix

/**
 * The state of the BrariTix bottom sheet shown on home and settings; ViewStateReady carries
 * whether the step succeeded.
 */
sealed interface BrariTixSheetState
