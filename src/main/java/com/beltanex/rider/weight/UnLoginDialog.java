package com.beltanex.rider.weight;

import android.app.Activity;
import android.content.Context;

import com.beltanex.rider.weight.basedialog.CommonDialog;

/**
 * Tells the user that they are not logged in; its one button leads to the login screen.
 */
public class UnLoginDialog extends CommonDialog {

    public UnLoginDialog(Context context) {
        super(context);
        showOneText("去登录", "提示", "您还未登录或登录已失效，请先登录");
    }

    public void initLayoutSize(Activity activity, float widthPercentage) {
        initSize(activity, widthPercentage, 0);
    }
}
