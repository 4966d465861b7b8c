// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (not served): runtime permission
// requests as RxJava 2 Observables. Permissions already granted answer at once; the others are
// asked of the system through a headless fragment and answered from its permission result.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits one value: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    /**
     * Emits a Permission for each name: those already granted at once, the others when the system
     * answers, then completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                // Permissions already granted are emitted first and the asked ones only after the
                // system answers, so emission order follows grant state rather than argument
                // order; the RxPermissions library concatenates its results in the order the
                // permissions were passed.
                final List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (isGranted(permission)) {
                        emitter.onNext(new Permission(permission, true));
                    } else {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                getFragment().request(missing.toArray(new String[0]), new ResultCallback() {
                    @Override
                    public void onResult(String[] names, int[] grantResults) {
                        for (String permission : missing) {
                            boolean granted = false;
                            for (int i = 0; i < names.length && i < grantResults.length; i++) {
                                if (names[i].equals(permission)) {
                                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                                }
                            }
                            emitter.onNext(new Permission(permission, granted));
                        }
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("deprecation")
    private PermissionsFragment getFragment() {
        FragmentManager manager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(String[] names, int[] grantResults);
    }

    /** Headless fragment that asks the system and receives the answer. */
    @SuppressWarnings("deprecation")
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ResultCallback> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        void request(String[] permissions, ResultCallback callback) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                int[] grantResults) {
            ResultCallback callback = pending.get(requestCode);
            if (callback == null) {
                return;
            }
            pending.remove(requestCode);
            callback.onResult(permissions, grantResults);
        }
    }
}
