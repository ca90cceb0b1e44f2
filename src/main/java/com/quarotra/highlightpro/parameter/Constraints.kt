package com.quarotra.highlightpro.parameter

/**
 * Where the tips view sits against the highlighted view; `a + b` makes the list that
 * [HighlightParameter.Builder.setConstraints] takes.
 */
enum class Constraints {
    TopToBottomOfHighlight,
    BottomToTopOfHighlight;

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}
