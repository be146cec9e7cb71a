// Stand-in for mva2.adapter.util.Mode (MultiViewAdapter library): the selection modes.
package mva2.adapter.util;

public enum Mode {
    /** Selecting an item deselects the one selected before. */
    SINGLE,
    /** Each item is selected and deselected on its own (the default). */
    MULTIPLE
}
