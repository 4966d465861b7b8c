/*
 * UI operations that screens call: toasts, a loading dialog, lifecycle hooks and visibility
 * changes. UiDelegateBase implements them.
 */
package com.beltanex.rider.base;

import android.view.View;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public interface UiDelegate {
    void toastShort(String message);
    void toastLong(String message);
    void showErrToast(Throwable t);
    LoadingDialog loading();
    void resume();

    void pause();

    void destory();

    void visible(boolean isVisible, View view);

    void gone(boolean isGone, View view);

    void inVisible(View view);
}
