package app.miverel

/** What ShowAction shows in a screen's top bar; media.Saved when the media is saved. */
interface ResultValue
