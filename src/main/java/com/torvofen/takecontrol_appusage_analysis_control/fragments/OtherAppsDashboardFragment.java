/*
 * Shows a usage dashboard fed by OtherAppsViewModel: today's visit count and total usage, a pager
 * of comparison pages, and a pie chart of per-app minutes or a line chart of minutes per day, plus
 * a banner for non-premium users. onViewCreated styles both charts, creates the comparison adapter
 * and then registers observers; this order is needed because the comparison observer fills that
 * adapter. onResume and each chart-button click call refreshData, which asks the view model to
 * reload. Results arrive through the LiveData observers. The pie button's checked state is passed
 * to the chart refresh, and the clicks also swap which chart is visible.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.CompareDataPagerAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentOtherAppsDashboardBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.PieChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DayAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.utils.YAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.OtherAppsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OtherAppsDashboardFragment extends Fragment implements View.OnClickListener {
    /**
     * View binding set in onCreateView; every view access goes through it, so it can only be used
     * once the view exists.
     */
    private FragmentOtherAppsDashboardBinding binding;
    private OtherAppsViewModel viewModel;
    private CompareDataPagerAdapter mCompareDataAdapter;
    private BillingViewModel billingViewModel;
    /**
     * Current banner, if any. It is replaced on each non-premium emission and destroyed in
     * onDestroy.
     */
    private AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOtherAppsDashboardBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment, so they outlive configuration changes but
        // are not shared with sibling fragments.
        viewModel = new ViewModelProvider(this).get(OtherAppsViewModel.class);
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Charts are styled before any data can arrive, and the comparison adapter must exist
        // before the observer that feeds it is registered.
        initPieChart();
        initLineChart();
        initDataCompareViewPager();
        registerObservers();
    }

    private void registerObservers() {
        viewModel.getTodayTotalAppVisitCountLive().observe(getViewLifecycleOwner(), appVisitCount ->
                binding.tvAppVisits.setText(appVisitCount.toString()));
        // Total usage arrives in milliseconds and is turned into an hour-minute string before
        // styling.
        viewModel.getTodayTotalUsageLive().observe(getViewLifecycleOwner(), totalUsage ->
                binding.tvTotalUsage.setText(CommonUtils.getStyledHourMinuteExtraLarge(requireContext(), DateUtils.longToHourMinStr(totalUsage))));
        viewModel.getCompareDataLive().observe(getViewLifecycleOwner(), compareDataChartList -> {
            mCompareDataAdapter.updateDataSet(compareDataChartList);
            // Setting the adapter again after updating its data makes the pager rebuild its pages
            // from the new list instead of keeping pages built from the old one.
            binding.vpCompareData.setAdapter(mCompareDataAdapter);
        });
        viewModel.getLineChartDataLive().observe(getViewLifecycleOwner(), this::updateLineChart);
        viewModel.getPieChartDataLive().observe(getViewLifecycleOwner(), this::updatePieChart);
        // A non-null premium record counts as premium. Every emission reruns initAdView, so
        // switching to non-premium builds a fresh banner.
        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), premiumApp -> initAdView(premiumApp != null));
        binding.btnPieChart.setOnClickListener(this);
        binding.btnLineChart.setOnClickListener(this);
    }

    private void initLineChart() {
        // The height is set before the first layout pass, so the chart fills its container.
        binding.lineChart.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setTouchEnabled(false);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);
        binding.lineChart.setPinchZoom(false);
        binding.lineChart.setDrawGridBackground(false);
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(requireContext().getColor(R.color.color_on_surface));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(7);
        xAxis.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
        xAxis.setDrawGridLines(false);
        binding.lineChart.getAxisRight().setEnabled(false);
        final YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // Fixes the y axis floor at zero. The fill formatter in updateLineChart reads this
        // minimum.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(requireContext().getColor(R.color.color_on_surface));
        leftAxis.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        Legend l = binding.lineChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextColor(requireContext().getColor(R.color.color_on_surface));
        l.setYOffset(12f);
        binding.lineChart.invalidate();
    }


    /**
     * Each point takes its x from item i and its y from item i+1, so n items give n-1 points. An
     * empty or one-item list draws nothing. The points are copies, so the given list keeps its values.
     */
    private void updateLineChart(List<BarChartUsageModel> lineChartDataList) {
        final ArrayList<Entry> values = new ArrayList<>();
        ArrayList<BarChartUsageModel> data = new ArrayList<>();
        long refTimeStamp = 0;
        long refStartTimeStamp = 0;
        for (int i = 0; i < lineChartDataList.size() - 1; i++) {
            data.add(new BarChartUsageModel(lineChartDataList.get(i).getxAxis(), lineChartDataList.get(i).getyAxis()));
            data.get(i).setyAxis(lineChartDataList.get(i + 1).getyAxis());
            if (i == 0) {
                // refTimeStamp is the whole number of UTC epoch days for the first x.
                // refStartTimeStamp is the milliseconds left over within that day; for example, x
                // = 3 days + 5 h gives 3 and 18,000,000. Both are handed to the x-axis formatter
                // below.
                refTimeStamp = TimeUnit.MILLISECONDS.toDays(lineChartDataList.get(i).getxAxis());
                refStartTimeStamp = lineChartDataList.get(i).getxAxis() - TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(lineChartDataList.get(i).getxAxis()));
            }
            // x becomes a day offset from the first item, so the first point sits at 0 and an item
            // two days later at 2. Sub-day differences are dropped by toDays.
            data.get(i).setxAxis(TimeUnit.MILLISECONDS.toDays(lineChartDataList.get(i).getxAxis()) - refTimeStamp);
        }
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(refTimeStamp, refStartTimeStamp);
        binding.lineChart.getXAxis().setValueFormatter(xAxisFormatter);

        for (int i = 0; i < data.size(); i++) {
            // y is cut to whole minutes by truncation; for example, 150,000 ms becomes 2.
            values.add(new Entry(data.get(i).getxAxis(), TimeUnit.MILLISECONDS.toMinutes(data.get(i).getyAxis())));
        }
        // When a dataset already exists, only its values are swapped, which keeps the styling from
        // the first draw. notifyDataChanged makes the chart data recalculate from the new values.
        if (binding.lineChart.getData() != null && binding.lineChart.getData().getDataSetCount() > 0) {
            (((LineDataSet) binding.lineChart.getData().getDataSetByIndex(0))).setValues(values);
            binding.lineChart.getData().notifyDataChanged();
        } else {
            // create a dataset
            LineDataSet set1 = new LineDataSet(values, "Data in Minutes");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(Color.WHITE);
            set1.setFillColor(Color.WHITE);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill runs from the curve down to the left axis minimum, which initLineChart sets
            // to 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.lineChart.getAxisLeft().getAxisMinimum();
                }
            });

            LineData lineData = new LineData(set1);
            lineData.setValueTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
            lineData.setValueTextSize(9f);
            lineData.setDrawValues(false);
            binding.lineChart.setData(lineData);
        }
        // Both the reuse path and the new-data path need the chart notified and invalidated before
        // it redraws.
        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
    }

    private void initPieChart() {
        // Slices carry raw minute values, not shares of the total.
        binding.pieChart.setUsePercentValues(false);
        binding.pieChart.setExtraOffsets(5, 10, 5, 5);
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        binding.pieChart.setRotationAngle(0);
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);
        binding.pieChart.setDrawHoleEnabled(false);
        binding.pieChart.getDescription().setEnabled(false);
        // With the legend off, app names appear only as entry labels on the slices.
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Regular.ttf"));
        binding.pieChart.setEntryLabelTextSize(12f);
    }

    private void updatePieChart(List<PieChartUsageModel> pieChartUsageModels) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Running sum of minutes for items after the fifth. Each item is truncated before adding,
        // so two 90-second apps add 2, not 3.
        long otherAppsUsage = 0;
        for (int i = 0; i < pieChartUsageModels.size(); i++) {
            PieChartUsageModel data = pieChartUsageModels.get(i);
            // The first five items in list order get their own slices; with seven items, items six
            // and seven are folded into the grouped slice.
            if (i < 5) {
                // Add top 5
                entries.add(new PieEntry(
                        TimeUnit.MILLISECONDS.toMinutes(data.getUsageTime()),
                        data.getAppName(),
                        CommonUtils.getAppIcon(requireContext(), data.getpName())));
            } else {
                // Add rest in group
                otherAppsUsage += TimeUnit.MILLISECONDS.toMinutes(data.getUsageTime());
            }
        }
        // The Other Apps slice is always added, with value 0 when the list has five items or
        // fewer. An empty list gives a pie with only this zero slice.
        entries.add(new PieEntry(
                (otherAppsUsage),
                "Other Apps"));
        PieDataSet dataSet = new PieDataSet(entries, "App Usage");

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // Names and values are drawn outside the slices, joined to them by the value lines set up
        // below.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart1OffsetPercentage(100f);
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.6f);
        dataSet.setValueLineColor(requireActivity().getColor(R.color.colorOnSurface));

        ArrayList<Integer> colors = new ArrayList<>();

        // Slices take colors from this list in order.
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(binding.pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));

        data.setValueFormatter(new YAxisValueFormatter("PieChart"));

        binding.pieChart.setData(data);

        // undo all highlights
        binding.pieChart.highlightValue(null);

        binding.pieChart.notifyDataSetChanged();
        binding.pieChart.invalidate();

    }

    private void initDataCompareViewPager() {
        // Created empty here; the comparison observer later fills this same instance.
        mCompareDataAdapter = new CompareDataPagerAdapter(requireContext());
        binding.vpCompareData.setAdapter(mCompareDataAdapter);
    }


    /**
     * Non-premium: any earlier banner is destroyed and removed, and a new one is loaded. Premium: the container
     * is only hidden, and an existing banner is released in onDestroy.
     */
    private void initAdView(Boolean isPremium) {
        if (!isPremium) {
            if (mAdView != null) {
                mAdView.destroy();
                binding.mainAdView.removeView(mAdView);
            }
            mAdView = new AdView(requireContext(), getResources().getString(R.string.other_apps_dashboard_ad_banner_id), AdSize.BANNER_HEIGHT_50);
            binding.mainAdView.addView(mAdView);
            mAdView.loadAd();
        } else {
            binding.mainAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Each request reads System.currentTimeMillis at call time as its end, so every refresh moves
     * the windows forward to now.
     */
    private void refreshData() {
        refreshTodayData();
        refreshWeekCompareData();
        refreshChartsData();
    }

    private void refreshTodayData() {
        // The window runs from the start of today to now.
        viewModel.refreshTodayData(
                DateUtils.todayStartInLong(), System.currentTimeMillis(), false);
    }

    private void refreshWeekCompareData() {
        // Passes the seven-day start, now and the fourteen-day start, in that order.
        viewModel.refreshWeekDataComparisonNonFocusedApps(
                DateUtils.getLast7thDay(),
                System.currentTimeMillis(),
                DateUtils.getLast14thDay(), false
        );
    }

    private void refreshChartsData() {
        // The range label uses the same seven-day start and current time as the chart request
        // below.
        binding.tvDateRange.setText(DateUtils.getFormattedDate(DateUtils.getLast7thDay()) + " - " + DateUtils.getFormattedDate(System.currentTimeMillis()));
        // The pie button's checked state is read at call time, so a refresh right after a toggle
        // uses the new choice.
        viewModel.refreshChartsData(
                DateUtils.getLast7thDay(),
                System.currentTimeMillis(),
                Constants.DAY_IN_MILLIS,
                binding.btnPieChart.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads data up to the current time.
        refreshData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch swaps which chart is visible and then refreshes, so chart data is requested
        // for the new choice. Clicks from other view ids are ignored.
        if (id == R.id.btnPieChart) {
            binding.pieChart.setVisibility(View.VISIBLE);
            binding.lineChart.setVisibility(View.GONE);
            refreshData();
        } else if (id == R.id.btnLineChart) {
            binding.pieChart.setVisibility(View.GONE);
            binding.lineChart.setVisibility(View.VISIBLE);
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        // The last banner created is destroyed with the fragment itself, not with its view.
        if (mAdView != null)
            mAdView.destroy();
        super.onDestroy();
    }
}
