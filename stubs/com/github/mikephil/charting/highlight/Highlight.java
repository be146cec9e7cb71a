// Stand-in for MPAndroidChart's Highlight: the app only passes null to clear highlights, and this
// stand-in highlights nothing (it handles no touch), so the class has no members.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
