// Stand-in for the EasySplashScreen library, which no reachable registry serves: only the
// members Splash calls. create() shows the background full screen and, after the timeout,
// starts the target activity and finishes the splash.
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

public class EasySplashScreen {
    private final Activity activity;
    private Class<?> targetActivity;
    private long splashTimeOut;
    private int backgroundResource;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int splashTimeOut) {
        this.splashTimeOut = splashTimeOut;
        return this;
    }

    public EasySplashScreen withBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
        return this;
    }

    public View create() {
        View view = new View(activity);
        view.setBackgroundResource(backgroundResource);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, targetActivity));
                activity.finish();
            }
        }, splashTimeOut);
        return view;
    }
}
