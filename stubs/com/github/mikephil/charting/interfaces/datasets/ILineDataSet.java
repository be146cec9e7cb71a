// Stand-in for MPAndroidChart's ILineDataSet: only a type here; the app calls no members on it.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
