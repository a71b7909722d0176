/*
 * Opens a subject's downloaded PDF and resumes it at the page last viewed. onCreate reads the
 * "subjects" intent extra and builds a path inside the app's external files "Pdf" folder. If that
 * file exists, the PDFView loads it starting at a page stored in shared preferences, and every
 * page change writes the current page back under a per-subject key, so the next launch returns
 * there. If the file is missing, only a toast is shown and the viewer stays empty. pdfView and the
 * action bar are both set before the switch because every branch uses them.
 */
package com.velrito.classproject.Test_All_Subjects;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.velrito.classproject.R;

import java.io.File;
import java.util.Objects;

public class Subjects_All extends AppCompatActivity {
      /**
       * Bound once in onCreate and then read inside each page-change lambda to get the page being
       * shown.
       */
      PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_all);

        // Must follow setContentView, because the view is looked up in the layout that call
        // inflates.
        pdfView = findViewById(R.id.somaliPdf);

        ActionBar actionBar = getSupportActionBar();
        // Fails fast with a NullPointerException if the activity's theme supplies no action bar,
        // instead of failing later at setTitle.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);


        // The launching intent must carry extras that include "subjects"; if either is absent, one
        // of these requireNonNull calls throws and the activity does not start.
        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        // toString turns whatever object was stored into the string matched by the switch below.
        String subjectName = Objects.requireNonNull(extras.get("subjects")).toString();

        // One preferences file holds the saved positions of every subject, each under its own
        // "page-..." key, so the subjects never overwrite each other's pages.
        SharedPreferences spSubjects = getSharedPreferences("Sh_bio",MODE_PRIVATE);

        // Matching is exact and case-sensitive; a name with no case leaves the viewer empty, sets
        // no title and shows no toast.
        switch (subjectName){

            case "english":
                // The file name must match the downloaded file exactly; each subject uses a fixed
                // name in the same folder.
                File engFile = new File(getExternalFilesDir("/Pdf") + File.separator + "English.pdf");
                if( engFile.exists()){
                    // Defaults to 0 when nothing has been saved yet, so the first open starts at
                    // the library's default page.
                    int pageNum_eng = spSubjects.getInt("page-eng",0);
                    // The listener stores pdfView.getCurrentPage() rather than its page argument,
                    // and apply saves asynchronously. For example, scrolling to page 12 stores 12
                    // under "page-eng", and the next open passes 12 to defaultPage.
                    pdfView.fromFile(engFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-eng",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_eng)
                            .load();
                        // The title is set only after a load starts; when the file is missing, the
                        // bar keeps its default title.
                        actionBar.setTitle("English");
                }
                else {
                    // The activity stays open with an empty viewer, so the user must go back to
                    // download the file.
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }

                // Without this break, execution would fall into the math case and try to load
                // Math.pdf as well.
                break;
            case "math":


                File mathFile = new File(getExternalFilesDir("/Pdf") + File.separator + "Math.pdf");
                if( mathFile.exists()){
                    // Uses its own "page-math" key; reusing another subject's key would make the
                    // two books share one saved position.
                    int pageNum_maths = spSubjects.getInt("page-math",0);
                    pdfView.fromFile(mathFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-math",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_maths)
                            .load();
                        actionBar.setTitle("Maths");
                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }


                break;
            case "techno":


                // The case label is "techno", but the file and title use the full word, so callers
                // must send "techno".
                File techFile = new File(getExternalFilesDir("/Pdf") + File.separator + "Technology.pdf");
                if( techFile.exists()){
                    int pageNum_tech = spSubjects.getInt("page-tech",0);
                    pdfView.fromFile(techFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-tech",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_tech)
                            .load();
                        actionBar.setTitle("Technology");
                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }

                break;
            case "chemistry":


                File chemistryFile = new File(getExternalFilesDir("/Pdf") + File.separator + "Chemistry.pdf");
                if( chemistryFile.exists()){
                    int pageNum_che = spSubjects.getInt("page-che",0);
                    pdfView.fromFile(chemistryFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-che",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_che)
                            .load();
                        actionBar.setTitle("Chemistry");

                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }

                break;
            case "physics":
                // This file name is lowercase, unlike most others here, and must match the stored
                // file's case.
                File physicsFile = new File(getExternalFilesDir("/Pdf") + File.separator + "physics.pdf");
                if( physicsFile.exists()){
                    int pageNum_phy = spSubjects.getInt("page-phy",0);
                    pdfView.fromFile(physicsFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-phy",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_phy)
                            .load();
                        actionBar.setTitle("Physics");
                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }

                break;
            case "biology":
                File biologyFile = new File(getExternalFilesDir("/Pdf") + File.separator + "Biology.pdf");
                if( biologyFile.exists()){
                    int pageNum_bio = spSubjects.getInt("page-bio",0);
                    pdfView.fromFile(biologyFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-bio",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_bio)
                            .load();
                    actionBar.setTitle("Biology");
                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }

                break;
            case "tarbiya":


                File tarbiyaFile = new File(getExternalFilesDir("/Pdf") + File.separator + "Tarbiyo.pdf");
                if( tarbiyaFile.exists()){
                    int pageNum_tar = spSubjects.getInt("page-tar",0);
                    pdfView.fromFile(tarbiyaFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-tar",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_tar)
                            .load();
                        // The title is in Arabic script while the file name is Latin; only the
                        // title is shown to the user.
                        actionBar.setTitle("التربية الإسلامية");

                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }

                break;
            case "arabic":


                File arabicFile = new File(getExternalFilesDir("/Pdf") + File.separator + "Arabic.pdf");
                if( arabicFile.exists()){
                    int pageNum_ara = spSubjects.getInt("page-ara",0);
                    pdfView.fromFile(arabicFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-ara",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_ara)
                            .load();
                        // The key "page-ara" differs from "page-tar" above, so the two
                        // Arabic-titled books keep separate positions.
                        actionBar.setTitle("اللغة العربية");

                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }


                break;
            case "somali":

                // The file name "Afsomali.pdf" differs from the case label "somali", so both must
                // be kept in step when renaming.
                File somaliFile = new File(getExternalFilesDir("/Pdf") + File.separator + "Afsomali.pdf");
                if( somaliFile.exists()){
                    int pageNum_som = spSubjects.getInt("page-som",0);
                    pdfView.fromFile(somaliFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-som",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_som)
                            .load();
                    actionBar.setTitle("Af Soomaali");
                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }


                break;

            case "history":


                // This name is lowercase, like the physics file; a capitalised download would hit
                // the toast branch.
                File historyFile = new File(getExternalFilesDir("/Pdf") + File.separator + "history.pdf");
                if( historyFile.exists()){
                    int pageNum_his = spSubjects.getInt("page-his",0);
                    pdfView.fromFile(historyFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-his",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_his)
                            .load();
                        actionBar.setTitle("History");
                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }

                break;
            case "geography":


                // The file is stored as "GEO.pdf" while the case and title use "geography"; the
                // saved page goes under "page-geo".
                File geoFile = new File(getExternalFilesDir("/Pdf") + File.separator + "GEO.pdf");
                if( geoFile.exists()){
                    int pageNum_geo = spSubjects.getInt("page-geo",0);
                    pdfView.fromFile(geoFile)
                            .onPageChange((page, pageCount) -> spSubjects.edit().putInt("page-geo",pdfView.getCurrentPage()).apply()).defaultPage(pageNum_geo)
                            .load();
                        actionBar.setTitle("Geography");
                }
                else {
                    Toast.makeText(Subjects_All.this,"Please download the file",Toast.LENGTH_SHORT).show();
                }


                // This is the last case; after it the method ends with nothing to restore when no
                // case matched.
                break;

        }
    }

}
