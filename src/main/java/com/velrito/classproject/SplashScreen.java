/*
 * Splash screen that fades in a welcome text and makes sure a Firebase user exists. onCreate
 * prepares the auth instance and the "Users" database reference and styles the window. onStart
 * sends an already signed-in user straight to MainActivity; otherwise GuestMode signs in
 * anonymously and writes a record under that user's id holding the device name, the formatted
 * local time and a seconds timestamp. In guest mode the screen stays open until nextPage is
 * called.
 */
package com.velrito.classproject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class SplashScreen extends AppCompatActivity {

    private FirebaseAuth auth;
    private DatabaseReference UsersRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        auth = FirebaseAuth.getInstance();

        UsersRef= FirebaseDatabase.getInstance().getReference().child("Users");

        // setStatusBarColor exists only from API 21, hence the version check; the system-bar flag
        // is needed for the window to draw that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ECFF9800"));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        TextView wel=findViewById(R.id.wel);
        // Starting at zero alpha makes the one-second fade visible; the fade begins 100 ms after
        // creation.
        wel.setAlpha(0f);
        wel.animate().alpha(1f).setDuration(1000).setStartDelay(100).start();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs every time the screen becomes visible, so a signed-in user passes straight
        // through, and finish removes the splash from the back stack.
        FirebaseUser user=auth.getCurrentUser();
        if (user == null) {
            GuestMode();
        }else {
            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void GuestMode() {
        auth.signInAnonymously()
                .addOnCompleteListener(task -> {
                    // On a failed sign-in nothing is written and no navigation happens.
                    if (task.isSuccessful()) {
                        String uid = Objects.requireNonNull(auth.getCurrentUser()).getUid();
                        final DatabaseReference reference = UsersRef.child(uid);

                        long time= System.currentTimeMillis();
                        // Seconds since the epoch as text, with the milliseconds truncated:
                        // 12345678 ms gives "12345".
                        final String timestamp = Long.toString(time/1000);

                        ValueEventListener eventListener=new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // Runs once, so the listener does not outlive this screen.
                                reference.child("device_model").setValue(getDeviceName());
                                reference.child("date").setValue(giveDate());
                                reference.child("timeStamp").setValue(timestamp);
                                reference.child("id").setValue(uid);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        };
                        // The callback fires after the node is read, whether or not it already
                        // holds data, so the four fields are written on every guest sign-in and
                        // overwrite earlier values.
                        reference.addListenerForSingleValueEvent(eventListener);



                    }
                });
    }

    //Getting Today Date:
    public String giveDate() {
        Calendar c = Calendar.getInstance();
        // Produces the hour without a leading zero, the minutes and the AM/PM marker, then the
        // day, short month name and year, in the device's default locale.
        SimpleDateFormat dateformat = new SimpleDateFormat("h:mm a / d MMM yyyy", Locale.getDefault());
        return dateformat.format(c.getTime());
    }

    //Getting Device Manufacturer & Model:
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker: manufacturer "abc" with model "Abc X1" gives "Abc X1", while
        // model "Z9" gives "Abc Z9".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input yields an empty string, and a string whose first letter is already
        // uppercase comes back unchanged.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Takes a View, the signature used for click handlers declared in layout XML; it opens
     * MainActivity and finishes the splash.
     */
    public void nextPage(View view){
        Intent intent= new Intent(SplashScreen.this,MainActivity.class);
        startActivity(intent);
        finish();
    }
}
