package app.snapshot

/** A snapshot of a profile stream (ProfileStreamListener.getSnapshot); no implementation makes one yet. */
interface ProfileSnapshot
