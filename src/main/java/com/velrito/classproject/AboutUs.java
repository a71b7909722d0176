/*
 * Shows a static About screen with an up-navigation action bar, a native banner ad and two link
 * handlers. onCreate configures the bar and starts an asynchronous ad load. When the SDK reports
 * the ad as loaded, inflateAd builds the ad card inside the container view and registers it for
 * clicks, and onDestroy releases the ad; all three share the nativeBannerAd field. velritoClick
 * checks connectivity through isNetworkAvailable before opening a store page, while FacebookPage
 * opens a web page without that check.
 */
package com.velrito.classproject;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AboutUs extends AppCompatActivity {

    //Native Ads:
    private NativeBannerAd nativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // requireNonNull makes onCreate throw at once if the activity theme provides no action
        // bar, instead of failing on the setter calls below.
        ActionBar supportActionBar = Objects.requireNonNull(getSupportActionBar());
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setTitle("About Us");
        supportActionBar.setDefaultDisplayHomeAsUpEnabled(true);

        //Native Ads:
        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity goes away; the field is set here because onCreate
        // calls loadNativeAd, which assigns it before loading.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    //Native Ads:
    private void loadNativeAd() {
        nativeBannerAd=new NativeBannerAd(this,getString(R.string.facebook_native));

        NativeAdListener nativeAdListener=new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one currently held in the field, so
                // a stale or unrelated load result never inflates a card.
                if(nativeBannerAd==null||nativeBannerAd!=ad){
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

        // The load is asynchronous; only onAdLoaded acts on the result, and load errors reach the
        // empty onError and are dropped.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()
        );
    }

    //Native Ads:
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration so the ad is not bound to two view trees if it is
        // inflated again.
        nativeBannerAd.unregisterView();

        NativeAdLayout adView=findViewById(R.id.native_banner_ad_container_about);

        LayoutInflater inflater=LayoutInflater.from(this);
        // Passing attachToRoot false applies the container's layout params but leaves the adding
        // to the explicit addView call below.
        LinearLayout adGroup=(LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit,adView,false);
        adView.addView(adGroup);

        RelativeLayout adChoicesContainer=adGroup.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView=new AdOptionsView(this,nativeBannerAd,adView);
        // Empties the container before inserting the options view at index 0, so a repeated
        // inflation does not stack duplicate choice icons.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView,0);

        TextView nativeAdTitle=adGroup.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext=adGroup.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel=adGroup.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView=adGroup.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction=adGroup.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews=new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // adGroup is the tracked container and the icon view receives the ad icon; only the title
        // and the call-to-action button react to clicks.
        nativeBannerAd.registerViewForInteraction(
                adGroup,
                nativeAdIconView,
                clickableViews);
    }

    public void velritoClick(View view) {

        // Without a connection the method shows a short toast and starts nothing.
        if (isNetworkAvailable()) {
            // The catch keeps the screen alive when startActivity throws, for example
            // ActivityNotFoundException when no installed app handles the view intent.
            try {
                Intent velrito = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en&gl=US"));
                startActivity(velrito);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }else{
            Toast.makeText(AboutUs.this, "Internet Error", Toast.LENGTH_SHORT).show();
        }
    }

    //Checking Internet Connectivity:
    private boolean isNetworkAvailable(){
        Context applicationContext = Objects.requireNonNull(getApplicationContext());
        ConnectivityManager connectivityManager= (ConnectivityManager) applicationContext.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so both a missing
        // network and a disconnected one yield false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void FacebookPage(View view){
        try {
            // getPackageInfo throws when the named package is not installed; in either case the
            // same web address is opened with a view intent.
            getPackageManager().getPackageInfo("com.facebook.katana", 0);
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/exampleschool/?ti=as")));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/exampleschool/?ti=as")));
        }
    }
}
