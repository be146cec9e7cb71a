/*
 * Shows usage of one app chosen on another screen: total time, visit count, a bar chart and a
 * pager of period comparisons, all read from a FocusedAppsViewModel shared with the activity. The
 * _selectedApp observer sets mPackageName, and every refresh method passes that name to the view
 * model, which publishes results to the LiveData observed in onViewCreated. The btnGroup toggle
 * picks day, week or month, and btnPresent or btnPast picks the current or previous period.
 * refreshData reads these checked states on resume and on each period click to choose the time
 * range. The options menu opens a timeline screen for the app.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.CompareDataPagerAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentDisplayAppDataBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DayAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.utils.HourAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.utils.YAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.FocusedAppsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DisplayAppDataFragment extends Fragment implements View.OnClickListener {
    private FragmentDisplayAppDataBinding binding;
    private FocusedAppsViewModel viewModel;
    /**
     * Set only by the _selectedApp observer and null until it first delivers; it is passed
     * unchanged to every view model refresh.
     */
    private String mPackageName;
    /**
     * Created in initDataCompareViewPager before any observer is registered, so the compare-data
     * observer always finds an adapter.
     */
    private CompareDataPagerAdapter mCompareDataAdapter;
    /**
     * Passed as the navigation argument to the timeline screen.
     */
    private String mAppName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDisplayAppDataBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this is the same instance that FocusedAppsFragment calls
        // selectApp on before navigating here.
        viewModel = new ViewModelProvider(requireActivity()).get(FocusedAppsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chart and pager are set up before the observers, because observers can deliver a
        // value as soon as the view is started, and updateBarChartData and the compare observer
        // both use them.
        initBarChart();
        initDataCompareViewPager();
        // Each newly selected app updates the icon and requests the day comparison, whichever
        // period button is checked.
        viewModel._selectedApp.observe(getViewLifecycleOwner(), appUsageListModal -> {
            mPackageName = appUsageListModal.getpName();
            mAppName = appUsageListModal.getAppName();
            binding.ivAppIcon.setImageDrawable(CommonUtils.getAppIcon(requireContext(),appUsageListModal.getpName()));
            refreshDayComparisonData();
        });

        viewModel.getTotalUsageByApp().observe(getViewLifecycleOwner(), totalUsage -> {
            // A total of zero shows a fixed "00min" instead of being formatted.
            if (totalUsage != 0) {
                binding.tvTimeSpent.setText(CommonUtils.getStyledHourMinuteLarge(requireContext(),DateUtils.longToHourMinStr(totalUsage)));
            } else {
                binding.tvTimeSpent.setText(CommonUtils.getStyledHourMinuteLarge(requireContext(),"00min"));
            }
        });

        viewModel.getAppVisitCountLive().observe(getViewLifecycleOwner(), appVisitCount ->
                binding.tvAppVisits.setText(appVisitCount.toString()));

        viewModel.getBarChartLiveData().observe(getViewLifecycleOwner(), this::updateBarChartData);

        viewModel.getCompareDataLive().observe(getViewLifecycleOwner(), timeModels -> {
            // The adapter is set again after its data changes so the pager rebuilds its pages from
            // the new list.
            mCompareDataAdapter.updateDataSet(timeModels);
            binding.vpCompareData.setAdapter(mCompareDataAdapter);
        });

        // The listener fires for the button being unchecked as well as the one being checked, so
        // only the checked event acts.
        binding.btnGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                // Switching period type always returns to the current period, so the refresh
                // methods below, which test btnPresent first, request the current range.
                binding.btnPresent.setChecked(true);
                switch (checkedId) {
                    case R.id.btnDay:
                        refreshDayData();
                        refreshDayComparisonData();
                        binding.btnPresent.setText("Today");
                        binding.btnPast.setText("Yesterday");
                        break;
                    case R.id.btnWeek:
                        refreshWeekData();
                        refreshWeekComparisonData();
                        binding.btnPresent.setText("This Week");
                        binding.btnPast.setText("Last Week");
                        break;
                    case R.id.btnMonth:
                        refreshMonthData();
                        refreshMonthComparisonData();
                        binding.btnPresent.setText("This Month");
                        binding.btnPast.setText("Last Month");
                        break;
                }
            }
        });

        // Both period buttons share onClick, which only calls refreshData; the range is chosen
        // from whichever button is checked at that time.
        binding.btnPast.setOnClickListener(this);
        binding.btnPresent.setOnClickListener(this);
    }

    private void initDataCompareViewPager() {
        mCompareDataAdapter = new CompareDataPagerAdapter(requireContext());
        binding.vpCompareData.setAdapter(mCompareDataAdapter);
    }

    /**
     * Turns the view model's buckets into bar entries whose x values are small indexes from the
     * first bucket. Week or month: buckets at epoch days 19000, 19001 and 19002 give x 0 and 1,
     * with the usage of the second and third buckets, so n buckets make n-1 bars. Day: buckets at
     * epoch hours 450000 to 450023 give x 0 to 23. An empty list, or a single bucket in week or
     * month mode, leaves dataModels empty and the seed 0.
     */
    private void updateBarChartData(List<BarChartUsageModel> barChartUsageModels) {
        ArrayList<BarEntry> yValues = new ArrayList<>();
        List<BarChartUsageModel> dataModels = new ArrayList<>();
        long xAxisSeed = 0;
        long xAxisTime = 0;
        if (binding.btnWeek.isChecked() || binding.btnMonth.isChecked()) {
            // Each day's bar takes the usage value of the following entry
            for (int i = 0; i < barChartUsageModels.size() - 1; i++) {
                // dataModels holds copies, so the input list, which LiveData delivers again when
                // the view is recreated, keeps its times and usage.
                dataModels.add(new BarChartUsageModel(barChartUsageModels.get(i).getxAxis(), barChartUsageModels.get(i).getyAxis()));
                dataModels.get(i).setyAxis(barChartUsageModels.get(i + 1).getyAxis());
                if (i == 0) {
                    // The seed is taken from entry 0. xAxisTime is the time within that first day: a first entry 5 h into
                    // its day gives 18,000,000 ms.
                    xAxisSeed = TimeUnit.MILLISECONDS.toDays(barChartUsageModels.get(i).getxAxis());
                    xAxisTime = barChartUsageModels.get(i).getxAxis() - TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(barChartUsageModels.get(i).getxAxis()));
                }
                // The day index is the whole days since the epoch minus the seed, so the first bar
                // sits at x = 0.
                dataModels.get(i).setxAxis(TimeUnit.MILLISECONDS.toDays(barChartUsageModels.get(i).getxAxis()) - xAxisSeed);
            }
        } else {
            for (int i = 0; i < barChartUsageModels.size(); i++) {
                dataModels.add(new BarChartUsageModel(barChartUsageModels.get(i).getxAxis(), barChartUsageModels.get(i).getyAxis()));
                if (i == 0) {
                    xAxisSeed = TimeUnit.MILLISECONDS.toHours(barChartUsageModels.get(i).getxAxis());
                }
                // Hours since the epoch minus the first bucket's hour, so a one-day range gives
                // indexes 0 to 23.
                dataModels.get(i).setxAxis(TimeUnit.MILLISECONDS.toHours(barChartUsageModels.get(i).getxAxis()) - xAxisSeed);
            }
        }

        ValueFormatter xAxisFormatter;

        if (binding.btnWeek.isChecked() || binding.btnMonth.isChecked()) {
            // The formatters receive the seed because the x values alone no longer hold an
            // absolute date or hour. The day formatter also receives the first bucket's time
            // within its day.
            xAxisFormatter = new DayAxisValueFormatter(xAxisSeed, xAxisTime);
        } else {
            xAxisFormatter = new HourAxisValueFormatter(xAxisSeed);
        }
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setLabelCount(7);
        // Granularity 1 keeps labels on whole indexes, so no label falls between two bars.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        for (int i = 0; i < dataModels.size(); i++) {
            // Usage is converted to whole minutes, dropping the remainder: 90,000 ms plots as 1.
            yValues.add(new BarEntry(dataModels.get(i).getxAxis(), TimeUnit.MILLISECONDS.toMinutes(dataModels.get(i).getyAxis())));
        }

        BarDataSet set1;
        set1 = new BarDataSet(yValues, "Data in Minutes");
        set1.setDrawIcons(false);
        set1.setValueFormatter(new YAxisValueFormatter());
        set1.setColor(requireContext().getColor(R.color.rally_green_500));
        set1.setValueTextColor(requireContext().getColor(R.color.color_on_surface));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setValueTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
        // Bar width is in x-axis units, so each bar fills 9% of its one-index slot.
        data.setBarWidth(0.09f);
        binding.barChart.setData(data);
        // notifyDataSetChanged recomputes the chart's ranges for the new data, and invalidate
        // redraws it.
        binding.barChart.notifyDataSetChanged();
        binding.barChart.invalidate();
        binding.barChart.animateY(400);
    }

    /**
     * Applies one-time styling to the chart, its axes and legend; the data and x formatter are set
     * later by updateBarChartData.
     */
    private void initBarChart() {
        Description description = binding.barChart.getDescription();
        description.setEnabled(false);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setScaleEnabled(false);
        binding.barChart.setDoubleTapToZoomEnabled(true);
        binding.barChart.setOnClickListener(null);
        binding.barChart.setFitBars(true);

        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(requireContext().getColor(R.color.color_on_surface));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
        xAxis.setDrawGridLines(false);

        YAxis rightAxis = binding.barChart.getAxisRight();
        // Only the left axis shows values; the right one is hidden.
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);

        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(requireContext().getColor(R.color.color_on_surface));
        leftAxis.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
        leftAxis.setLabelCount(6);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15% headroom above the tallest bar, and the axis minimum of 0 keeps bars starting
        // at zero.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        Legend legend = binding.barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextColor(requireContext().getColor(R.color.color_on_surface));
        legend.setFormSize(9f);
        legend.setYOffset(24f);
    }

    /**
     * Picks the range loader by checked period type; if none is checked, nothing is requested.
     */
    private void refreshData() {
        if (binding.btnDay.isChecked()) {
            refreshDayData();
        } else if (binding.btnWeek.isChecked()) {
            refreshWeekData();
        } else if (binding.btnMonth.isChecked()) {
            refreshMonthData();
        }
    }

    private void refreshDayData() {
        // Today runs from today's start to tomorrow's start, and the past day from yesterday's
        // start to today's start. If neither button is checked, nothing is requested.
        if (binding.btnPresent.isChecked()) {
            // The last argument is the bucket length: an hour here, and a day below.
            viewModel.refreshSelectedAppData(DateUtils.todayStartInLong(), DateUtils.tomorrowStartInLong(), Constants.HOUR_IN_MILLIS, mPackageName);
        } else if (binding.btnPast.isChecked()) {
            viewModel.refreshSelectedAppData(DateUtils.yesterdayStartInLong(), DateUtils.todayStartInLong(), Constants.HOUR_IN_MILLIS, mPackageName);
        }
    }

    private void refreshWeekData() {
        if (binding.btnPresent.isChecked()) {
            // The current week and month end at the present moment, while the past ones use full
            // period bounds.
            viewModel.refreshSelectedAppData(DateUtils.startOfWeekInLong(), System.currentTimeMillis(), Constants.DAY_IN_MILLIS, mPackageName);
        } else if (binding.btnPast.isChecked()) {
            viewModel.refreshSelectedAppData(DateUtils.startOfPreviousWeekInLong(), DateUtils.endOfPreviousWeekInLong(), Constants.DAY_IN_MILLIS, mPackageName);
        }
    }

    private void refreshMonthData() {
        if (binding.btnPresent.isChecked()) {
            viewModel.refreshSelectedAppData(DateUtils.startOfMonthInLong(), System.currentTimeMillis(), Constants.DAY_IN_MILLIS, mPackageName);
        } else if (binding.btnPast.isChecked()) {
            viewModel.refreshSelectedAppData(DateUtils.startOfPreviousMonthInLong(), DateUtils.endOfPreviousMonthInLong(), Constants.DAY_IN_MILLIS, mPackageName);
        }
    }

    /**
     * Comparison ranges are fixed and do not depend on btnPresent or btnPast: today, yesterday up
     * to the same time of day, and the previous week.
     */
    private void refreshDayComparisonData() {
        viewModel.refreshDayDataComparison(DateUtils.todayStartInLong(),
                DateUtils.todayEndInLong(),
                DateUtils.yesterdayStartInLong(),
                DateUtils.yesterdaySameTimeInLong(),
                DateUtils.startOfPreviousWeekInLong(),
                DateUtils.endOfPreviousWeekInLong(),
                mPackageName);
    }

    private void refreshWeekComparisonData() {
        viewModel.refreshWeekDataComparison(DateUtils.startOfWeekInLong(),
                DateUtils.startOfPreviousWeekInLong(),
                System.currentTimeMillis(),
                mPackageName);
    }

    private void refreshMonthComparisonData() {
        viewModel.refreshMonthDataComparison(DateUtils.startOfMonthInLong(),
                System.currentTimeMillis(),
                DateUtils.startOfPreviousMonthInLong(),
                mPackageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the chart each time the screen returns to the foreground, so the current period
        // includes usage up to now.
        refreshData();
    }

    @Override
    public void onClick(View v) {
        refreshData();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.display_app_data_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.miTimeLine) {
            DisplayAppDataFragmentDirections.ActionDisplayAppDataFragmentToAppTimeLineFragment action =
                    DisplayAppDataFragmentDirections.actionDisplayAppDataFragmentToAppTimeLineFragment(mAppName);
            Navigation.findNavController(requireActivity(),R.id.nav_host_fragment).navigate(action);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
