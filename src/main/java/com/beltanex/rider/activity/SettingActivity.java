/*
 * Binds the settings layout; tapping tvSetting calls BackGroundServiceUtils.OpenBackGroundService,
 * and if that throws, a toast asks the user to follow the hints below and open it manually.
 */
package com.beltanex.rider.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.databinding.ActivitySettingBinding;
import com.beltanex.rider.utils.BackGroundServiceUtils;

public class SettingActivity extends BaseViewModelActivity {
    private ActivitySettingBinding activitySettingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        activitySettingBinding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the jump is caught here, so a device that can't handle it
                // gets the toast instead of a crash.
                try {
                    BackGroundServiceUtils.OpenBackGroundService(SettingActivity.this);
                } catch (Exception e) {
                    getUiDelegate().toastShort("说无法自动跳转，请按照下方提示信息手动打开");
                }
            }
        });
    }
}
