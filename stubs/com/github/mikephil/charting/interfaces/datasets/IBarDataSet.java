// Stand-in for MPAndroidChart's IBarDataSet: only a type here; the app calls no members on it.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
