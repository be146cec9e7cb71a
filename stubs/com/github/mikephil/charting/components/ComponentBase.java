// Stand-in for MPAndroidChart's ComponentBase: only the members this app calls, plus the getters the
// stand-in charts draw from. Shared by axes, legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private Typeface typeface;
    private float yOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }

    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }
    public Typeface getTypeface() { return typeface; }

    /** Extra space in dp between the component and the content next to it. */
    public void setYOffset(float offsetDp) { yOffset = offsetDp; }
    public float getYOffset() { return yOffset; }
}
