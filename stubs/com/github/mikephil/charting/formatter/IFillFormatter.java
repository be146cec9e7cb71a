// Stand-in for MPAndroidChart's IFillFormatter: only the member this app implements. The line chart
// asks it where the filled area under a line ends (in y-axis units).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
