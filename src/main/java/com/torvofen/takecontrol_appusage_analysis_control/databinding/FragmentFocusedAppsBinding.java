/*
 * Inflates the fragment_focused_apps layout, or wraps a view tree already inflated from it, and
 * exposes its root ConstraintLayout with three child views: a FloatingActionButton, a
 * ConstraintLayout and a RecyclerView. Both inflate overloads end in bind, which builds the
 * instance only after all three lookups return non-null and otherwise throws a
 * NullPointerException naming the first absent view.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentFocusedAppsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fabFocusedAppSelection;

    @NonNull
    public final ConstraintLayout frameLayout;

    @NonNull
    public final RecyclerView rvFocusedApps;

    private FragmentFocusedAppsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fabFocusedAppSelection,
            @NonNull ConstraintLayout frameLayout, @NonNull RecyclerView rvFocusedApps) {
        this.rootView = rootView;
        this.fabFocusedAppSelection = fabFocusedAppSelection;
        this.frameLayout = frameLayout;
        this.rvFocusedApps = rvFocusedApps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFocusedAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFocusedAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root rather than parent; a non-null
        // parent only supplies layout parameters before the manual addView below, and that addView
        // needs a parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_focused_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFocusedAppsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // Lookups run fabFocusedAppSelection, frameLayout, rvFocusedApps in that order; with
        // frameLayout and rvFocusedApps both absent, the break at frameLayout means the message
        // names frameLayout.
        missingId: {
            missingId = "fabFocusedAppSelection";
            FloatingActionButton fabFocusedAppSelection = rootView.findViewById(R.id.fabFocusedAppSelection);
            if (fabFocusedAppSelection == null) {
                break missingId;
            }

            missingId = "frameLayout";
            ConstraintLayout frameLayout = rootView.findViewById(R.id.frameLayout);
            if (frameLayout == null) {
                break missingId;
            }

            missingId = "rvFocusedApps";
            RecyclerView rvFocusedApps = rootView.findViewById(R.id.rvFocusedApps);
            if (rvFocusedApps == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it
            // runs only once all three children were found.
            return new FragmentFocusedAppsBinding((ConstraintLayout) rootView,
                    fabFocusedAppSelection, frameLayout, rvFocusedApps);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
