/*
 * Lets the user pick a school subject, opening it when its PDF is already stored and otherwise
 * offering to download it. onCreate starts one asynchronous read of the "PdfUrl" database node,
 * which fills eleven link fields. It also wires each subject card to a file-existence check and
 * loads a banner ad and a native banner ad. Each dialog method leads to a download method, which
 * hands the link to the system DownloadManager. The destination is the app's external "Pdf"
 * folder, the same folder the card handlers and hideShowDownloadButton test. noLink stops
 * downloads started before the database read has answered, and onDestroy releases the completion
 * receiver and both ads.
 */
package com.velrito.classproject;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velrito.classproject.Test_All_Subjects.Subjects_All;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each subject uses one file name in four places: its card handler, hideShowDownloadButton and its
 * two download methods. Changing the name in only one place makes a downloaded file look missing.
 * For example, physics is stored as "physics.pdf" and geography as "GEO.pdf", which differ in case
 * and form from the other subjects' names.
 */
public class SubjectActivity extends AppCompatActivity {

    /**
     * One download link per subject, written only by onDataChange and read by the download
     * methods. Each stays null until that read succeeds. noLink checks for this before any request
     * is built, either per subject or once in DownloadALl.
     */
    private String uri_biology,uri_che,uri_math,uri_phy,uri_his,uri_geo,uri_somali,
            uri_eng,uri_ara,uri_tar,uri_tech;

    /**
     * Banner ad view, created in onCreate and kept as a field so onDestroy can destroy it.
     */
    private AdView adView;
    /**
     * Native ad row inflated by inflateAd; it is the view registered with the ad for interaction.
     */
    private LinearLayout adViewLayout;

    /**
     * Native banner ad being loaded. onAdLoaded compares the ad it receives with this field and
     * ignores any other ad object, and onDestroy destroys it.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Container from the activity layout that receives the inflated native ad row; it is looked up
     * in inflateAd, only once an ad has loaded.
     */
    private NativeAdLayout nativeAdLayout;


