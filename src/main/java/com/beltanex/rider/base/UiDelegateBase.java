/*
 * Implements UiDelegate over the Context given at creation; the toasts and the loading dialog use
 * it, and the lifecycle hooks do nothing.
 */
package com.beltanex.rider.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class UiDelegateBase implements UiDelegate {

    /**
     * Every toast and loading dialog is built on this context.
     */
    public Context context;

    private UiDelegateBase(Context context) {
        this.context = context;
    }

    public static UiDelegateBase create(Context context) {
        return new UiDelegateBase(context);
    }


    @Override
    public void toastShort(String message) {
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastLong(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrToast(Throwable t) {
        String msg = t.getMessage();
        // TextUtils.isEmpty is true for null as well, so an exception with a null or empty message
        // gets the fixed network-error text.
        if (!TextUtils.isEmpty(msg)) {
            toastShort(msg);
        } else {
            toastShort("网络出错，请检查网络连接");
        }
    }

    @Override
    public LoadingDialog loading() {
        // Each call builds a new dialog with its text set but does not show it; the caller must
        // show and dismiss it.
        return new LoadingDialog(context).setLoadingText("加载中...");
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {


    }

    @Override
    public void destory() {

    }


    @Override
    public void visible(boolean isVisible, View view){
        // Passing false leaves the visibility as it is instead of hiding the view.
        if (isVisible)view.setVisibility(View.VISIBLE);
    }


    @Override
    public void gone(boolean isGone, View view){
        // Passing false leaves the visibility as it is instead of making the view visible.
        if (isGone) view.setVisibility(View.GONE);
    }

    @Override
    public void inVisible(View view){
         // Unlike gone, this keeps the view's space in the layout.
         view.setVisibility(View.INVISIBLE);
    }

}
