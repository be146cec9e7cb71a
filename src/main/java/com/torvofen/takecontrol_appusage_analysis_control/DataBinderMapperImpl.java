package com.torvofen.takecontrol_appusage_analysis_control;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentParentalCheckBindingImpl;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentParentalPinSettingsBindingImpl;

/**
 * Maps the app's two data-binding layouts to their binding classes; DataBindingUtil asks it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_parental_check) {
            return new FragmentParentalCheckBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_parental_pin_settings) {
            return new FragmentParentalPinSettingsBindingImpl(component, view);
        }
        return null;
    }
}
