/*
 * Shows the app's twenty quote strings one at a time in random order over a colored background
 * that cross-fades between two image views. onCreate fills and shuffles the quote list, then wires
 * two floating buttons that take turns. Each click hides its own button and reveals the other,
 * fades its image view out and the other in, and after half a second advances the shared index and
 * colors the incoming view. index and indexColor are fields shared by both click handlers and by
 * ShareQuotes, which sends whichever quote index points to.
 */
package com.velrito.classproject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Quotes extends AppCompatActivity {

    private List<String> list;
    /**
     * Position of the shown quote in the shuffled list; it runs from 0 to list.size()-1, wraps to
     * 0, and both button handlers advance it.
     */
    private int index=0;
    /**
     * Advances and resets in step with index, so the two are always equal; it picks from
     * listColor, which is never shuffled.
     */
    private int indexColor=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);

        ImageView img_back = findViewById(R.id.img_back);
        ImageView img_back2 = findViewById(R.id.img_back2);

        TextSwitcher tv_quotes = findViewById(R.id.tv_quotes);

        list = new ArrayList<>();
        list.add(getResources().getString(R.string.quotes_01));
        list.add(getResources().getString(R.string.quotes_02));
        list.add(getResources().getString(R.string.quotes_03));
        list.add(getResources().getString(R.string.quotes_04));
        list.add(getResources().getString(R.string.quotes_05));
        list.add(getResources().getString(R.string.quotes_06));
        list.add(getResources().getString(R.string.quotes_07));
        list.add(getResources().getString(R.string.quotes_08));
        list.add(getResources().getString(R.string.quotes_09));
        list.add(getResources().getString(R.string.quotes_10));
        list.add(getResources().getString(R.string.quotes_11));
        list.add(getResources().getString(R.string.quotes_12));
        list.add(getResources().getString(R.string.quotes_13));
        list.add(getResources().getString(R.string.quotes_14));
        list.add(getResources().getString(R.string.quotes_15));
        list.add(getResources().getString(R.string.quotes_16));
        list.add(getResources().getString(R.string.quotes_17));
        list.add(getResources().getString(R.string.quotes_18));
        list.add(getResources().getString(R.string.quotes_19));
        list.add(getResources().getString(R.string.quotes_20));


        // Twenty entries, one per quote, so every index valid in list is also valid here; the
        // color order stays fixed while the quotes are shuffled.
        List<String> listColor = new ArrayList<>();
        listColor.add("#1d2d50");
        listColor.add("#903749");
        listColor.add("#53354a");
        listColor.add("#151965");
        listColor.add("#602080");
        listColor.add("#801336");
        listColor.add("#af0404");
        listColor.add("#053f5e");
        listColor.add("#b55400");
        listColor.add("#b55400");
        listColor.add("#1d2d50");
        listColor.add("#903749");
        listColor.add("#53354a");
        listColor.add("#151965");
        listColor.add("#602080");
        listColor.add("#801336");
        listColor.add("#af0404");
        listColor.add("#053f5e");
        listColor.add("#b55400");
        listColor.add("#b55400");

        // Seeding with nanoTime gives a new quote order each time the activity is created; only
        // list is shuffled, not listColor.
        Collections.shuffle(list,new Random(System.nanoTime()));
        tv_quotes.setText(list.get(index));
        img_back.setBackgroundColor(Color.parseColor(listColor.get(index)));

        FloatingActionButton btn_next_quotes = findViewById(R.id.crd_next_quotes);
        FloatingActionButton btn_next_quotes2 = findViewById(R.id.crd_next_quotes2);

        // Hiding the clicked button and showing the other forces clicks to alternate between the
        // two handlers, so img_back and img_back2 take turns fading in.
        btn_next_quotes.setOnClickListener(v -> {
            btn_next_quotes.setVisibility(View.INVISIBLE);
            btn_next_quotes2.setVisibility(View.VISIBLE);

            img_back2.setVisibility(View.VISIBLE);
            // Both fades wait 700 ms and then run for 2.5 s, while the delayed runnable changes
            // text and color at 500 ms, so the new quote and color are set before the cross-fade
            // begins.
            img_back.animate().alpha(0.2f).setDuration(2500).setStartDelay(700).start();
            img_back2.animate().alpha(1.0f).setDuration(2500).setStartDelay(700).start();

            // A no-argument Handler binds to the calling thread's looper, here the main thread, so
            // the delayed runnable may update views.
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                index=index+1;
                indexColor=indexColor+1;

                // Worked wrap: with 20 quotes, index 19 becomes 20, which equals list.size(), so
                // both counters reset to 0 and the first shuffled quote shows again.
                if(index<list.size()){
                    tv_quotes.setText(list.get(index));
                    img_back2.setBackgroundColor(Color.parseColor(listColor.get(indexColor)));

                }else if(index==list.size()){
                    index=0;
                    indexColor=0;

                    tv_quotes.setText(list.get(index));
                    img_back2.setBackgroundColor(Color.parseColor(listColor.get(indexColor)));
                }
            }, 500);

        });

        btn_next_quotes2.setOnClickListener(v -> {
            btn_next_quotes2.setVisibility(View.INVISIBLE);
            btn_next_quotes.setVisibility(View.VISIBLE);

            img_back.setVisibility(View.VISIBLE);

            // Mirrors the first handler with the image views swapped: img_back now fades back in
            // and receives the next color.
            img_back2.animate().alpha(0.2f).setDuration(2500).setStartDelay(700).start();
            img_back.animate().alpha(1.0f).setDuration(2500).setStartDelay(700).start();

            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                index=index+1;
                indexColor=indexColor+1;

                if(index<list.size()){
                    tv_quotes.setText(list.get(index));
                    img_back.setBackgroundColor(Color.parseColor(listColor.get(indexColor)));

                }else if(index==list.size()){
                    index=0;
                    indexColor=0;

                    tv_quotes.setText(list.get(index));
                    img_back.setBackgroundColor(Color.parseColor(listColor.get(indexColor)));
                }
            }, 500);

        });
    }

    public void ShareQuotes(View view){
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String appPackageName = getApplicationContext().getPackageName();

            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Class Project (A.U.S) [Today's Quote]");
            // Sends the quote at index followed by a store link built from the package name;
            // within the 500 ms before a pending advance runs, that is still the previously shown
            // quote.
            shareIntent.putExtra(Intent.EXTRA_TEXT,"\n"+list.get(index)+"\n[Today's Quote]"+"\n\n"+"https://play.google.com/store/apps/details?id="+appPackageName+"\n");

            // createChooser lets the user pick any app that accepts text/plain; if starting it
            // fails, the catch only logs the stack trace.
            startActivity(Intent.createChooser(shareIntent, "Share via"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
