/*
 * Shows a full-screen EasySplashScreen over the splash_logo drawable, then opens the Menu activity
 * once the 1000 ms timeout set here ends.
 */
package com.mividex.mehndi_design;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import gr.net.maroulis.library.EasySplashScreen;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View easySplashScreenView = new EasySplashScreen(Splash.this)
                .withFullScreen()

                .withTargetActivity(Menu.class)
                .withSplashTimeOut(1000)
                .withBackgroundResource(R.drawable.splash_logo)
                .create();
        // The splash appears only after its built view becomes this activity's content.
        setContentView(easySplashScreenView);
    }


}
