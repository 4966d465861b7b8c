/*
 * A two-button confirmation dialog with a title and the same message shown in two text views. The
 * constructor inflates the layout and wires the buttons. Each button dismisses the dialog and then
 * calls the matching CommonListener method. initSize sizes the window against the screen and makes
 * the dialog non-cancelable. The show/set methods fill in the texts, and the Left/Right setters
 * style the disagree and agree buttons respectively.
 */
package com.beltanex.rider.weight.basedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltanex.rider.R;

public class CommonDialog extends Dialog {
    private TextView tv_CommonDisAgree;
    private TextView tv_CommonAgree;
    private TextView tv_CommonSpace;
    private TextView tv_CommonTitle;
    private TextView tv_CommonContent;
    private TextView tv_CommonContent1;
    /**
     * May stay null; both button handlers check it, so clicks then only dismiss.
     */
    private CommonListener commonListener;
    private CommonTextClickListener commonTextClickListener;
    /**
     * Kept so the ColorDrawable setters can resolve colour resource ids after construction.
     */
    private Context mContext;

    public CommonListener getCommonListener() {
        return commonListener;
    }

    public void setCommonListener(CommonListener commonListener) {
        this.commonListener = commonListener;
    }

    public CommonTextClickListener getCommonTextClickListener() {
        return commonTextClickListener;
    }

    public void setCommonTextClickListener(CommonTextClickListener commonTextClickListener) {
        this.commonTextClickListener = commonTextClickListener;
    }

    /**
     * Inflation happens here, so every view field is set before any setter or show method can run.
     */
    public CommonDialog(Context context) {
        super(context, R.style.custome_dialog_style);
        mContext = context;
        initView(context);
    }


    public TextView getTv_CommonContent() {
        return tv_CommonContent;
    }

    public TextView getTv_CommonContent1() {
        return tv_CommonContent1;
    }

    /**
     * The parameter shadows the mContext field but refers to the same context passed to the
     * constructor.
     */
    private void initView(Context mContext) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_layout, null);
        tv_CommonDisAgree = mView.findViewById(R.id.tv_CommonDisAgree);
        tv_CommonAgree = mView.findViewById(R.id.tv_CommonAgree);
        tv_CommonSpace = mView.findViewById(R.id.tv_CommonSpace);
        tv_CommonTitle = mView.findViewById(R.id.tv_CommonTitle);
        tv_CommonContent = mView.findViewById(R.id.tv_CommonContent);
        tv_CommonContent1 = mView.findViewById(R.id.tv_CommonContent1);
        tv_CommonDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, so the listener always runs with the dialog
                // already closed.
                dismiss();
                if (commonListener != null) {
                    commonListener.DisAgree();
                }
            }
        });
        tv_CommonAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (commonListener != null) {
                    commonListener.Agree();
                }
            }
        });
        // The MATCH_PARENT params only fill the window; the window's own size comes from initSize.
        setContentView(mView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

    }

    /**
     * A percentage of 0 picks a default: width falls back to 0.75, while a height of 0 leaves the
     * window height untouched. For example, a 1080-pixel-wide display gives 810 with 0 and 972
     * with 0.9.
     */
    public void initSize(Activity activity, float widthPercentage, float heightPercentage) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * (widthPercentage == 0 ? 0.75 : widthPercentage));
        if (heightPercentage != 0)
            lp.height = (int) (display.getHeight() * heightPercentage);
        getWindow().setAttributes(lp);
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        // With both flags off, back presses and outside touches no longer close the dialog,
        // leaving the buttons or a direct dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface CommonListener {
        void DisAgree();

        void Agree();
    }

    public interface CommonTextClickListener {
        void TextClick1();

        void TextClick2();
    }

    /**
     * Hides the disagree button and its spacer, leaving agree as the only button. showTwoText does
     * not restore them, so an instance used this way stays single-button.
     */
    public void showOneText(String agreeString, String title, String name) {
        tv_CommonDisAgree.setVisibility(View.GONE);
        tv_CommonSpace.setVisibility(View.GONE);
        setString("", agreeString, title, name);
    }

    public void showTwoText(String disagreeString, String agreeString, String title, String Content) {
        setString(disagreeString, agreeString, title, Content);


    }

    /**
     * Non-empty strings are set as given and empty ones stay empty. A null argument throws
     * NullPointerException at isEmpty, so callers must pass "" instead.
     */
    public void setString(String disagreeString, String agreeString, String title, String Content) {
        tv_CommonDisAgree.setText(disagreeString.isEmpty() ? "" : disagreeString);
        tv_CommonAgree.setText(agreeString.isEmpty() ? "" : agreeString);
        tv_CommonTitle.setText(title.isEmpty() ? "" : title);

        tv_CommonContent.setText(Content.isEmpty() ? "" : Content);
        // Both content views always receive the same text.
        tv_CommonContent1.setText(Content.isEmpty() ? "" : Content);

    }

    public void setContent( String Content) {

        tv_CommonContent.setText(Content.isEmpty() ? "" : Content);
        tv_CommonContent1.setText(Content.isEmpty() ? "" : Content);
    }

    public void setLeftDrawable(Drawable leftDrawable) {
        tv_CommonDisAgree.setBackground(leftDrawable);
    }

    public void setLeftTextColor(int color) {
        tv_CommonDisAgree.setTextColor(color);
    }

    /**
     * Takes a colour resource id, not a colour value, and applies it as a ColorStateList so the
     * text colour can follow the view's state.
     */
    public void setLeftTextColorDrawable(int colorDrawable) {
        tv_CommonDisAgree.setTextColor(mContext.getResources().getColorStateList(colorDrawable));
    }

    /**
     * "Right" is the agree button, mirroring the Left setters on the disagree button.
     */
    public void setRightDrawable(Drawable rightDrawable) {
        tv_CommonAgree.setBackground(rightDrawable);
    }

    public void setRightTextColor(int color) {
        tv_CommonAgree.setTextColor(color);
    }

    public void setRightTextColorDrawable(int colorDrawable) {
        tv_CommonAgree.setTextColor(mContext.getResources().getColorStateList(colorDrawable));
    }


}
