package app.onboarding

/**
 * The intro's steps in order (app.camera2.BranchLambda kind 11 moves to the next one on each tap;
 * on the last, HOME_STAGING, the tap is Start Now). Five steps, one per step content of
 * app.ui.onboarding.ContactActionContent, which draws them by ordinal.
 */
enum class ContactStage { FIRST_STEP, SECOND_STEP, THIRD_STEP, FOURTH_STEP, HOME_STAGING }

/** The intro's current step. */
data class ContactState(val stage: ContactStage)
