/*
 * Menu activity that inflates activity_main and answers its taps: each handler ignores the tapped
 * View and starts a different screen with an explicit Intent, without finishing itself, so Back
 * returns here.
 */
package com.velrito.classproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu, opened by SplashScreen. Each layout onClick handler below opens one screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void subjectsClick(View view) {
        // The View parameter is unused, but the layout's onClick wiring requires this public void
        // (View) signature.
        startActivity(new Intent(this, SubjectActivity.class));
    }

    public void testClick(View view) {
        startActivity(new Intent(this, TestActivity.class));
    }

    public void quotesClick(View view) {
        startActivity(new Intent(this, Quotes.class));
    }

    public void aboutClick(View view) {
        startActivity(new Intent(this, AboutUs.class));
    }
}
