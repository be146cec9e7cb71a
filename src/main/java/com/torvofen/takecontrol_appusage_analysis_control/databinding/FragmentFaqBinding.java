/*
 * Inflates the fragment_faq layout, or wraps a view tree already inflated from it, and exposes the
 * root ConstraintLayout plus seventeen child views as public final fields. Both inflate overloads
 * pass the inflated root to bind. bind looks up each child by resource ID and calls the private
 * constructor only after all of them are found, so an instance never holds a null reference. A
 * missing child ends bind with a NullPointerException naming it.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAns1;

    @NonNull
    public final ConstraintLayout clAns2;

    @NonNull
    public final ConstraintLayout clAns3;

    @NonNull
    public final ConstraintLayout clAns4;

    @NonNull
    public final ConstraintLayout clQ1;

    @NonNull
    public final ConstraintLayout clQ2;

    @NonNull
    public final ConstraintLayout clQ3;

    @NonNull
    public final ConstraintLayout clQ4;

    @NonNull
    public final ConstraintLayout frameLayout13;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivQ1;

    @NonNull
    public final ImageView ivQ2;

    @NonNull
    public final ImageView ivQ3;

    @NonNull
    public final ImageView ivQ4;

    @NonNull
    public final NestedScrollView scrollView2;

    @NonNull
    public final MaterialTextView tv1;

    @NonNull
    public final MaterialTextView tvFaqHeading;

    /**
     * Private, so bind is the only way to get an instance; it stores the arguments without checks
     * and relies on bind's null tests.
     */
    private FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAns1,
            @NonNull ConstraintLayout clAns2, @NonNull ConstraintLayout clAns3,
            @NonNull ConstraintLayout clAns4, @NonNull ConstraintLayout clQ1,
            @NonNull ConstraintLayout clQ2, @NonNull ConstraintLayout clQ3,
            @NonNull ConstraintLayout clQ4, @NonNull ConstraintLayout frameLayout13,
            @NonNull ImageView imageView3, @NonNull ImageView ivQ1, @NonNull ImageView ivQ2,
            @NonNull ImageView ivQ3, @NonNull ImageView ivQ4,
            @NonNull NestedScrollView scrollView2, @NonNull MaterialTextView tv1,
            @NonNull MaterialTextView tvFaqHeading) {
        this.rootView = rootView;
        this.clAns1 = clAns1;
        this.clAns2 = clAns2;
        this.clAns3 = clAns3;
        this.clAns4 = clAns4;
        this.clQ1 = clQ1;
        this.clQ2 = clQ2;
        this.clQ3 = clQ3;
        this.clQ4 = clQ4;
        this.frameLayout13 = frameLayout13;
        this.imageView3 = imageView3;
        this.ivQ1 = ivQ1;
        this.ivQ2 = ivQ2;
        this.ivQ3 = ivQ3;
        this.ivQ4 = ivQ4;
        this.scrollView2 = scrollView2;
        this.tv1 = tv1;
        this.tvFaqHeading = tvFaqHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because with true the inflater would return parent instead of
        // the layout root, and bind would then search the wrong tree; parent, when present, only
        // supplies matching layout parameters.
        View root = inflater.inflate(R.layout.fragment_faq, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent throws a
        // NullPointerException at addView, so callers asking to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree inflated from fragment_faq, including one not created by inflate, and
     * returns a binding whose fields all point into that tree.
     */
    @NonNull
    public static FragmentFaqBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // A break anywhere inside leaves the labeled block with missingId holding the failed name
        // and skips the return, so control reaches the throw only when a lookup came back null.
        missingId: {
            missingId = "clAns1";
            // findViewById searches rootView and its descendants at any depth; its generic result
            // is cast to the declared type on assignment, so a view with this ID but another class
            // throws ClassCastException instead of reaching the null check.
            ConstraintLayout clAns1 = rootView.findViewById(R.id.clAns1);
            if (clAns1 == null) {
                break missingId;
            }

            missingId = "clAns2";
            ConstraintLayout clAns2 = rootView.findViewById(R.id.clAns2);
            if (clAns2 == null) {
                break missingId;
            }

            missingId = "clAns3";
            ConstraintLayout clAns3 = rootView.findViewById(R.id.clAns3);
            if (clAns3 == null) {
                break missingId;
            }

            missingId = "clAns4";
            ConstraintLayout clAns4 = rootView.findViewById(R.id.clAns4);
            if (clAns4 == null) {
                break missingId;
            }

            missingId = "clQ1";
            ConstraintLayout clQ1 = rootView.findViewById(R.id.clQ1);
            if (clQ1 == null) {
                break missingId;
            }

            missingId = "clQ2";
            ConstraintLayout clQ2 = rootView.findViewById(R.id.clQ2);
            if (clQ2 == null) {
                break missingId;
            }

            missingId = "clQ3";
            ConstraintLayout clQ3 = rootView.findViewById(R.id.clQ3);
            if (clQ3 == null) {
                break missingId;
            }

            missingId = "clQ4";
            ConstraintLayout clQ4 = rootView.findViewById(R.id.clQ4);
            if (clQ4 == null) {
                break missingId;
            }

            // Checks follow the order written here, so when several views are missing only the
            // earliest is reported: with ivQ2 and tv1 both absent, the message names ivQ2.
            missingId = "frameLayout13";
            ConstraintLayout frameLayout13 = rootView.findViewById(R.id.frameLayout13);
            if (frameLayout13 == null) {
                break missingId;
            }

            missingId = "imageView3";
            ImageView imageView3 = rootView.findViewById(R.id.imageView3);
            if (imageView3 == null) {
                break missingId;
            }

            missingId = "ivQ1";
            ImageView ivQ1 = rootView.findViewById(R.id.ivQ1);
            if (ivQ1 == null) {
                break missingId;
            }

            missingId = "ivQ2";
            ImageView ivQ2 = rootView.findViewById(R.id.ivQ2);
            if (ivQ2 == null) {
                break missingId;
            }

            missingId = "ivQ3";
            ImageView ivQ3 = rootView.findViewById(R.id.ivQ3);
            if (ivQ3 == null) {
                break missingId;
            }

            missingId = "ivQ4";
            ImageView ivQ4 = rootView.findViewById(R.id.ivQ4);
            if (ivQ4 == null) {
                break missingId;
            }

            missingId = "scrollView2";
            NestedScrollView scrollView2 = rootView.findViewById(R.id.scrollView2);
            if (scrollView2 == null) {
                break missingId;
            }

            missingId = "tv1";
            MaterialTextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            // The reported name is the field name, not the resource name: a missing
            // R.id.tv_faq_heading yields the message "Missing required view with ID:
            // tvFaqHeading".
            missingId = "tvFaqHeading";
            MaterialTextView tvFaqHeading = rootView.findViewById(R.id.tv_faq_heading);
            if (tvFaqHeading == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups succeeded; the cast of rootView throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentFaqBinding((ConstraintLayout) rootView, clAns1, clAns2, clAns3, clAns4,
                    clQ1, clQ2, clQ3, clQ4, frameLayout13, imageView3, ivQ1, ivQ2, ivQ3, ivQ4,
                    scrollView2, tv1, tvFaqHeading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
