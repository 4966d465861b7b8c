/*
 * Feedback screen built on the activity_feed_back binding. A text watcher enables the submit
 * button only while the input holds text. A click on the enabled button shows a loading dialog and
 * calls feedBackRequest, which neither reads the input nor makes a network call; it waits 2000 ms,
 * toasts a fixed success message and closes the dialog.
 */
package com.beltanex.rider.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.beltanex.rider.R;
import com.beltanex.rider.base.BaseViewModelActivity;
import com.beltanex.rider.databinding.ActivityFeedBackBinding;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class FeedBackActivity extends BaseViewModelActivity {

    private ActivityFeedBackBinding activityFeedBackBinding;
    /**
     * Created once in onCreate; shown by the click handler and closed by the delayed runnable.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFeedBackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        // Created before setListener because the click handler calls show on it.
        loadingDialog = getUiDelegate().loading();
        setListener();
    }

    @Override
    public void setListener() {
        super.setListener();

        activityFeedBackBinding.inputFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, an empty field disables the button, and the first typed character
                // enables it.
                if (activityFeedBackBinding.inputFeedBack.getText().toString().length() > 0) {
                    activityFeedBackBinding.btnFeedBack.setEnabled(true);
                } else {
                    activityFeedBackBinding.btnFeedBack.setEnabled(false);
                }
            }
        });

        activityFeedBackBinding.btnFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while the button is enabled, so an empty input never opens the dialog.
                if (activityFeedBackBinding.btnFeedBack.isEnabled()) {
                    loadingDialog.show();
                    feedBackRequest();
                }
            }
        });
    }

    public void feedBackRequest() {
        // The no-argument Handler uses the calling thread's looper, here the main thread from
        // onClick; each enabled click posts its own runnable, which fires after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUiDelegate().toastShort("反馈成功");
                loadingDialog.close();
            }
        }, 2000);
    }
}
