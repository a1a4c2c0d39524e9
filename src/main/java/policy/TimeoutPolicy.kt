package policy

/** A collaborator app.effects.HomeViewModel (media details) takes and keeps; nothing reads it. */
class TimeoutPolicy
