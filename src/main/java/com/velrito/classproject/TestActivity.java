/*
 * Shows a subject picker that opens a chapter dialog for the chosen subject and launches
 * Test_All_Subjects for the picked chapter, with a banner ad and a native banner ad on the same
 * screen. onCreate starts both ad loads: the banner is attached and filled directly, while the
 * native ad arrives later through a listener that hands it to inflateAd, which builds its view.
 * Each subject handler inflates its own dialog layout, wires one click listener per chapter
 * button, and every listener sends a "chapter" and a "subject" string extra. onDestroy releases
 * both ad objects created in onCreate.
 */
package com.velrito.classproject;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.velrito.classproject.Test_All_Subjects.Test_All_Subjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestActivity extends AppCompatActivity {

    /**
     * Created in loadNativeAd and read by the load callback and onDestroy; the callback compares
     * against it to ignore any other ad instance.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Set only in inflateAd, once the native ad has loaded; stays null if the ad never loads.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * The inflated native ad unit, set in inflateAd and registered with the ad for clicks and
     * impressions.
     */
    private LinearLayout adViewLayout;
    /**
     * Banner ad created in onCreate and destroyed in onDestroy.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // getSupportActionBar returns null when the activity theme supplies no action bar, so this
        // screen needs a theme with one or the next call throws a NullPointerException.
        ActionBar ab = getSupportActionBar();
        ab.setTitle("Test Room");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDefaultDisplayHomeAsUpEnabled(true);

        // Starts the native load, which is asynchronous: the native view appears only later, when
        // onAdLoaded runs, after onCreate has finished.
        loadNativeAd();

        // The placement id comes from a string resource and the banner is fixed at the 50dp
        // height.
        adView = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container_test);
        // The banner view is added to its container before loading, so it shows in place as soon
        // as it is filled.
        adContainer.addView(adView);
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Both ads are released with the screen, so they no longer hold it.
        adView.destroy();
        // Both ad fields are assigned during onCreate, so they are non-null here whenever onCreate
        // completed.
        nativeBannerAd.destroy();
        // The ads are released before the superclass tears the activity down.
        super.onDestroy();
    }

    private void loadNativeAd() {
        // Each call builds a fresh ad object and overwrites the field, which the onAdLoaded guard
        // relies on.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native));
        // Only onAdLoaded does work; on error or no fill the other callbacks do nothing, so the
        // native container simply stays empty.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks for an ad that is not the current field value, for example from
                // an instance the field no longer points to, so only the live ad gets inflated.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached through the load config; nothing is shown until the SDK calls
        // back.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build() );
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes the field itself.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration before this method registers the new layout at its
        // end.
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container_test);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing the container as parent gives the unit its layout params, while false leaves
        // attaching to the explicit addView on the next line.
        adViewLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adViewLayout);
        RelativeLayout adChoicesContainer = adViewLayout.findViewById(R.id.ad_choices_container);
        // The AdChoices control is bound to this ad and to the whole native layout.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // Emptying the choices container first means it holds exactly one AdChoices view, inserted
        // at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViewLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adViewLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the unit's layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button react to clicks; the social context and
        // sponsored label are shown but not clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the whole unit for impression tracking, with the icon view as the ad's media
        // view and the two listed views as click targets.
        nativeBannerAd.registerViewForInteraction(adViewLayout, nativeAdIconView, clickableViews);
    }

    /**
     * The clicked view is ignored. Each of the subject handlers below follows this same pattern:
     * build a dialog, wire one listener per chapter button, make the window transparent, and show
     * it.
     */
    public void bioClick(View view) {

        AlertDialog.Builder builder;
        AlertDialog dialog;

        builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the dialog supplies the parent when the view is set
        // on it below.
        View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_sub_bio, null);
        // Cancelable is set on the builder before create, so the resulting dialog can be dismissed
        // with back or an outside touch.
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(alertView);

        // The chapter id each button sends is fixed in its listener; for example chapter_1 here
        // sends chapter "Bio_chap_1" with subject "biology".
        alertView.findViewById(R.id.chapter_1).setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            // CLEAR_TOP finishes activities above an existing Test_All_Subjects in the task
            // instead of stacking another copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Test_All_Subjects must read the same "chapter" and "subject" keys; both values are
            // case-sensitive strings.
            intent.putExtra("chapter","Bio_chap_1");
            intent.putExtra("subject","biology");
            startActivity(intent);
            // The dialog is dismissed after the launch so it is not still open when the user
            // returns to this screen.
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_2).setOnClickListener(view12 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Bio_chap_2");
            intent.putExtra("subject","biology");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_3).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Bio_chap_3");
            intent.putExtra("subject","biology");
            startActivity(intent);
            dialog.dismiss();

        });

        // The biology dialog layout must contain a chapter_4 view, or findViewById returns null
        // and this call throws.
        alertView.findViewById(R.id.chapter_4).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Bio_chap_4");
            intent.putExtra("subject","biology");
            startActivity(intent);
            dialog.dismiss();

        });



        // getWindow is non-null once the dialog has been created; requireNonNull turns a missing
        // window into an immediate exception. The transparent background lets the inflated
        // layout's own shape show instead of the default dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Same flow as bioClick, with physics ids running from "physics_chap_1" to "physics_chap_5".
     */
    public void physicsClick(View view) {

        AlertDialog.Builder builder;
        AlertDialog dialog;

        builder = new AlertDialog.Builder(this);
        View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_sub_physics, null);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(alertView);


        alertView.findViewById(R.id.chapter_1).setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","physics_chap_1");
            intent.putExtra("subject","physics");
            startActivity(intent);
            dialog.dismiss();
        });

        alertView.findViewById(R.id.chapter_2).setOnClickListener(view12 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","physics_chap_2");
            intent.putExtra("subject","physics");
            startActivity(intent);
            dialog.dismiss();
        });

        alertView.findViewById(R.id.chapter_3).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","physics_chap_3");
            intent.putExtra("subject","physics");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_4).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","physics_chap_4");
            intent.putExtra("subject","physics");
            startActivity(intent);
            dialog.dismiss();

        });

        // Physics is the only subject here with a fifth button, so dialog_sub_physics must define
        // chapter_5 or this line throws a NullPointerException.
        alertView.findViewById(R.id.chapter_5).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","physics_chap_5");
            intent.putExtra("subject","physics");
            startActivity(intent);
            dialog.dismiss();

        });


        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * English sends unit ids, "english_unit_1" to "english_unit_3", rather than chapter ids.
     */
    public void englishClick(View view) {

        AlertDialog.Builder builder;
        AlertDialog dialog;

        builder = new AlertDialog.Builder(this);
        View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_sub_english, null);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(alertView);

        alertView.findViewById(R.id.chapter_1).setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The id uses "unit" while the key is still "chapter", so the receiving screen must
            // accept this form under that key.
            intent.putExtra("chapter","english_unit_1");
            intent.putExtra("subject","english");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_2).setOnClickListener(view12 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","english_unit_2");
            intent.putExtra("subject","english");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_3).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","english_unit_3");
            intent.putExtra("subject","english");
            startActivity(intent);
            dialog.dismiss();

        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * History offers three chapters from the dialog_sub_histor layout, sending "history_chap_N"
     * ids.
     */
    public void historyClick(View view) {

        AlertDialog.Builder builder;
        AlertDialog dialog;

        builder = new AlertDialog.Builder(this);
        View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_sub_histor, null);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(alertView);

        alertView.findViewById(R.id.chapter_1).setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","history_chap_1");
            intent.putExtra("subject","history");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_2).setOnClickListener(view12 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","history_chap_2");
            intent.putExtra("subject","history");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_3).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","history_chap_3");
            intent.putExtra("subject","history");
            startActivity(intent);
            dialog.dismiss();

        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Geography offers three chapters; the chapter prefix is "geo" while the subject value is the
     * full "geography".
     */
    public void geoClick(View view) {

        AlertDialog.Builder builder;
        AlertDialog dialog;

        builder = new AlertDialog.Builder(this);
        View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_sub_geo, null);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(alertView);

        alertView.findViewById(R.id.chapter_1).setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","geo_chap_1");
            // Subject and chapter strings differ in form here, so a receiver cannot derive one
            // from the other by prefix.
            intent.putExtra("subject","geography");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_2).setOnClickListener(view12 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","geo_chap_2");
            intent.putExtra("subject","geography");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_3).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","geo_chap_3");
            intent.putExtra("subject","geography");
            startActivity(intent);
            dialog.dismiss();

        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Offers three chapters; the chapter ids start with "Af_so_chap" and the subject value is
     * "somali".
     */
    public void af_somClick(View view) {

        AlertDialog.Builder builder;
        AlertDialog dialog;

        builder = new AlertDialog.Builder(this);
        View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_sub_af_somali, null);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(alertView);

        alertView.findViewById(R.id.chapter_1).setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Af_so_chap_1");
            intent.putExtra("subject","somali");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_2).setOnClickListener(view12 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Af_so_chap_2");
            intent.putExtra("subject","somali");
            startActivity(intent);
            dialog.dismiss();

        });

        alertView.findViewById(R.id.chapter_3).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Af_so_chap_3");
            intent.putExtra("subject","somali");
            startActivity(intent);
            dialog.dismiss();

        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Chemistry offers three chapters; the ids use a capitalised "Chem_chap" prefix with subject
     * "chemistry".
     */
    public void chemClick(View view) {

        AlertDialog.Builder builder;
        AlertDialog dialog;

        builder = new AlertDialog.Builder(this);
        View alertView = LayoutInflater.from(this).inflate(R.layout.dialog_sub_chemistry, null);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(alertView);


        alertView.findViewById(R.id.chapter_1).setOnClickListener(view1 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Chem_chap_1");
            intent.putExtra("subject","chemistry");
            startActivity(intent);
            dialog.dismiss();
        });

        alertView.findViewById(R.id.chapter_2).setOnClickListener(view12 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Chem_chap_2");
            intent.putExtra("subject","chemistry");
            startActivity(intent);
            dialog.dismiss();
        });

        alertView.findViewById(R.id.chapter_3).setOnClickListener(view13 -> {
            Intent intent = new Intent(this, Test_All_Subjects.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chapter","Chem_chap_3");
            intent.putExtra("subject","chemistry");
            startActivity(intent);
            dialog.dismiss();

        });

        // Same transparent window treatment as the other dialogs, applied before show so the first
        // frame already uses it.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }
}
