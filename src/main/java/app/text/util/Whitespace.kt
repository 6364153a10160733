package app.text.util

/**
 * Collapses runs of blank lines into one line break and runs of spaces or tabs into one space,
 * then trims the ends.
 */
fun removeDuplicateLinesAndSpaces(text: String): String =
    text.replace(Regex("[ \\t]*(\\r?\\n[ \\t]*){2,}"), "\n")
        .replace(Regex("[ \\t]{2,}"), " ")
        .trim()
