package com.torvofen.takecontrol_appusage_analysis_control.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.ActivityMainBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp;
import com.torvofen.takecontrol_appusage_analysis_control.services.TakeControlService;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;

/**
 * Host screen that owns the drawer, toolbar and bottom navigation. It starts TakeControlService
 * and covers the UI with a timed loading overlay on every launch.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // Navigation is set up only after setContentView, because findNavController looks up
        // R.id.nav_host_fragment in the inflated layout.
        setupNavigation();
        startDbService();
        addObservers();
        addListeners();
    }


    private void startDbService() {

        /**Start db service to initialize database and perform database operations*/
        startService(new Intent(MainActivity.this, TakeControlService.class));

        // The first-launch flag is cleared only in the timer's onFinish. If the activity goes away
        // within the 15 seconds, the next launch takes this branch again and rewrites the first
        // day and first week.
        PrefManager prefManager = new PrefManager(MainActivity.this);
        /*If first time launch show progress bar and hide it after ended*/
        if (prefManager.isFirstTimeLaunch()) {
            binding.clPbHolder.setVisibility(View.VISIBLE);
            Wave wave = new Wave();
            binding.pbLoading.setIndeterminateDrawable(wave);
            PrefManager pf = new PrefManager(getApplicationContext());
            /** store the day 7 days back as the first day of the app*/
            pf.setFirstDayOfApp(DateUtils.getLast7thDay());
            /** store the first monday of the app as its first week */
            pf.setFirstWeekOfApp(DateUtils.getFirstMondayOfApp());
            /**Show loading progress for 15 seconds, updated every second*/
            countDownTimer = new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed time is divided by 1000 in long arithmetic before the multiply, so
                    // the value moves in whole-second steps. For example, 6 s elapsed gives 6 *
                    // 6.6 = 39.6, shown as 39%.
                    binding.tvPercLoaded.setText(((int) ((15000 - millisUntilFinished) / 1000 * 6.6)) + "%");

                }

                @Override
                public void onFinish() {
                    binding.clPbHolder.setVisibility(View.GONE);
                    PrefManager pf = new PrefManager(getApplicationContext());
                    pf.setFirstTimeLaunch(false);
                }
            }.start();


        } else {
            binding.clPbHolder.setVisibility(View.VISIBLE);
            Wave wave = new Wave();
            binding.pbLoading.setIndeterminateDrawable(wave);
            countDownTimer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // This uses the same whole-second steps as the first-launch timer, at 16% per
                    // second. For example, 3 s elapsed gives 48%.
                    binding.tvPercLoaded.setText(((int) ((6000 - millisUntilFinished) / 1000 * 16)) + "%");

                }

                @Override
                public void onFinish() {
                    binding.clPbHolder.setVisibility(View.GONE);
                    // The review prompt is checked only on launches after the first, once the
                    // overlay is hidden.
                    checkAndShowReviewDialog();
                }
            }.start();
        }
    }

    private void setupNavigation() {
        /*Prepare metadata's to support side drawer and app navigation*/
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The drawer is set as the openable layout, so top-level destinations show a drawer toggle
        // instead of an up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).setOpenableLayout(binding.drawer)
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        // The bottom bar is visible only on these four destinations and hidden everywhere else.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.dashboardFragment || destination.getId() == R.id.focusedAppsFragment ||
                    destination.getId() == R.id.otherAppsFragment || destination.getId() == R.id.takeControlFragment) {
                binding.bottomNav.setVisibility(View.VISIBLE);
            } else {
                binding.bottomNav.setVisibility(View.GONE);
            }
        });
        // The empty reselect listener makes tapping the already selected bottom item do nothing
        // instead of navigating to it again.
        binding.bottomNav.setOnNavigationItemReselectedListener(menuItem -> {
            return;
        });
        // A null tint list keeps the drawer icons in their own colours instead of the default
        // single tint.
        binding.navView.setItemIconTintList(null);


    }

    private void addListeners() {
        binding.navView.getMenu().findItem(R.id.miRateUs).setOnMenuItemClickListener(menuItem -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
            return true;
        });
        binding.navView.getMenu().findItem(R.id.miShare).setOnMenuItemClickListener(menuItem -> {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Take Control");
            String app_url = "http://play.google.com/store/apps/details?id=" + getPackageName();
            intent.putExtra(android.content.Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(intent, "Share Via"));
            return true;
        });
        binding.navView.getMenu().findItem(R.id.miFeedback).setOnMenuItemClickListener(menuItem -> {
            Intent intent;
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@app.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            startActivity(Intent.createChooser(intent, "Send Feedback..."));
            return true;
        });
    }

    private void addObservers() {
        /*Strike through "Time" and color "Time" and "Life" in the drawer header title*/
        String headerMsg = getResources().getString(R.string.take_control_of_your_time);
        Spannable spannable = new SpannableString(headerMsg);
        spannable.setSpan(new StrikethroughSpan(),
                headerMsg.indexOf("Time"), headerMsg.indexOf("Time")+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_primary_variant)),
                headerMsg.indexOf("Time"), headerMsg.indexOf("Time")+4, 0);
        // The colour span starts at "Life" and runs to the end of the string.
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.addictionGreen)),
                headerMsg.indexOf("Life"), headerMsg.length(), 0);
        MaterialTextView tvHeader = binding.navView.getHeaderView(0).findViewById(R.id.tvHeaderTitle);
        tvHeader.setText(spannable);
        // The ViewModel is scoped to this activity, and the observer follows the activity's
        // lifecycle.
        BillingViewModel premiumVwModel = new ViewModelProvider(this).get(BillingViewModel.class);
        premiumVwModel.premiumAppLiveData.observe(this, new Observer<PremiumApp>() {
            @Override
            public void onChanged(PremiumApp premiumApp) {
                MaterialTextView tvThankYou = binding.navView.getHeaderView(0).findViewById(R.id.tvThankYou);
                // A non-null PremiumApp counts as a premium user, and null means not premium.
                if(premiumApp!=null){
                    tvThankYou.setVisibility(View.VISIBLE);
                }
                else{
                    tvThankYou.setVisibility(View.GONE);
                }
                tvThankYou.setText("Pro User " + CommonUtils.getEmojiByUniCodeString(0X1F451));
                if(premiumApp!=null){
                    // Menu.removeItem does nothing when the id is gone, so repeated premium
                    // updates are harmless.
                    binding.navView.getMenu().removeItem(R.id.purchaseFragment);
                }
                else{
                    MenuItem menuItem = binding.navView.getMenu().findItem(R.id.purchaseFragment);
                    // Gone once premium was seen: a lapse in this run leaves it out until the next start.
                    if (menuItem != null) {
                    Spannable spannable = new SpannableString(menuItem.getTitle());

                    spannable.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(MainActivity.this, R.color.rally_yellow_500)),
                            0, menuItem.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    menuItem.setTitle(spannable);
                    }
                }
            }
        });
    }

    private void checkAndShowReviewDialog(){
        PrefManager prefManager = new PrefManager(this);
       // The review flow is requested only when more than 10 days have passed since the stored
       // first day of the app.
       if(DateUtils.daysBetween(prefManager.getFirstDayOfApp(),System.currentTimeMillis())>10){
           ReviewManager manager = ReviewManagerFactory.create(this);
           Task<ReviewInfo> request = manager.requestReviewFlow();
           // A failed request is ignored. The review API does not report whether the user left a
           // review, so the completion listener has nothing to act on.
           request.addOnCompleteListener(task -> {
               if(task.isSuccessful()){
                   ReviewInfo reviewInfo = task.getResult();
                   Task<Void> flow = manager.launchReviewFlow(MainActivity.this,reviewInfo);
                   flow.addOnCompleteListener(task1 -> {

                   });
               }

           });

        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With the drawer passed in, the up action opens the drawer on top-level destinations.
        return NavigationUI.navigateUp(navController, binding.drawer);
    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading timer goes with the activity; a new one starts with the next onCreate.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission checks run on every resume, so a permission granted in Settings is picked
        // up on return.
        CommonUtils.checkOverlayPermissionAndDisplayMsg(this);
        CommonUtils.checkUsageStatsPermissionAndDisplayMsg(this);
    }
}
