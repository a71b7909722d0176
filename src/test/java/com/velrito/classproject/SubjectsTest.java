/*
 * Robolectric tests of the subject book screen and its PDF reader. Before each test the Firebase
 * singletons are cleared and PdfUrl gets one link per BOOKS key, built by link. The screen is
 * expected to read those links and enqueue DownloadManager requests into the app's external Pdf
 * folder, or to open the reader instead when the file is already there. Reader tests write small
 * PDFs into that folder and check that the last page read is kept per subject in the Sh_bio
 * preferences.
 */
package com.velrito.classproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.velrito.classproject.Test_All_Subjects.Subjects_All;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {

    /** The database keys, as the app reads them, and the file each subject is saved under. */
    private static final String[][] BOOKS = {
            {"Biology", "Biology.pdf"}, {"Afsomali", "Afsomali.pdf"}, {"Arabic", "Arabic.pdf"},
            {"Chemistry", "Chemistry.pdf"}, {"English", "English.pdf"}, {"Geography", "GEO.pdf"},
            {"History", "history.pdf"}, {"Math", "Math.pdf"}, {"Physics", "physics.pdf"},
            {"Tarbiya", "Tarbiyo.pdf"}, {"Technolochy", "Technology.pdf"}};

    private final Context context = RuntimeEnvironment.getApplication();
    private File pdfFolder;

    @Before
    public void linksInTheDatabase() throws ReflectiveOperationException {
        StandIns.reset();
        DatabaseReference links = FirebaseDatabase.getInstance().getReference("PdfUrl");
        for (String[] book : BOOKS) {
            links.child(book[0]).setValue(link(book[0]));
        }
        // The same folder serves the destination checks and writePdf, so written files sit where
        // the screen looks for them.
        pdfFolder = context.getExternalFilesDir("/Pdf");
    }

    @Test
    public void absentBookIsOfferedAndYesEnqueuesItsDownload() {
        SubjectActivity subjects = open();
        // No GEO.pdf exists yet, so the Geography button must ask before downloading.
        subjects.findViewById(R.id.geo_1).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to download subject: Geography?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs posted work before the request is read back.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Uri.parse(link("Geography")), shadowOf(request).getUri());
        // The destination uses the file name from BOOKS, not the database key.
        assertEquals(Uri.fromFile(new File(pdfFolder, "GEO.pdf")), shadowOf(request).getDestination());

        // The screen is expected to receive DOWNLOAD_COMPLETE and toast Completed.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheLinksADownloadTellsTheUserAndQueuesNothing() throws ReflectiveOperationException {
        StandIns.reset(); // offline, with nothing cached
        // The links written by the setup method belong to the replaced database instance, so this
        // screen finds no PdfUrl data.
        SubjectActivity subjects = open();
        subjects.findViewById(R.id.english).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No download link yet. Check the connection and try again", ShadowToast.getTextOfLatestToast());
        // Clearing toasts ensures that the identical second message comes from Download all and
        // not from the tap above.
        ShadowToast.reset();
        subjects.findViewById(R.id.btn_downloadAll).performClick();
        assertEquals("No download link yet. Check the connection and try again", ShadowToast.getTextOfLatestToast());
        // Neither path may enqueue a request.
        assertEquals(0, shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void downloadAllEnqueuesEveryBook() {
        SubjectActivity subjects = open();
        subjects.findViewById(R.id.btn_downloadAll).performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // One request per book; their order is not fixed, so links and destinations go into sets
        // and are matched by membership.
        assertEquals(BOOKS.length, downloads.getRequestCount());
        Set<Uri> links = new HashSet<>();
        Set<Uri> files = new HashSet<>();
        for (int id = 0; id < BOOKS.length; id++) {
            links.add(shadowOf(downloads.getRequest(id)).getUri());
            files.add(shadowOf(downloads.getRequest(id)).getDestination());
        }
        for (String[] book : BOOKS) {
            // The key or file name is the failure message, naming the book that is missing.
            assertTrue(book[0], links.contains(Uri.parse(link(book[0]))));
            assertTrue(book[1], files.contains(Uri.fromFile(new File(pdfFolder, book[1]))));
        }
    }

    @Test
    public void withEveryBookThereDownloadAllHidesAndASubjectOpensItsReader() throws IOException {
        // A one-page file for every book leaves nothing to download.
        for (String[] book : BOOKS) {
            writePdf(book[1], 1);
        }
        SubjectActivity subjects = open();
        // GONE, not INVISIBLE, so the button takes no space once every file exists.
        assertEquals(View.GONE, subjects.findViewById(R.id.btn_downloadAll).getVisibility());

        subjects.findViewById(R.id.technology).performClick();
        Intent reader = shadowOf(subjects).getNextStartedActivity();
        assertEquals(Subjects_All.class.getName(), reader.getComponent().getClassName());
        // The reader gets its own subject code, techno, rather than the database key.
        assertEquals("techno", reader.getStringExtra("subjects"));
        // Null means no dialog at all was shown in this test, so an existing file skips the
        // download prompt.
        assertNull(ShadowDialog.getLatestDialog());

        // business has no book: it only toasts and starts nothing.
        subjects.findViewById(R.id.business).performClick();
        assertEquals("Coming Soon Insha'Allah", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(subjects).getNextStartedActivity());
    }

    @Test
    public void readerResumesAtTheLastPageReadOfItsSubject() throws IOException {
        // Five pages give indexes 0 to 4, enough to jump to 3.
        writePdf("history.pdf", 5);
        Subjects_All reader = read("history");
        assertEquals("History", reader.getSupportActionBar().getTitle());
        PDFView pdf = reader.findViewById(R.id.somaliPdf);
        assertEquals(0, pdf.getCurrentPage());

        // The jump must be stored at once under page-his in Sh_bio, while other subjects' keys
        // such as page-bio stay unset and read the -1 default.
        pdf.jumpTo(3);
        assertEquals(3, context.getSharedPreferences("Sh_bio", Context.MODE_PRIVATE).getInt("page-his", -1));
        assertEquals(-1, context.getSharedPreferences("Sh_bio", Context.MODE_PRIVATE).getInt("page-bio", -1));

        // A second reader for the same subject must open on page 3.
        Subjects_All again = read("history");
        assertEquals(3, ((PDFView) again.findViewById(R.id.somaliPdf)).getCurrentPage());

        // The Up arrow shows, and leads back to the subjects.
        assertTrue((again.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(SubjectActivity.class.getName(), again.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void readerWithoutItsFileAsksForTheDownload() {
        // No arabic file was written, so the reader must toast, keep its subject title off the bar
        // and store no page key.
        Subjects_All reader = read("arabic");
        assertEquals("Please download the file", ShadowToast.getTextOfLatestToast());
        assertNotEquals("اللغة العربية", reader.getSupportActionBar().getTitle());
        assertFalse(context.getSharedPreferences("Sh_bio", Context.MODE_PRIVATE).contains("page-ara"));
    }

    /** The download link the test's database holds for a subject's key. */
    private static String link(String key) {
        // The key is lower-cased, so Geography yields a path ending geography.pdf.
        return "https://books.example/" + key.toLowerCase() + ".pdf";
    }

    private SubjectActivity open() {
        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class).setup().get();
        // Runs work posted during creation, such as database callbacks, before the test clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return subjects;
    }

    private Subjects_All read(String subject) {
        Intent intent = new Intent(context, Subjects_All.class).putExtra("subjects", subject);
        return Robolectric.buildActivity(Subjects_All.class, intent).setup().get();
    }

    /** A small PDF of the given number of pages. */
    private void writePdf(String name, int pages) throws IOException {
        // Object 1 is the catalog, object 2 the page tree and objects 3 onward one page each; for
        // 2 pages the kids are 3 0 R 4 0 R and Count is 2.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
            pdf.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj\n");
        }
        // The page tree is appended after the loop because its kids list is complete only then.
        pdf.append("2 0 obj << /Type /Pages /Kids [").append(kids).append("] /Count ").append(pages).append(" >> endobj\n")
                .append("trailer << /Root 1 0 R >>\n%%EOF\n");
        try (FileOutputStream out = new FileOutputStream(new File(pdfFolder, name))) {
            // ISO-8859-1 maps each char to one byte, so the ASCII text is written unchanged.
            out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
