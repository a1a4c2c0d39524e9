package app.camera

/**
 * Whether a character may appear in a first or last name (the onboarding form's name check):
 * a letter, a space, a hyphen or an apostrophe.
 */
fun isNameCharacter(c: Char): Boolean = c.isLetter() || c == ' ' || c == '-' || c == '\''