    /**
     * Shared completion receiver for DownloadManager.ACTION_DOWNLOAD_COMPLETE. Every
     * single-subject download and DownloadALl register it, and onDestroy unregisters it.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            // The intent's download id is not read, so every completion broadcast shows the same
            // toast; after DownloadALl that is one toast per completion received. Nothing here
            // refreshes the cards or the download button; the next card tap checks the file again.
            Toast.makeText(SubjectActivity.this, "Completed", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, because every card, button
        // and ad container is looked up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);

        // A single database node, "PdfUrl", holds every subject link as one of its children.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("PdfUrl");
        // keepSynced(true) asks the database client to keep this location synchronized in its
        // local cache, so the one-time read below can be answered from that copy.
        databaseReference.keepSynced(true);
        // The read is asynchronous. onCreate carries on and the cards become clickable before the
        // links arrive, so a quick tap can reach a download method while every link field is still
        // null.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When the node is absent, no field is assigned and all stay null, so each later
                // download attempt shows the noLink toast instead of starting.
                if (snapshot.exists()){
                    // The child keys must match the database exactly as spelled here, including
                    // "Afsomali" and "Technolochy". The field names do not follow the keys; for
                    // example, uri_geo holds "Geography".
                    uri_biology = snapshot.child("Biology").getValue().toString();
                    // Each value goes through toString, so a link stored as a non-string value
                    // still becomes text. getValue returns null for a child with no data, so every
                    // child listed here must be present for the whole block to complete.
                    uri_somali = snapshot.child("Afsomali").getValue().toString();
                    uri_ara = snapshot.child("Arabic").getValue().toString();
                    uri_che = snapshot.child("Chemistry").getValue().toString();
                    uri_eng = snapshot.child("English").getValue().toString();
                    uri_geo = snapshot.child("Geography").getValue().toString();
                    uri_his = snapshot.child("History").getValue().toString();
                    uri_math = snapshot.child("Math").getValue().toString();
                    uri_phy = snapshot.child("Physics").getValue().toString();
                    uri_tar = snapshot.child("Tarbiya").getValue().toString();
                    uri_tech = snapshot.child("Technolochy").getValue().toString();


                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // After a cancelled read, the links stay null for the rest of this activity's
                // life; the read is only issued again when the activity is created again.
                Toast.makeText(SubjectActivity.this, "Could not read the download links", Toast.LENGTH_SHORT).show();
            }
        });


        // Twelve cards: eleven downloadable subjects plus business, which has no file name or link
        // of its own.
        CardView biology = findViewById(R.id.biology);
        CardView chemistry = findViewById(R.id.chemistry);
        CardView math = findViewById(R.id.math_1);
        CardView physics = findViewById(R.id.physics);
        CardView history = findViewById(R.id.history);
        CardView geography = findViewById(R.id.geo_1);
        CardView somali = findViewById(R.id.af_somalia);
        CardView english = findViewById(R.id.english);
        CardView arabic = findViewById(R.id.arabic);
        CardView tarbiya = findViewById(R.id.tarbiya);
        CardView technology = findViewById(R.id.technology);
        CardView business = findViewById(R.id.business);

        // The action bar gets the title "Subjects" and shows the home icon with the up arrow
        // enabled by default.
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("Subjects");
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);


        // The card handlers share one pattern: build the expected file path, open the subject if
        // that file exists, and show the matching download dialog otherwise. For example, with
        // Biology.pdf present a tap opens Subjects_All with "subjects" set to "biology"; without
        // it, BiologyDialog offers the 0.5MB download.
        biology.setOnClickListener(v -> {
            String pdf = "Biology.pdf";
            // Appending the separator and the name to the File from getExternalFilesDir("/Pdf")
            // gives the same path that setDestinationInExternalFilesDir writes to in the download
            // methods, so a finished download is found here.
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            // exists() only tests that the path is there; the file's size and content are not
            // examined before the subject is opened.
            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                // With CLEAR_TOP, if Subjects_All is already in the task, the activities above it
                // are finished instead of a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The "subjects" extra is the only data passed on; its value tells the opened
                // activity which subject was chosen.
                intent.putExtra("subjects","biology");
                startActivity(intent);

            }else {
                // The dialog only queues a download. The card has to be tapped again once the file
                // is stored before the subject opens.
                BiologyDialog();
            }

        });
        chemistry.setOnClickListener(v ->{
            String pdf = "Chemistry.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","chemistry");
                startActivity(intent);

            }else {
                ChemistryDialog();
            }

        });
        math.setOnClickListener(v -> {
            String pdf = "Math.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","math");
                startActivity(intent);

            }else {
                MathDialog();
            }


        });
        physics.setOnClickListener(v ->{
            // The lower-case "physics.pdf" must match downloadPhysics, downloadPhysics2 and
            // hideShowDownloadButton exactly; on case-sensitive storage, "Physics.pdf" would count
            // as absent.
            String pdf = "physics.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","physics");
                startActivity(intent);

            }else {
                PhysicsDialog();
            }

        });
        history.setOnClickListener(v -> {
            // The lower-case "history.pdf" is the name the history download methods write, so this
            // check finds their file.
            String pdf = "history.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","history");
                startActivity(intent);

            }else {
                HistoryDialog();
            }

        });

        geography.setOnClickListener(v -> {
            // "GEO.pdf" is the stored name for geography; downloadGeo, downloadGeo2 and
            // hideShowDownloadButton use the same spelling.
            String pdf = "GEO.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","geography");
                startActivity(intent);

            }else {
                GeoDialog();
            }

        });

        somali.setOnClickListener(v -> {
            String pdf = "Afsomali.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","somali");
                startActivity(intent);

            }else {
                SomaliDialog();
            }

        });

        english.setOnClickListener(v -> {
            String pdf = "English.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","english");
                startActivity(intent);

            }else {
                EnglishDialog();
            }


        });

        arabic.setOnClickListener(v -> {
            String pdf = "Arabic.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","arabic");
                startActivity(intent);

            }else {
                ArabicDialog();
            }

        });

        tarbiya.setOnClickListener(v -> {
            // The tarbiya subject is stored as "Tarbiyo.pdf", matching downloadTarbiyo, while the
            // extra passed on still says "tarbiya".
            String pdf = "Tarbiyo.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("subjects","tarbiya");
                startActivity(intent);

            }else {
                TarbiyaDialog();
            }

        });

        technology.setOnClickListener(v ->{
            String pdf = "Technology.pdf";
            File file = new File(this.getExternalFilesDir("/Pdf") + File.separator + pdf);

            if (file.exists()){
                Intent intent = new Intent(SubjectActivity.this,Subjects_All.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // This card passes "techno" rather than the full subject word, so the value read
                // from the extra must match "techno".
                intent.putExtra("subjects","techno");
                startActivity(intent);

            }else {
                TechnologyDialog();
            }
        });

        // Business has no file check and no dialog; every tap only shows the toast.
        business.setOnClickListener(v ->
                Toast.makeText(SubjectActivity.this, "Coming Soon Insha'Allah", Toast.LENGTH_SHORT).show()
                );


        //to hide the download button
        hideShowDownloadButton();

        //load native ad here
        loadNativeAd();


        //load banner ad here
        adView = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

        // The banner is attached to its container before loadAd, so the view already sits in the
        // layout when the ad content arrives.
        LinearLayout adContainer = findViewById(R.id.banner_container_sub);
        adContainer.addView(adView);

        // The load is asynchronous and no listener is set for the banner, so nothing here reacts
        // to a failed load.
        adView.loadAd();
        
    }

    /**
     * Hides the download-all button only when all eleven PDFs are present. With ten of them, for
     * example, the && chain stops at the missing one and the button stays visible. It runs only
     * from onCreate, so downloads that finish while the activity is open do not hide the button
     * until the activity is created again.
     */
    private void hideShowDownloadButton() {
        File file1 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "Biology.pdf");
        File file2 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "Chemistry.pdf");
        File file3 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "Math.pdf");
        File file4 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "physics.pdf");
        File file5 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "history.pdf");
        File file6 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "GEO.pdf");
        File file7 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "Afsomali.pdf");
        File file8 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "English.pdf");
        File file9 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "Arabic.pdf");
        File file10 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "Tarbiyo.pdf");
        File file11 = new File(this.getExternalFilesDir("/Pdf") + File.separator + "Technology.pdf");

        // && stops at the first missing file, so at most eleven existence checks run, and fewer
        // when an early subject is absent.
        if (file1.exists() && file2.exists() && file3.exists() && file4.exists() && file5.exists()
                && file6.exists() && file7.exists() && file8.exists() && file9.exists()
                && file10.exists() && file11.exists()){

            Button button = findViewById(R.id.btn_downloadAll);
            // GONE also frees the button's layout space; nothing in this activity makes it visible
            // again.
            button.setVisibility(View.GONE);

        }
    }

    /**
     * Creates the native banner ad, attaches a listener and starts the load. Only onAdLoaded does
     * any work, handing the ad to inflateAd.
     */
    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this,getString(R.string.facebook_native));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Comparing with the field means a callback for any other ad object is not laid
                // out, and a null field also ends the callback.
                if (nativeBannerAd == null || nativeBannerAd != ad){
                    return;
                }
                //inflate ad
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        //load here
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()
        );
    }

    /**
     * Lays the loaded ad out with native_banner_ad_unit inside the activity's native ad container,
     * fills in its texts and registers which views respond to ad taps. The parameter shadows the
     * field of the same name; when called from onAdLoaded, both refer to the same ad.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration for this ad before the new views are registered at
        // the end.
        nativeBannerAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_banner_ad_container_sub);
        LayoutInflater layoutInflater = LayoutInflater.from(SubjectActivity.this);
        // Inflated with attachToRoot false so the container supplies the layout params without
        // attaching the row; the row is then added explicitly.
        adViewLayout = (LinearLayout) layoutInflater.inflate(R.layout.native_banner_ad_unit,nativeAdLayout,false);
        nativeAdLayout.addView(adViewLayout);

        RelativeLayout relativeLayout = adViewLayout.findViewById(R.id.ad_choices_container);
        // The options view is built from both the ad and the outer ad layout.
        AdOptionsView adOptionsView = new AdOptionsView(SubjectActivity.this,nativeBannerAd,nativeAdLayout);

        // Emptying the choices container first leaves exactly one options view in it, even if the
        // inflated layout already held children there.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView,0);

        TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViewLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIconView = adViewLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row keeps its shape when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Only the title and the call-to-action button are made clickable; the sponsored label and
        // the social context text do not respond to taps.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registers the whole row, with the icon view as the ad's media view; taps on the listed
        // views are handled by the ad library.
        nativeBannerAd.registerViewForInteraction(
                adViewLayout,
                nativeIconView,
                clickableViews
        );
    }

    /**
     * Each dialog shows a fixed size label and the subject name. Yes starts that subject's
     * download, and "later", with no listener, only closes the dialog. The sizes are literal text,
     * not measured from the file, so they change only by editing these strings.
     */
    private void BiologyDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 0.5MB")
                .setMessage("Do you want to download subject: Biology?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadBiology()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    /**
     * Same shape as BiologyDialog; yes leads to downloadChemistry, which stores Chemistry.pdf.
     */
    private void ChemistryDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 12MB")
                .setMessage("Do you want to download subject: Chemistry?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadChemistry()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    private void MathDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 4MB")
                .setMessage("Do you want to download subject: Maths?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadMath()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    private void PhysicsDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 4MB")
                .setMessage("Do you want to download subject: Physics?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadPhysics()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    private void HistoryDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 2MB")
                .setMessage("Do you want to download subject: History?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadHistory()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    private void GeoDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 2MB")
                .setMessage("Do you want to download subject: Geography?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadGeo()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    /**
     * The dialog text says "Af soomaali", while the method it calls, downloadSomali, saves
     * Afsomali.pdf, the name the somali card checks.
     */
    private void SomaliDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 0.2MB")
                .setMessage("Do you want to download subject: Af soomaali?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadSomali()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    private void EnglishDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 0.5MB")
                .setMessage("Do you want to download subject: English?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadEnglish()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    private void ArabicDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 2MB")
                .setMessage("Do you want to download subject: Arabic?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadArabic()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    /**
     * Yes calls downloadTarbiyo, whose stored name "Tarbiyo.pdf" matches the tarbiya card's check.
     */
    private void TarbiyaDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 0.3MB")
                .setMessage("Do you want to download subject: Tarbiya?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadTarbiyo()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    /**
     * Yes calls downloadTechnology, which stores Technology.pdf, the name the technology card
     * checks.
     */
    private void TechnologyDialog(){
        new AlertDialog.Builder(this)
                .setTitle("Download 0.2MB")
                .setMessage("Do you want to download subject: Technology?")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        downloadTechnology()
                )
                .setNegativeButton("later",null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    //BIOLOGY
    private void downloadBiology(){
        // uri_biology is set by the database listener in onCreate; noLink covers the time before.
        if (noLink(uri_biology)) return;
        // The text read from the database is used as the request URI just as stored.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_biology));
        // The description and the shared "Downloading..." title are what the system download
        // notification displays.
        request.setDescription("sub_biology");
        request.setTitle("Downloading...");
        // Lets the media scanner pick up the file once it is written.
        request.allowScanningByMediaScanner();
        // VISIBILITY_VISIBLE shows the notification only while the download is in progress.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Biology.pdf";
        // Writes to getExternalFilesDir("/Pdf")/Biology.pdf, the path the biology card and
        // hideShowDownloadButton check.
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        // The id returned by enqueue is not kept, and completion handling does not look at ids.
        manager.enqueue(request);
        // The receiver is registered after the request is queued, on every call. onDestroy
        // unregisters it once, which removes all of its registrations together.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    //CHEMISTRY
    private void downloadChemistry(){
        // uri_che is set by the database listener in onCreate; noLink covers the time before.
        if (noLink(uri_che)) return;
        // Same steps as downloadBiology, with the chemistry link and Chemistry.pdf as the
        // destination name.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_che));
        request.setDescription("sub_chemistry");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Chemistry.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    //MATH
    private void downloadMath(){
        // noLink shows its toast and returns true while uri_math is still null, so the method ends
        // before any request exists.
        if (noLink(uri_math)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_math));
        request.setDescription("sub_maths");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Math.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //PHYSICS
    private void downloadPhysics(){
        if (noLink(uri_phy)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_phy));
        request.setDescription("sub_physics");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // The lower-case name must stay in step with the physics card, so the finished file is
        // found there.
        String nameOfFile = "physics.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //HISTORY
    private void downloadHistory(){
        if (noLink(uri_his)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_his));
        request.setDescription("sub_history");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // The lower-case "history.pdf" here is the name the history card tests for.
        String nameOfFile = "history.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //GEO
    private void downloadGeo(){
        if (noLink(uri_geo)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_geo));
        request.setDescription("sub_geography");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // "GEO.pdf" is what the geography card looks for; a different name here would leave the
        // card offering the download again.
        String nameOfFile = "GEO.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //SOMALI
    private void downloadSomali(){
        if (noLink(uri_somali)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_somali));
        request.setDescription("sub_afsoomaali");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Afsomali.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //ENGLISH
    private void downloadEnglish(){
        if (noLink(uri_eng)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_eng));
        request.setDescription("sub_english");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "English.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //ARABIC
    private void downloadArabic(){
        if (noLink(uri_ara)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_ara));
        request.setDescription("sub_arabic");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Arabic.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //TARBIYO
    private void downloadTarbiyo(){
        if (noLink(uri_tar)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_tar));
        request.setDescription("sub_tarbiya");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // The tarbiya download is saved as "Tarbiyo.pdf", the spelling the tarbiya card checks.
        String nameOfFile = "Tarbiyo.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    //TECHNO
    private void downloadTechnology(){
        if (noLink(uri_tech)) return;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_tech));
        request.setDescription("sub_technology");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // "Technology.pdf" matches the technology card and the last file checked in
        // hideShowDownloadButton.
        String nameOfFile = "Technology.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }



    //BIOLOGY
    private void downloadBiology2(){
        // This second set repeats the first set's request building without the noLink check and
        // without registering the receiver. It relies on DownloadALl having done both once for the
        // whole batch.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_biology));
        request.setDescription("sub_biology");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Biology.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        // There is no existence check, so a subject whose PDF is already stored is queued again as
        // well.
        manager.enqueue(request);

    }

    //CHEMISTRY
    private void downloadChemistry2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_che));
        request.setDescription("sub_chemistry");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Chemistry.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }

    //MATH
    private void downloadMath2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_math));
        request.setDescription("sub_maths");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Math.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //PHYSICS
    private void downloadPhysics2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_phy));
        request.setDescription("sub_physics");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Same lower-case physics name as the single-subject download, so both paths write the
        // file the card checks.
        String nameOfFile = "physics.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //HISTORY
    private void downloadHistory2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_his));
        request.setDescription("sub_history");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "history.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //GEO
    private void downloadGeo2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_geo));
        request.setDescription("sub_geography");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Same "GEO.pdf" name as downloadGeo.
        String nameOfFile = "GEO.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //SOMALI
    private void downloadSomali2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_somali));
        request.setDescription("sub_afsoomaali");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Afsomali.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //ENGLISH
    private void downloadEnglish2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_eng));
        request.setDescription("sub_english");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "English.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //ARABIC
    private void downloadArabic2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_ara));
        request.setDescription("sub_arabic");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String nameOfFile = "Arabic.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //TARBIYO
    private void downloadTarbiyo2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_tar));
        request.setDescription("sub_tarbiya");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Same "Tarbiyo.pdf" name as downloadTarbiyo.
        String nameOfFile = "Tarbiyo.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    //TECHNO
    private void downloadTechnology2(){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri_tech));
        request.setDescription("sub_technology");
        request.setTitle("Downloading...");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Same "Technology.pdf" name as downloadTechnology.
        String nameOfFile = "Technology.pdf";
        request.setDestinationInExternalFilesDir(this.getApplicationContext(), "/Pdf",nameOfFile);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        assert manager != null;
        manager.enqueue(request);

    }
    @Override
    protected void onDestroy() {
        // The ads and the receiver are released here, before super.onDestroy.
        if (adView != null){
            // Destroying the banner releases the ad view created in onCreate.
            adView.destroy();
        }
        if (nativeBannerAd != null){
            // The native ad is destroyed as well, after any registration made in inflateAd.
            nativeBannerAd.destroy();
        }
        // Each download registers the receiver; one that was never registered cannot be removed.
        try {
            // This single call removes every registration the downloads made, whatever the number
            // of calls to registerReceiver.
            unregisterReceiver(onComplete);
        } catch (IllegalArgumentException notRegistered) {
        }
        // The superclass call comes last, after this activity's own cleanup.
        super.onDestroy();
    }

    /**
     * A link is null until the "PdfUrl" read has answered, for example while offline with nothing
     * cached. Then the user is told so, and no request is built from it.
     */
    private boolean noLink(String uri) {
        // Only null counts as missing; any non-null text is passed on unchanged.
        if (uri == null) {
            Toast.makeText(this, "No download link yet. Check the connection and try again", Toast.LENGTH_SHORT).show();
        }
        // True tells the caller to return at once; false means the link may be used.
        return uri == null;
    }

    /**
     * Queues all eleven subjects at once. The public method taking a View fits the signature a
     * layout's onClick attribute requires. If uri_tech is still null, nothing is queued and no
     * receiver is registered.
     */
    public void DownloadALl(View view) {
        // onDataChange sets all eleven links together, so one check covers them.
        if (noLink(uri_tech)) return;
        // Technology is queued first and chemistry last. Each call only adds a request to
        // DownloadManager, so this order is the queueing order.
        downloadTechnology2();
        downloadTarbiyo2();
        downloadArabic2();
        downloadEnglish2();
        downloadSomali2();
        downloadGeo2();
        downloadHistory2();
        downloadPhysics2();
        downloadMath2();
        downloadBiology2();
        downloadChemistry2();

        // One registration serves the whole batch; each completion broadcast then reaches
        // onComplete and shows its toast.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }
}
