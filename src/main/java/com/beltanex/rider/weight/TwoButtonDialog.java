package com.beltanex.rider.weight;

import android.app.Activity;
import android.content.Context;

import com.beltanex.rider.weight.basedialog.CommonDialog;

/**
 * Dialog with a title, a content text, a left (cancel) and a right (confirm) button.
 */
public class TwoButtonDialog extends CommonDialog {

    public TwoButtonDialog(Context context, String title, String disagree, String agree, String content) {
        super(context);
        showTwoText(disagree, agree, title, content);
    }

    public void initLayoutSize(Activity activity, float widthPercentage) {
        initSize(activity, widthPercentage, 0);
    }
}
