/*
 * Runs a usage dashboard screen showing a total-usage figure, an app visit count, either a pie or
 * a line chart of usage, a pager comparing the current period with an earlier one, and either a
 * banner ad or a hidden upgrade menu item depending on purchase state. onViewCreated configures
 * the charts and pager, then subscribes to view-model LiveData whose emissions drive the update
 * methods. Refreshes go through refreshData or the per-range method it picks. That method reads
 * the range buttons, the non-focus checkbox and the chart toggle, and sends them to the view model
 * with a bucket size. onResume, the loading timer, the checkbox, the range buttons and the chart
 * buttons all trigger a refresh.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.CompareDataPagerAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentDashboardBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.PieChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DayAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.utils.HourAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager;
import com.torvofen.takecontrol_appusage_analysis_control.utils.YAxisValueFormatter;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnClickListener so the pie and line chart buttons can share the single onClick
 * handler.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener {

	private BillingViewModel billingViewModel;
	private DashboardViewModel dashboardViewModel;
	private FragmentDashboardBinding binding;
	/**
	 * Set by upgradedToPremium and read each time the options menu is rebuilt; it is never reset
	 * within this fragment.
	 */
	private boolean mHidePremiumIcon = false;
	/**
	 * The banner currently attached to mainAdView, replaced on each non-premium emission and
	 * destroyed in onDestroy.
	 */
	private AdView mAdView;
	/**
	 * Created in initDataCompareViewPager before the compare observer is registered, so that
	 * observer can assume it is non-null.
	 */
	private CompareDataPagerAdapter mCompareDataAdapter;
	/**
	 * Reassigned on every onViewCreated and cancelled in onDestroyView.
	 */
	private CountDownTimer mLoadingTimer;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call onCreateOptionsMenu would not run, and the upgrade item would never
		// appear.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = FragmentDashboardBinding.inflate(inflater, container, false);
		// ViewModelProvider(this) scopes both view models to the fragment, not to its view, so
		// they outlive a view recreation.
		dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
		billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onResume runs right after view creation and refreshes at once, so the timer's onFinish
		// adds a second, later refresh.
		startLoadingTimer();
		// Charts and pager are configured before the observers below, so the first emission finds
		// them ready.
		initPieChart();
		initLineChart();
		initDataCompareViewPager();
		// Observing with the view lifecycle owner stops delivery once the view is destroyed, so
		// binding is not touched afterwards.
		dashboardViewModel.totalUsageLiveData().observe(getViewLifecycleOwner(), totalUsage ->
				binding.tvTotalUsage.setText(CommonUtils.getStyledHourMinuteExtraLarge(requireContext(),
						DateUtils.longToHourMinStr(totalUsage))));

		dashboardViewModel.appVisitCountLiveData().observe(getViewLifecycleOwner(), visitCount ->
				binding.tvAppVisits.setText(String.valueOf(visitCount)));

		dashboardViewModel.pieChartUsageLiveData().observe(getViewLifecycleOwner(),
				this::updatePieChart);

		dashboardViewModel.lineChartUsageLiveData().observe(getViewLifecycleOwner(),
				this::updateLineChart);
		dashboardViewModel.getCompareLiveData().observe(getViewLifecycleOwner(),
				compareData -> {
					// The adapter is set again after its data changes so the pager lays out its
					// pages from the new comparison data.
					mCompareDataAdapter.updateDataSet(compareData);
					binding.vpCompareData.setAdapter(mCompareDataAdapter);
				});

		// A non-null premiumApp counts as premium; null leads to a banner being shown.
		billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), premiumApp ->
				initAdView(premiumApp != null));

		// The checkbox changes what the view model is asked for and also how updatePieChart groups
		// slices.
		binding.cbIncludeNonFocus.setOnCheckedChangeListener((buttonView, isChecked) ->
				refreshData());

		binding.btnGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
			// The group also reports the previously selected button being unchecked, so only the
			// checked event triggers a refresh.
			if (isChecked) {
				switch (checkedId) {
					case R.id.btnDay:
						refreshDayData();
						break;
					case R.id.btnWeek:
						refreshWeekData();
						break;
					case R.id.btnMonth:
						refreshMonthData();
						break;
				}
			}
		});

		binding.btnPieChart.setOnClickListener(this);
		binding.btnLineChart.setOnClickListener(this);

	}

	/**
	 * Waits 15 s on first launch, otherwise 6 s, then loads data; ticks are ignored. Only the
	 * first launch shows the thank-you dialog. The timer is cancelled with the view.
	 */
	private void startLoadingTimer() {
		PrefManager prefManager = new PrefManager(requireContext());
		if (prefManager.isFirstTimeLaunch()) {
			mLoadingTimer = new CountDownTimer(15000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
					// Data is requested before the dialog is shown, so it loads behind the dialog.
					refreshData();
					new MaterialAlertDialogBuilder(requireContext(),
							R.style.Theme_MaterialComponents_Dialog_Alert)
							.setPositiveButton("OK", (dialog, which) -> {
							})
							.setTitle("Thank You")
							.setMessage(getResources().getString(R.string.first_time_message))
							.show();
				}
			}.start();
		} else {
			mLoadingTimer = new CountDownTimer(6000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
					refreshData();
				}
			}.start();
		}
	}

	private void initDataCompareViewPager() {
		mCompareDataAdapter = new CompareDataPagerAdapter(requireContext());
		binding.vpCompareData.setAdapter(mCompareDataAdapter);
	}

	/**
	 * Reads the current toggle state, so it can be called after any input change; if no range
	 * button is checked, nothing is refreshed.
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

	/**
	 * Day range runs from the start of today to now in one-hour buckets (3,600,000 ms). The
	 * comparison sets today so far against yesterday from its start to the same time of day.
	 */
	private void refreshDayData() {
		binding.tvDateRange.setText(DateUtils.getFormattedDate(System.currentTimeMillis()));
		dashboardViewModel.refreshData(DateUtils.todayStartInLong(),
				System.currentTimeMillis(), binding.cbIncludeNonFocus.isChecked(),
				binding.btnPieChart.isChecked(), TimeUnit.HOURS.toMillis(1L));
		dashboardViewModel.refreshDayDataComparison(DateUtils.todayStartInLong(),
				System.currentTimeMillis(), DateUtils.yesterdayStartInLong(),DateUtils.yesterdaySameTimeInLong(),
				binding.cbIncludeNonFocus.isChecked());
	}

	/**
	 * Week range starts at getLast7thDay with one-day buckets (86,400,000 ms); the comparison also
	 * receives getLast14thDay for the earlier period.
	 */
	private void refreshWeekData() {
		binding.tvDateRange.setText(DateUtils.getFormattedDate(DateUtils.getLast7thDay()) +
				" - " + DateUtils.getFormattedDate(System.currentTimeMillis()));
		dashboardViewModel.refreshData(DateUtils.getLast7thDay(), System.currentTimeMillis(),
				binding.cbIncludeNonFocus.isChecked(), binding.btnPieChart.isChecked(),
				TimeUnit.DAYS.toMillis(1L));
		dashboardViewModel.refreshWeekCompareData(DateUtils.getLast7thDay(),
				System.currentTimeMillis(),
				DateUtils.getLast14thDay(), binding.cbIncludeNonFocus.isChecked());
	}

	/**
	 * Month range mirrors the week case with getLast30thDayInLong and getLast60thDayInLong, still
	 * in one-day buckets.
	 */
	private void refreshMonthData() {
		binding.tvDateRange.setText(DateUtils.getFormattedDate(DateUtils.getLast30thDayInLong()) +
				" - " + DateUtils.getFormattedDate(System.currentTimeMillis()));
		dashboardViewModel.refreshData(DateUtils.getLast30thDayInLong(),
				System.currentTimeMillis(), binding.cbIncludeNonFocus.isChecked(),
				binding.btnPieChart.isChecked(), TimeUnit.DAYS.toMillis(1L));
		dashboardViewModel.refreshMonthCompareData(DateUtils.getLast30thDayInLong(),
				System.currentTimeMillis(), DateUtils.getLast60thDayInLong(),
				binding.cbIncludeNonFocus.isChecked());
	}

	private void initPieChart() {
		// Slices show raw minute values rather than percentages; legend and description are off,
		// so labels carry the app names.
		binding.pieChart.setUsePercentValues(false);
		binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f);
		binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
		binding.pieChart.setRotationAngle(0);
		binding.pieChart.setRotationEnabled(true);
		binding.pieChart.setHighlightPerTapEnabled(true);
		binding.pieChart.setDrawHoleEnabled(false);
		binding.pieChart.getDescription().setEnabled(false);
		binding.pieChart.getLegend().setEnabled(false);
		binding.pieChart.setEntryLabelColor(Color.WHITE);
		binding.pieChart.setEntryLabelTypeface(Typeface.createFromAsset(requireActivity().getAssets(),
				"OpenSans-Regular.ttf"));
		binding.pieChart.setEntryLabelTextSize(12f);
	}

	private void updatePieChart(@NonNull List<PieChartUsageModel> pieChartUsageModels) {
		ArrayList<PieEntry> entries = new ArrayList<>();
		// Unchecked: each model gets its own slice. Checked: focused apps get slices and all
		// non-focused usage is merged into one "Other Apps" slice, even when that sum is zero.
		if (!binding.cbIncludeNonFocus.isChecked()) {
			for (PieChartUsageModel model : pieChartUsageModels) {
				// Usage is truncated to whole minutes, so 90,000 ms becomes 1. The icon is
				// attached, but setDrawIcons(false) below keeps it from being drawn.
				entries.add(new PieEntry(TimeUnit.MILLISECONDS.toMinutes(model.getUsageTime()),
						model.getAppName(), CommonUtils.getAppIcon(requireContext(), model.getpName())));
			}
		} else {
			long nonFocusAppUsageTime = 0;
			for (PieChartUsageModel model : pieChartUsageModels) {
				if (model.isFocused()) {
					entries.add(
							new PieEntry(TimeUnit.MILLISECONDS.toMinutes(model.getUsageTime()),
									model.getAppName(), CommonUtils.getAppIcon(requireContext(),
									model.getpName())));
				} else {
					// Truncation happens per app before summing, so two non-focused apps of 90 s
					// each add up to 2 minutes, not 3.
					nonFocusAppUsageTime += TimeUnit.MILLISECONDS.toMinutes(model.getUsageTime());
				}
			}
			entries.add(new PieEntry(nonFocusAppUsageTime, "Other Apps"));
		}

		PieDataSet dataSet = new PieDataSet(entries, "App Usage");
		dataSet.setDrawIcons(false);
		dataSet.setSliceSpace(1f);
		dataSet.setIconsOffset(new MPPointF(0, 40));
		dataSet.setSelectionShift(5f);
		dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
		dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

		dataSet.setValueLinePart1OffsetPercentage(100.f);
		dataSet.setValueLinePart1Length(0.6f);
		dataSet.setValueLinePart2Length(0.6f);
		dataSet.setValueLineColor(requireActivity().getColor(R.color.colorOnSurface));

		// When there are more slices than colours, the data set reuses the colours in turn.
		ArrayList<Integer> colors = new ArrayList<>();
		for (int color : ColorTemplate.LIBERTY_COLORS) {
			colors.add(color);
		}
		colors.add(ColorTemplate.getHoloBlue());
		dataSet.setColors(colors);

		PieData data = new PieData(dataSet);
		data.setValueFormatter(new PercentFormatter(binding.pieChart));
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.WHITE);
		data.setValueTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
		data.setValueFormatter(new YAxisValueFormatter("PieChart"));
		binding.pieChart.setData(data);

		// Clears any earlier highlight so a selected slice index is not carried over onto the new
		// data.
		binding.pieChart.highlightValue(null);
		binding.pieChart.notifyDataSetChanged();
		binding.pieChart.invalidate();

	}

	private void initLineChart() {
		ViewGroup.LayoutParams layoutParams = binding.lineChart.getLayoutParams();
		// The height is changed on the existing layout params object, which takes effect at the
		// next layout pass.
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		binding.lineChart.getDescription().setEnabled(false);

		binding.lineChart.setTouchEnabled(false);

		// enable scaling and dragging
		binding.lineChart.setDragEnabled(true);
		binding.lineChart.setScaleEnabled(true);
		binding.lineChart.setPinchZoom(false);

		binding.lineChart.setDrawGridBackground(false);

		XAxis xAxis = binding.lineChart.getXAxis();
		xAxis.setDrawGridLines(false);
		xAxis.setTextColor(requireContext().getColor(R.color.color_on_surface));
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// Seven x labels match the seven points of a week range.
		xAxis.setLabelCount(7);
		xAxis.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
		xAxis.setDrawGridLines(false);

		binding.lineChart.getAxisRight().setEnabled(false);

		YAxis leftAxis = binding.lineChart.getAxisLeft();
		leftAxis.setDrawGridLines(true);
		// A zero minimum keeps usage minutes from being plotted below zero; the fill formatter in
		// updateLineChart fills down to this value.
		leftAxis.setAxisMinimum(0f);
		leftAxis.setTextColor(requireContext().getColor(R.color.color_on_surface));
		leftAxis.setTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

		Legend legend = binding.lineChart.getLegend();
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		legend.setDrawInside(false);
		legend.setForm(Legend.LegendForm.SQUARE);
		legend.setTextColor(requireContext().getColor(R.color.color_on_surface));
		legend.setYOffset(12f);
		binding.lineChart.invalidate(); // refresh
	}

	/**
	 * Converts models into chart points. The models added below are copies, so the incoming list,
	 * which LiveData may deliver again, keeps its times.
	 */
	private void updateLineChart(@NonNull List<BarChartUsageModel> barChartUsageModels) {

		ArrayList<Entry> values = new ArrayList<>();

		// firstDay holds epoch days in week and month mode and epoch hours in day mode.
		// firstDayRem is the first entry's millisecond offset within its UTC day; for x =
		// 129,600,000 ms, firstDay is 1 and firstDayRem is 43,200,000.
		long firstDay = 0, firstDayRem = 0;

		List<BarChartUsageModel> usageModels = new ArrayList<>();
		if (binding.btnWeek.isChecked() || binding.btnMonth.isChecked()) {
			// each day point takes the usage of the following entry; x becomes days since the first entry
			for (int i = 0; i < barChartUsageModels.size() - 1; i++) {
				usageModels.add(new BarChartUsageModel(barChartUsageModels.get(i).getxAxis(), barChartUsageModels.get(i).getyAxis()));
				usageModels.get(i).setyAxis(barChartUsageModels.get(i + 1).getyAxis());
				if (i == 0) {
					firstDay = TimeUnit.MILLISECONDS.toDays(barChartUsageModels.get(i).getxAxis());
					firstDayRem =
							barChartUsageModels.get(i).getxAxis() -
									TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(barChartUsageModels
											.get(i).getxAxis()));
				}
				// toDays truncates, so any timestamp within the same UTC day maps to the same x.
				usageModels.get(i).setxAxis(TimeUnit.MILLISECONDS.toDays(barChartUsageModels.get(i).getxAxis()) -
						firstDay);
			}
		} else {
			// x becomes hours since the first entry
			for (int i = 0; i < barChartUsageModels.size(); i++) {
				usageModels.add(new BarChartUsageModel(barChartUsageModels.get(i).getxAxis(), barChartUsageModels.get(i).getyAxis()));
				if (i == 0) {
					firstDay = TimeUnit.MILLISECONDS.toHours(barChartUsageModels.get(i).getxAxis());
				}
				usageModels.get(i).setxAxis(TimeUnit.MILLISECONDS.toHours(barChartUsageModels.get(i).getxAxis()) -
						firstDay);
			}
		}

		ValueFormatter valueFormatter;
		if (!binding.btnWeek.isChecked() && !binding.btnMonth.isChecked()) {
			// Each formatter is given the same base value that was subtracted from x above.
			valueFormatter = new HourAxisValueFormatter(firstDay);
		} else {
			valueFormatter = new DayAxisValueFormatter(firstDay, firstDayRem);
		}
		binding.lineChart.getXAxis().setValueFormatter(valueFormatter);

		for (int i = 0; i < usageModels.size(); i++) {
			values.add(
					new Entry(usageModels.get(i).getxAxis(),
							TimeUnit.MILLISECONDS.toMinutes(usageModels.get(i).getyAxis())));
		}

		LineDataSet set1;
		// After the first call only the values are swapped into the existing set, which keeps the
		// styling made in the else branch; notifyDataChanged recomputes the data's bounds.
		if (binding.lineChart.getData() != null &&
				binding.lineChart.getData().getDataSetCount() > 0) {
			set1 = (LineDataSet) binding.lineChart.getData().getDataSetByIndex(0);
			set1.setValues(values);
			binding.lineChart.getData().notifyDataChanged();
		} else {
			// create a dataset and give it a type
			set1 = new LineDataSet(values, "Data in Minutes");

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
			// The fill reaches down to the left axis minimum, which is 0 as set in initLineChart.
			set1.setFillFormatter(new IFillFormatter() {
				@Override
				public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
					return binding.lineChart.getAxisLeft().getAxisMinimum();
				}
			});

			// create a data object with the data sets
			LineData data = new LineData(set1);
			data.setValueTypeface(Typeface.createFromAsset(requireActivity().getAssets(), "OpenSans-Light.ttf"));
			data.setValueTextSize(9f);
			data.setDrawValues(false);
			binding.lineChart.setData(data);
		}
		binding.lineChart.notifyDataSetChanged();
		binding.lineChart.invalidate();
	}

	/**
	 * Non-premium: any earlier banner is destroyed and removed before a new one is added, since the observer
	 * can fire more than once. Premium: the ad container is hidden and the upgrade item removed.
	 */
	private void initAdView(Boolean premium) {
		if (!premium) {
			if (mAdView != null) {
				mAdView.destroy();
				binding.mainAdView.removeView(mAdView);
			}
			mAdView = new AdView(requireContext(), getResources().getString(R.string.dashboard_ad_banner_id),
					AdSize.BANNER_HEIGHT_50);
			binding.mainAdView.addView(mAdView);
			mAdView.loadAd();
		} else {
			// A banner created earlier stays in the hidden container until onDestroy destroys it.
			binding.mainAdView.setVisibility(View.GONE);
			upgradedToPremium();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, such as coming back from the purchase screen, so
		// the shown data is current.
		refreshData();
	}

	@Override
	public void onClick(View view) {
		// The chart buttons also pass their checked state through refreshData to the view model,
		// so the request matches the chart made visible here.
		switch (view.getId()) {
			case R.id.btnPieChart:
				binding.pieChart.setVisibility(View.VISIBLE);
				binding.lineChart.setVisibility(View.GONE);
				refreshData();
				break;
			case R.id.btnLineChart:
				binding.pieChart.setVisibility(View.GONE);
				binding.lineChart.setVisibility(View.VISIBLE);
				refreshData();
				break;
		}
	}

	private void upgradedToPremium() {
		mHidePremiumIcon = true;
		// Invalidating makes the host rebuild the menu through onCreateOptionsMenu, which then
		// hides the upgrade item.
		requireActivity().invalidateOptionsMenu();
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// A fresh menu is inflated on every rebuild, so the item is hidden only while
		// mHidePremiumIcon is true.
		inflater.inflate(R.menu.dashboard_menu, menu);
		if (mHidePremiumIcon) {
			MenuItem upgradeItem = menu.findItem(R.id.miUpgrade);
			upgradeItem.setVisible(false);
		}

	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case R.id.miUpgrade:
				// The action id leads from the dashboard to the purchase screen; any other item
				// falls through to super.
				Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_dashboardFragment_to_purchaseFragment);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroyView() {
		// Cancelling first keeps onFinish from calling refreshData and requireContext after the
		// view is gone.
		mLoadingTimer.cancel();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Releases the last banner created by initAdView, if any.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
