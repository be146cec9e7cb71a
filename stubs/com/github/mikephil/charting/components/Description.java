// Stand-in for MPAndroidChart's Description: only the member this app calls (setEnabled, in
// ComponentBase). It carries no text, so nothing is drawn for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
