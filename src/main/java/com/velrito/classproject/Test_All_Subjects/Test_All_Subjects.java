/*
 * Runs a three-option quiz over one chapter's question bank, picked by the "chapter" intent extra,
 * and shows native banner and banner ads from the com.facebook.ads SDK. onCreate restores or
 * zeroes score and Index, has allSubjectsMethod fill mQuestionBank and totalQuestions, and wires
 * each option card to checkAnswer plus an updateQuestion call posted three seconds later.
 * checkAnswer grades the tap and disables the cards; updateQuestion advances Index, re-enables
 * them and, when Index wraps to zero, opens a result dialog that leads to finish or reset.
 * onSaveInstanceState reads score, Index and the cards' enabled state to save a position that
 * onCreate can resume.
 */
package com.velrito.classproject.Test_All_Subjects;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.velrito.classproject.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance quizzes one chapter. The bank is built once in onCreate, and replaying through
 * reset walks the same bank again from Index 0 without reading the extras again. The handler is
 * created with the activity on the main thread, so its delayed tasks run on that thread too, and
 * the fields are read and written there without locking.
 */
public class Test_All_Subjects extends Activity {

    /**
     * Count of taps that matched the answer in this round. checkAnswer adds one at tap time, reset
     * sets it to 0, and onCreate reads it back from "Score". The result dialog shows it as the
     * correct count and totalQuestions minus it as the incorrect count.
     */
    int score =  0 ;
    TextView QuestionTextView ;
    TextView ScoreTextView ;
    private ImageView imageViewHappy ;
    private ImageView imageViewSad ;
    /**
     * Set by checkAnswer on every tap: true when the tapped text equaled the answer, false
     * otherwise.
     */
    boolean lastAnswer ;


    /**
     * The texts on these views are what gets graded. Each card's listener passes its view's
     * current text to checkAnswer, and the reveal compares the answer against these same texts to
     * choose which card turns green.
     */
    private TextView textView_Opt_A ;
    private TextView textView_Opt_B ;
    private TextView textView_Opt_C ;

    /**
     * Act as the answer buttons. checkAnswer disables all three together and updateQuestion
     * enables all three together, so card A's enabled state alone tells onSaveInstanceState
     * whether a move to the next question is still pending.
     */
    private CardView cardView_Opt_A ;
    private CardView cardView_Opt_B ;
    private CardView cardView_Opt_C ;
    /**
     * The toast last shown by showToast, kept so that the next call can cancel it before showing a
     * new one.
     */
    private Toast ToastMessage ;

    /**
     * Filled by allSubjectsMethod for the chosen chapter, and indexed by Index wherever a
     * question, option or answer is read. It stays null if no chapter case matches, so a known
     * chapter key is a precondition of onCreate.
     */
    private Class[] mQuestionBank;
    /**
     * Position of the question on screen, kept within 0 to totalQuestions - 1 by the modulo in
     * updateQuestion. It stays on the answered question until the delayed move, and the one-second
     * reveal in checkAnswer relies on that.
     */
    int Index;
    /**
     * Set by the chapter case together with the bank, to 10 or 20. It is the wrap point for Index,
     * the denominator in the score label and the base for the incorrect count, so it must equal
     * the number of entries the case puts into mQuestionBank.
     */
    private int totalQuestions;
    /**
     * The inflated native ad unit. inflateAd sets it once an ad loads, and it stays null until
     * then.
     */
    private LinearLayout adViewLayout;

    /* FACEBOOK NATIVE BANNER AD */
    private NativeBannerAd nativeBannerAd;
    /**
     * Created and loaded in onCreate but never placed in the quiz layout. updateQuestion moves
     * this single view into each result dialog, and onDestroy releases it.
     */
    private AdView adView;
    /**
     * The container from the quiz layout that inflateAd fills. It is also passed to AdOptionsView.
     */
    private NativeAdLayout nativeAdLayout;
    /** Runs the delayed reveals and moves; onDestroy drops what is still pending. */
    private final Handler handler = new Handler();
    /** The last round's result, which onSaveInstanceState looks at. */
    private AlertDialog resultDialog;

    /**
     * Builds the screen in an order that the later steps depend on. The layout comes first, then
     * the saved state, the bank, the views, the first question and the listeners, then the ads.
     * Last comes the optional reopening of the result dialog, which needs the cards and adView to
     * exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, including the ones inside allSubjectsMethod, or those
        // lookups would find no views.
        setContentView(R.layout.acitivty_test_all_subjects);

        // Restores the position after the activity is recreated, for example on rotation. Only
        // score, Index and an ended round (its result shows again at the end of onCreate)
        // survive. The question bank is rebuilt from the intent extras by allSubjectsMethod, and
        // card colours, disabled state and feedback images start fresh. The keys must match the
        // ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without these keys resumes at
            // question 0 with no score. The restored Index is the position onSaveInstanceState
            // computed, already moved past a question whose move was pending.
            score = savedInstanceState.getInt("Score");
            Index = savedInstanceState.getInt("Index");
        } else {
            // A start with no saved state always begins at the first question with no score. These
            // explicit zeroes match the field defaults.
            Index = 0;
            score =0;
        }

        // Must run before the first mQuestionBank[Index] read and before updateScore, because this
        // call is what sets both mQuestionBank and totalQuestions.
        allSubjectsMethod();
        // The feedback images start with whatever visibility the layout gives them. Later, the
        // delayed reveal in checkAnswer and the reset in updateQuestion switch them.
        imageViewHappy = findViewById(R.id.img_happy);
        imageViewSad = findViewById(R.id.img_sad);

        textView_Opt_A = findViewById(R.id.text_opt_A);
        textView_Opt_B = findViewById(R.id.text_opt_B);
        textView_Opt_C = findViewById(R.id.text_opt_C);

        // Both views must be found before updateScore and the first question text, which write to
        // them just below.
        QuestionTextView = findViewById(R.id.question_text_view);
        ScoreTextView = findViewById(R.id.score);
        // Shows the restored or zero score against the chapter size, for example "Answered : 4/10"
        // after four correct taps in a ten-question chapter.
        updateScore() ;
        // Only the texts of the question at Index are shown here. No state is saved for the
        // colours and images of a tap made before recreation, so they are not rebuilt.
        QuestionTextView.setText(mQuestionBank[Index].getQUESTION());
        textView_Opt_A.setText(mQuestionBank[Index].getOPTA());
        textView_Opt_B.setText(mQuestionBank[Index].getOPTB());
        textView_Opt_C.setText(mQuestionBank[Index].getOPTC());


        /* Opt A CardView Behavior*/
        cardView_Opt_A = findViewById(R.id.crd_opt_a);
        // Grades first, then schedules the move. checkAnswer disables the cards and updates score
        // synchronously, so the score is already final when the posted updateQuestion runs three
        // seconds later, and no second tap on this question can happen. The tapped view is passed
        // on only so that the replay button can hand it to reset.
        cardView_Opt_A.setOnClickListener(view -> {

            checkAnswer(textView_Opt_A.getText().toString());
            // Handler delays the next question by three seconds
            handler.postDelayed(() -> updateQuestion(view),3000);

        });

        /* Opt B CardView Behavior*/
        cardView_Opt_B = findViewById(R.id.crd_opt_b);
        cardView_Opt_B.setOnClickListener(view -> {
            // Same sequence as card A, grading card B's current text.
            checkAnswer(textView_Opt_B.getText().toString());
            // Handler delays the next question by three seconds
            handler.postDelayed(() -> updateQuestion(view),3000);


        });

        /* Opt C CardView Behavior*/
        cardView_Opt_C = findViewById(R.id.crd_opt_c);
        cardView_Opt_C.setOnClickListener(view -> {
            // Same sequence again, grading card C's current text.
            checkAnswer(textView_Opt_C.getText().toString());
            // Handler delays the next question by three seconds
            handler.postDelayed(() -> updateQuestion(view),3000);

        });

        /* Set Default Color as White */
        cardView_Opt_A.setBackgroundColor(Color.WHITE);
        // White is the resting colour. buttonPressed and the reveal recolour cards during a
        // question, and updateQuestion paints all three white again before the next one.
        cardView_Opt_B.setBackgroundColor(Color.WHITE);
        cardView_Opt_C.setBackgroundColor(Color.WHITE);

        /*FACEBOOK NATIVE BANNER AD IMPLEMENTATION*/
        loadNativeAd();

        /*BANNER FACEBOOK AD ADDING*/
        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        // Loading starts now so the banner can be ready by the end of the round. Until
        // updateQuestion adds it to a dialog, it has no parent and is not on screen.
        adView.loadAd(adView.buildLoadAdConfig().build());

        // A round that ended before the activity was recreated shows its result again.
        if (savedInstanceState != null && savedInstanceState.getBoolean("Result")) {
            // Setting Index to the last position makes the modulo in updateQuestion land on 0,
            // which opens the result dialog with the restored score. With totalQuestions 10, Index
            // becomes 9, and updateQuestion computes (9 + 1) % 10 = 0 and shows the dialog. Card A
            // is passed only as the view that replay forwards to reset.
            Index = totalQuestions - 1;
            updateQuestion(cardView_Opt_A);
        }
    }

    /**
     * Releases the two ad objects that onCreate creates. Both calls assume onCreate got as far as
     * creating them.
     */
    @Override
    protected void onDestroy() {
        // Pending reveals and moves would run on this finished screen. onSaveInstanceState has
        // already saved the position that a pending move leads to.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        nativeBannerAd.destroy();
        // Called last, after the handler has been cleared and both ads have been released.
        super.onDestroy();
    }

    /*FACEBOOK NATIVE BANNER AD load method*/
    private void loadNativeAd() {
        // The placement id comes from a string resource. The field is assigned before the listener
        // is built, so the identity check in onAdLoaded compares the loaded ad with this very
        // instance.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native));

        // Only onAdLoaded acts. The other callbacks are empty, so a failed load, a click or an
        // impression changes nothing on screen, and the quiz runs the same with or without an ad.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // An error leaves the native container without an ad unit. Nothing here retries the
            // load.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            // Runs when the SDK reports a loaded ad. Only then is the unit inflated, so the
            // container stays as the layout defines it until a load succeeds.
            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad that belongs to the current request
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /*FACEBOOK NATIVE BANNER AD*/
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container_quiz);
        // Inside this method, nativeBannerAd is the parameter: the same object that onAdLoaded
        // checked against the field. The inflater comes from this activity, so the unit is
        // inflated with the activity's context.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view (R.layout.native_banner_ad_unit).
        adViewLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        // The unit is inflated with the container as parent but not attached. That gives it layout
        // params from the container, while the cast above sees the unit's own root, so that root
        // must be a LinearLayout. This line then attaches it.
        nativeAdLayout.addView(adViewLayout);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adViewLayout.findViewById(R.id.ad_choices_container);
        // Built from the loaded ad and the native container. It is the options view that the SDK
        // supplies for this ad.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // Clearing first keeps at most one options view in the container, even if the unit already
        // held one. Index 0 then places it first.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViewLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adViewLayout.findViewById(R.id.native_icon_view);
        // All five views must exist in the inflated unit. A missing id would give null, and the
        // calls below would throw.
        Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the unit's layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name. The social context and sponsored label follow
        // the same pattern, each with its own ad field.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // The clickable list handed to the SDK holds the title and the call-to-action button, in
        // that order.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable, so taps
        // elsewhere in the unit are not sent to the ad. The icon view is given to the SDK as the
        // media view for the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                adViewLayout, nativeAdIconView, clickableViews);
    }

    /* Unique Method for All Subjects */
    private void allSubjectsMethod() {
        // Reads the chapter and subject keys from the intent extras, labels the header and picks
        // the bank. Only the chapter value chooses the questions. The subject value only sets the
        // subject label, so the two values are never checked against each other.
        String chapter;
        String subject;
        // Looked up here rather than with onCreate's other views, because this method runs first.
        // setContentView has already happened by then.
        TextView tv_chapter =findViewById(R.id.tv_chapter);
        TextView tv_subject =findViewById(R.id.tv_subject);

        // getExtras must not return null, and the extras must hold both keys. get returns null for
        // a missing key, and calling toString on that throws, which ends onCreate.
        Bundle bundle = getIntent().getExtras();
        // Going through get and toString accepts a value of any type, so an extra stored as some
        // other object still yields its string form.
        chapter = bundle.get("chapter").toString();
        subject = bundle.get("subject").toString();

        // Matched exactly and case-sensitively. A value outside these seven leaves tv_subject with
        // its text from the layout. None of these cases touches the chapter label or the bank.
        switch (subject){
            case "geography" : tv_subject.setText("Subject: Geography"); break;
            case "biology"   : tv_subject.setText("Subject: Biology"); break;
            case "somali"    : tv_subject.setText("Subject: Af Somali"); break;
            case "history"   : tv_subject.setText("Subject: History"); break;
            case "physics"   : tv_subject.setText("Subject: Physics"); break;
            case "chemistry" : tv_subject.setText("Subject: Chemistry"); break;
            case "english"   : tv_subject.setText("Subject: English"); break;
        }

        // Each case sets the chapter label, totalQuestions and mQuestionBank together. Keys are
        // case-sensitive and styled per subject, for example "english_unit_1", "Af_so_chap_1" and
        // "Chem_chap_1". There is no default, so an unknown key leaves the bank unset.
        switch (chapter){
            /*ENGLISH LIBRARY*/
            case "english_unit_1": tv_chapter.setText("Unit: One");
                // Ten questions, so Index runs from 0 to 9 and the result dialog opens on the move
                // after the tenth tap.
                totalQuestions = 10;
                // Entries are read in order, element 0 first. Each entry supplies the question and
                // option texts through getQUESTION, getOPTA, getOPTB and getOPTC, and the answer
                // through getANSWER. The answer must equal one option's text character for
                // character, spaces included, for grading and the green reveal to find it.
                mQuestionBank = new Class[]{
                        new Class("1. Who recited the poem Neverforget ?", "Sowda Abdi Amarre", "Saado Abdi Amarre", "Maxamed Abdi Amarre", "Saado Abdi Amarre"),
                        new Class("2. We need to make our network more________a gains tattacks by hackers.", "Desolately", "securely", "Abandon", "securely"),
                        new Class("3. The two sides have_________their difference.", "settled", "helm", "asses", "settled"),
                        new Class("4. The man was feeling destitute and__________since he was untimely terminated.", "Abandons", "superintendent", "anticipated", "anticipated"),
                        new Class("5. The messy job was beyond__________?", "relieved", "obscurity", "superintenden", "obscurity"),
                        new Class("6. The school___________the students’progress each year.", "sypatheti", "assesses", "abondon", "assesses"),
                        new Class("7. His grief was_______________?", "relieved", "abondon", "securely", "relieved"),
                        new Class("8. The office of the____________of parks issues camping permits.", "superintendent", "sypathetic", "abondon", "superintendent"),
                        new Class("9. Her_______________gaze meade us realize that she was shy.", "settled", "sypathetic", "anticipated", "sypathetic"),
                        new Class("10. Her_________________was complete.", "abondon", "anticipated", "asses", "abondon")
                };break;

            // Second English unit. The label, the size of ten and the bank are set as in the first
            // case, only spread over separate lines.
            case "english_unit_2":
                tv_chapter.setText("Unit: Two");
                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1._______________________something that is result of process.", "Pleasure", "Confidenc", "Produc", "Produc"),
                        new Class("2.__________is the opposite of what you would expect.", "Paradoxicall", "Accomplish", "Inimitably", "Paradoxicall"),
                        new Class("3.The caves contained some prehistoric_____________?", "retained", "artifacts", "essentia", "artifacts"),
                        new Class("4.“I apologize for the_________,I really do.”She said politel.", "lose", "loss", "losing", "loss"),
                        new Class("5.____________Morally good behavior or character.", "Emphasize", "Virtue", "Felicit", "Virtue"),
                        new Class("6._________________is the quality of not being too proud.", "Modesty", "Intimat", "Oxymoro", "Modesty"),
                        new Class("7.She is________good teache.", "artifact", "retaine", "essentia", "essentia"),
                        new Class("8.________does your father do ? Is he a doctor or a teacher ?", "Who", "What", "Whos", "What"),
                        new Class("9.__________book is this ? is it Ahmed’s or Hassan’s ?", "Who", "What", "Whos", "Whos"),
                        new Class("10.__________is the basic structure of something.", "Accomplis", "Fabric", "asses", "Fabric")
                };
                // Each case ends in break. Without it, control would fall into the next case and
                // replace the label, size and bank just set.
                break;

            // Third English unit, with the same ten-question pattern. Its break follows the
            // closing brace of the array.
            case "english_unit_3": tv_chapter.setText("Unit: Three");
                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1.It seems___________that he would leave town without telling any body.", "peculia", "philanthropis", "refurbished", "peculia"),
                        new Class("2.They Put the sign in a_____________spot", "gesture", "conspicuously", "gratitud", "conspicuously"),
                        new Class("3.The teacher will change her schedule to_____________her students.", "refurbished", "peculia", "accommodate", "accommodate"),
                        new Class("4.________It means that one have to be very carefully while making decisions.", "Patient pay", "Look be fore you leap", "A visitor is like river it flows", "Look be fore you leap"),
                        new Class("5.__________It means that one should not concentrate all efforts and resources in one area as one could lose evey thing.", "Don't judge a book by its cover", "Never put all your eggs in one basket", "One scalp sheep spoils the whole flock", "Never put all your eggs in one basket"),
                        new Class("6.Some_________war victims are living in the old municipal apartment", "miserable", "gratitude ", "returnee", "miserable"),
                        new Class("7.She rented the_________ out to a college student.", "Occupants", "Attic", "Sagged", "Attic"),
                        new Class("8.Is it acceptable if the animal lives a_____________ life while never seeing sunlight ?", "Amazingly", "destitute", "gratitude ", "destitute"),
                        new Class("9.The old house had so many_____________?.", "flaws", "sagged", "peculiar", "flaws"),
                        new Class("10.They welcomed it___________?", "gratitude ", "Amazingly", "Occupants", "Amazingly"),
                };
                break;

            /*SOMALI LIBRARY*/
            case "Af_so_chap_1":
                // The Somali chapter keys start with a capital A, unlike the lowercase subject key
                // "somali" checked above. Both extras must be sent in exactly these forms.
                tv_chapter.setText("Cutubka: 1aad");
                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1. Amakaag, ashqaraar,ama cajiib.........?", "Yaac", "Yaab", "Caanaqub", "Yaab"),
                        new Class("2. Idaha Koran oo naylo dhaafay lax iyo wanna gaarin.............? ", "Baraar", "Soongur", "Nayl", "Baraar"),
                        new Class("3. Dameerka lab.........? ", "Muuno", "Muun", "Qeyl", "Muun"),
                        new Class("4. Idaha yar yare e ka kooban dheddig iyo lab.............? ", "Baraar", "Qeyl", "Nayl", "Nayl"),
                        new Class("5. Bahal yar oo dabagaalaha u eg........?", "Dabagaalle", "Soongur", "Tukulush", "Soongur"),
                        new Class("6. Afarta lugood ee xayawanka midkood, lug ama gacan..........?", "Aaran", "Addin", "Agool", "Addin"),
                        new Class("7. Doog, barwaaqo, geela intiisa yar yar.............?", "Aaran", "Saymo", "Adduun", "Aaran"),
                        new Class("8. Xabaalida meyd, waqtiga qorraxdu dhacdo, duugid........?", "Aas", "Aar", "Afti", "Aas"),
                        new Class("9. Qolof cad ee maxada yesho, wasakh..........?", "Aft", "Agool", "Alkun", "Agool"),
                        new Class("10. Doonis, gabar doonan, ama wiil gabar u doonan....?", "Aft", "Agool", "Alkun", "Alkun")
                };
                break;
            // Second Somali chapter, ten questions. The round ends on the move after the tenth
            // tap.
            case "Af_so_chap_2":
                tv_chapter.setText("Cutubka: 2aad");
                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1. Kuu sheekeeye kaa sheekeeye.....?", "La waa baa xigta", "Hala sheekeysan", "Curdin tahay", "Hala sheekeysan"),
                        new Class("2. La hel la he...........? ", "La joojiyaana bannaan", "Lix saamood ma dhaafto", "La waa baa xigta", "La waa baa xigta"),
                        new Class("3. Labo biyood oo hoosta iska haraatiyey........? ", "Ma walaalowdo", "Iyaga iska kaa og", "Isma qaboojiyaan", "Iyaga iska kaa og"),
                        new Class("4. Daloolka u dhaxeeya dhuunta sanka iyo afka ama sanqada............? ", "Hanqal", "Hanqalaal", "Hanqar", "Hanqalaal"),
                        new Class("5. Codka ay sameeyaan hillaaca iyo onkodka wada socda.......?", "Hanqar", "Hanbo", "Hannaan", "Hanqar"),
                        new Class("6. Dabayl k ulul oo wax leefta oo ka timaada cadceeddaiyo walxaha macdanta........?", "Hanfi", "Hanfariir", "Hantool", "Hanfi"),
                        new Class("7. Gardarro, dagaal, daandaansi, xad-gudub..........?", "Maal", "Maag", "Maar", "Maag"),
                        new Class("8. Awooda dhegaha wax ku maqlaan, dhawaq, shanqadh.......?", "Mase", "Mowjad", "Maqal", "Maqal"),
                        new Class("9. Awooda garashada, xis, garaad, caqli ......?", "Maan", "Maamuus", "Maax", "Maan"),
                        new Class("10. Labo biyoo kulul........?", "Isma qaboojiyaan", "Iyaga iska kaa og", "Ma walaalowdo", "Isma qaboojiyaan")
                };
                break;

            // Third Somali chapter, ten questions. Its label text matches the geography chapter
            // with the same number, so the subject label is what tells the two apart on screen.
            case "Af_so_chap_3": tv_chapter.setText("Cutubka: 3aad");
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1. Waa meel Buur ama kur ama curcur ah oo yare ballaraan oo la dego ama xolaha la daaqsado..............?", "rako", "rab", "radar", "rako"),
                        new Class("2. Waa meel Yara koreysa oo kur u eg laakiin Yara fidsan oo dhir badan iyo dooh Ka kooban.....................? ", "hanfi", "hanqalol", "rab", "rab"),
                        new Class("3. Geed dheer oo qodax badan oo meyraxda laga diirto .............? ", "hangool", "galool", "hanfiir", "galool"),
                        new Class("4. Meel maran oo cidla ah ........................? ", "daleel", "duflaalle", " dingaraaro", "daleel"),
                        new Class("5. Kolka xoolo ama hanti Ka lunto ee inta yar ee kuso harta aad isku badbaadineyso............................?", "caymo", "carti", "ceyr", "caymo"),
                        new Class("6. Qof la legday.........................?", "dingaraaro", "dhimiro", "dharab", "dingaraaro"),
                        new Class("7. Waa waddo dhagax iyo godad leh.....................?", "qardo", "qarbab", "qaranqaro", "qaranqaro"),
                        new Class("8. Xiliga roobku da’o ee dhulku qoyan yahay aroorta hore................?", "dharab", "deer", "dhimiro", "dharab"),
                        new Class("9. Waa waddo dhagax iyo godad leh.....................?", "qardo", "qarbab", "qaranqaro", "qaranqaro"),
                        new Class("10. Waa wax Kor aad ugu baxay oo joog dheer...............?", "mudaay", "mullaax", "mudul", "mullaax")
                };
                break;


            /*GEOGRAPHY LIBRARY*/
            case "geo_chap_3":
                // The geography cases appear in the order 3, 2, 1. The order of cases in a switch
                // has no effect on which one matches.
                tv_chapter.setText("Cutubka: 3aad");
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1.Xiligaan hada la joogo dhirta waxay daboosha dhulka...... ?", "30%","60%","40%", "30%"),
                        new Class("2.Marka ay meesha ka baxdo dhirta celin lahayd carada waxaa xoogeysanaya.......?","Xarfashada","Dabeysha","Xaalufka","Xarfashada"),
                        new Class("3.Noocyada Carada Xarfashada waxaa loo qeybiyaa.........?","Xarfashada dabeysha keento","Xarfashada biyaha keena","Labadaba","Labadaba"),
                        new Class("4.Magaalooyiinka ugu badan ee waxyeeloobay biyaha wabiga shabeele waxa kamid ah.........?","Baydhabo","Boosaaso","Beledweyne","Beledweyne"),
                        new Class("5.Waa xalad ka dhalatey hoos u dhac ka yimaada roob mudo dheer..........?","abaar","Roob","Daadad","abaar"),
                        new Class("6.Dhibaatooyinka ugu waawey ee ka jira deeganka soomaaliya waxa ka mid ah........?","Abaarah iyo daadadka soo lab laabta","Dugista waxyaabaha haraaga ah ee kiimikada","Dhammaan","Dhammaan"),
                        new Class("7.Waa Imisa nooc wasakhowga deegaanka...........?","4 nooc","5 nooc","8 nooc","4 nooc"),
                        new Class("8.Waxaa lagu tiriyaa goobaha ugu hodansan xagga dhirta Xayawanka...........?","Lama degaanka","Safaanaha","Buuraha","Safaanaha"),
                        new Class("9.Keymaha Cimilada dhexdhexadka iyo keymaha qaboobaha waxaa loo qeybiya...........?","Keymaha Celeen dhacsadayasha","Keymaha Celeen irbadleyda","Dhamaan","Dhamaan"),
                        new Class("10.Dhir gaagaban oo kala jaad ah oo ka baxda meelo kala duwan waa............?","caws","keymo","dhir dabiici ah","caws")
                };
                break;

            case "geo_chap_2":
                tv_chapter.setText("Cutubka: 2aad");
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1.Dhirta waxay ka muuqaneysa banaanada kuleylada ah waxaa lagu qeexi karaa...... ?", "Cimilada qabowga", "Keymaha kuleylada","keymaha diiran", "Keymaha kuleylada"),
                        new Class("2.Keymaha dunida ugu muhiimsan waxaa kamid ah....?","Keymaha kuleylada","Keymaha Xiliyada","Labaduba","Labaduba"),
                        new Class("3.Lo,da iyo idaha ku badan yihin melaha.......?","Dhulaha iyo bananada","Xebaha io keymaha","Buuraleyda iyo tuulimaayda","Dhulaha iyo bananada"),
                        new Class("4.Ariga wuxuu ku badan yahay meelaha.......?","Buuraleyda","Harooyiinka","lama degaanka","Buuraleyda"),
                        new Class("5.Mudo rubac qarni ah ku lumisey ku dhawaad 1,220km square bedka keymaha........?","1990","2000","1995","1990"),
                        new Class("6.Qaarada Ameerika konfureed kaliya waxa ay lumisey ku dhawaad bedka keymaha........?","974 km2","970 km2","200 km2","970 km2"),
                        new Class("7.Xayawanka Laama waxaa laga helaa buuraha Andes ee gobolka...........?","Koonfur america","Galbeedka shiinaha","waqooyiga hindiya","Koonfur america"),
                        new Class("8.Waxaa lagu tiriyaa goobaha ugu hodansan xagga dhirta Xayawanka...........?","Lama degaanka","Safaanaha","Buuraha","Safaanaha"),
                        new Class("9.Keymaha Cimilada dhexdhexadka iyo keymaha qaboobaha waxaa loo qeybiya...........?","Keymaha Celeen dhacsadayasha","Keymaha Celeen irbadleyda","Dhamaan","Dhamaan"),
                        new Class("10.Dhir gaagaban oo kala jaad ah oo ka baxda meelo kala duwan waa............?","caws","keymo","dhir dabiici ah","caws")
                };
                break;

            case "geo_chap_1":
                tv_chapter.setText("Cutubka: 1aad");
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1.Da,da dhulka waxaa lagu qiyaasaa...... ?", "2000 milyan oo sanno","2500 milyan oo sanno", "3000 milyan oo sanno", "2000 milyan oo sanno"),
                        new Class("2.Qolofka dhulka da,diisa waxa lagu qiyasaa....?","2000 milyan oo sanno","1500 milyan oo sanno","3000 milyan oo sanno","1500 milyan oo sanno"),
                        new Class("3.Xiliga dhulla uu sameysmey waxaa lagu qiyasaa.......?","4550 milyan oo sann","4560 milyan oo sanno","5000 milyan oo sanno","4550 milyan oo sann"),
                        new Class("4.Bilowga Nolosha waxaa lagu qiyasaa.......?","5000 milyan oo sanno","4000 milyan oo sanno","6000 milyan oo sanno","4000 milyan oo sanno"),
                        new Class("5.Bilowga fotosantensiska waxaa lagu qiyasaa........?","3500 milyan oo sanno","4500 milyan oo sanno","5000 milyan oo sanno","3500 milyan oo sanno"),
                        new Class("6.Bilowga adkaashaha dhulka waxaa lagu qiyasaa........?","2300 milyan oo sanno","2800 milyan oo sanno","2500 milyan oo sanno","2300 milyan oo sanno"),
                        new Class("7.Bilowgii Xayawanada bariiga ee laf dhabarleyda waxaa lagu qiyasaa.......?","340 milyan sanno","330 milyan sanno","400 milyan sanno","330 milyan sanno"),
                        new Class("8.Waxaa lagu tilmama inuu ahaa waayada jiyoolojiga kan ugu dheer......?","Baalisosooyiga","Waaga saddexaad","Waaga cusub","Baalisosooyiga"),
                        new Class("9.Waa kan ugu gaaban dhamaan waayada jiyoolojiga.......?","waaga cusub","waaga saddexad","kambariyanka horeya","waaga cusub"),
                        new Class("10.Dhererka Waaga cusub waxa uu garayaa............?","4 milyan oo sanno","3 milyan oo sanno","5 milyan oo sanno","3 milyan oo sanno")

                };
                break;


         /*HISToryLIBRARY*/
            case "history_chap_1":
                tv_chapter.setText("Cutubka: 1aad");
                // Twenty questions, so Index runs from 0 to 19 and the dialog opens on the move
                // after the twentieth tap. A perfect round shows 20 correct and 0 incorrect.
                totalQuestions = 20;

                mQuestionBank = new Class[]{
                        new Class("1.Cusmaniyiinta waxa ay soo galeen asiyada yar qeybtii ugu dambeysey.......?", "Qarnihii 12-aad","Qarnigii 13-aad", "Qarnigii 14-aad ", "Qarnigii 13-aad"),
                        new Class("2.Ardhugral ibnu suleyman shah wuxuu dhimtey samnadkii......?", "1227", "1228","1229", "1228"),
                        new Class("3.Buursa waxa ay noqotey magaalo madaxdii cusmaniyiinta sannadkii......?","1301-dii","1302-dii","1393-dii","1302-dii"),
                        new Class("4.Al gaazi cusmaan 1-aad waxa uu dhintey sannadkii......?","1320","1326","1358","1326"),
                        new Class("5.Orkhaan mudadii xukunkiisa  waxa uu ahaa....?","25 sanno","35 sanno","40 sanno","35 sanno"),
                        new Class("6.Orkhaan waxa uu dhintey sannadk markuu ahaa.....?","1357","1360","1367","1360"),
                        new Class("7.Suldan muraad 1-aad waxa uu magaalo madax ka dhigtey magalada sida.....?","istanbul","Buursa","Qusuu(kosovo)","Qusuu(kosovo)"),
                        new Class("8.Suldan muraad 1-aad waxa uu dhintey sannadkii..........?","1390 ","1391","1330","1391"),
                        new Class("9.Suldaan muxamed 2-aad waxa uu dhintey sannadka markuu ahaa sida hoos ku xusan......?","1420","1421","1452","1421"),
                        new Class("10.Suldankii sadexad ee reer cusman waxa uu ahaa sida hoos ku xusan.......?","Suldan suleyman","Suldaan orkhaan","Suldaan muraad 1-aad","Suldaan muraad 1-aad"),
                        new Class("11.Suldaankii ugu horeeyey ee shaaciyey ciidanka bada ee cusmaniyiinta waxa uu ahaa......?","Suldaan muraad 1-aad","Suldaan muxamed 1-aad","Suldaan orkhaan","Suldaan muxamed 1-aad"),
                        new Class("12.Suldaan maxamed 2-aad waxa uu ahaa suldaankii todobad ee qabta xilka khilaafada.........?","1451-1481","1440-1452","1423-1430","1451-1481"),
                        new Class("13.Suldaan maxamed 2-aad waxa lagu magacaabi jiray.....?","Maxamed al qanuuni ","Uweysul qarni ","Maxamed al faatix","Maxamed al faatix"),
                        new Class("14.Maxamed al faarix waxa uu dhintey horantii sannadkii.....?","Bishii maajo 3,1481","Bishii maajo 9,1482","Bishii maajo 4,1488","Bishii maajo 3,1481"),
                        new Class("15.Suldaan saliim waxa uu ajaa ilaaliyaha muslimiinta waxa uu uuna jabiyey dagalkii safwiyinta sanndkii","Sannadkii 1513","Sannadkii 1514","sannadkii 1515","Sannadkii 1514"),
                        new Class("16.maxamed al faatix mudadii uu xilka hayey waxa uu aas aasey magalada.......?","ankara","istanbul","shaam","istanbul"),
                        new Class("17.Waxaa la dhammaystiray asaaska kulliyadd sulaymaaniya sannadkii.......?","1556","1557","1558","1557"),
                        new Class("18.Orkhaan Gaazi waxa uu amray in iskuul laga dhiso dhinaca masjidka weyne ee Azniiq......?","sannadkii 1330","sannadkii 1331","sannadkii 1337","sannadkii 1331"),
                        new Class("19.Dugsi kale ayaa laga aasaasy magaalada Buursa sannadkii.......?","1335","1336","1334","1335"),
                        new Class("20.Mustafa Kamaal Ataatuk waxa uu riday dowladii cusmaaniyiint sannadkii.......?","1923","1924","1925","1924")

                };
                break;

            // Second history chapter, also twenty questions. The score label reads "Answered :
            // n/20" throughout this chapter.
            case "history_chap_2":
                tv_chapter.setText("Cutubka: 2aad");
                totalQuestions = 20;
                mQuestionBank = new Class[]{
                        new Class("1.Dadkii ugu horeyey ee soo degay dhulka falastiin waa.......?", "baabiliyinta","kalcaaniyiinta","akaadiyinta","kalcaaniyiinta"),
                        new Class("2.Armaan waxaa loola jeedaa........?", "Buuraha","Baliyada","Badaha","Buuraha"),
                        new Class("3.Magaca falastiin waxaa laga keeney dad ka yimid..........?","Bada liija ama jaziirada Takr","Bada madow ama wabiga Niil","Bada cas ama wabiga furat","Bada liija ama jaziirada Takr"),
                        new Class("4.Nebi ibraahim (NNKH) waxa uu yimid dhulka falastiin sannadkii..........?","1800","1900","2000","1900"),
                        new Class("5.Falastiin gormee qabsadeen Ashuuriyiinta sannadkee......?","720","722","721","721"),
                        new Class("6.Sannadkee faarisiinta gacanta u gashey falastiin........?","538","539","540","539"),
                        new Class("7.Roomaanku waxa ay joojiyeen israa'iil in ay galaan ama sii jogaan falastiin sannadka........?","135","134","136","135"),
                        new Class("8.Waxaa yurub kasoo baxay dhaqdhaqaad diineed oo ah mad-habka Baroostentank qarnigi..........?","Qarnigii 15-aad","Qarnigii 16-aad","Qarnigii 17-aad","Qarnigii 16-aad"),
                        new Class("9.Nebi ibraahim (NNKH) waxaa uu dhalay caruur oo kala ah.........?","Ismaaciil","Yacquub","Dhamaan","Dhamaan"),
                        new Class("10.Gormee koradhey tirada yahuuda sannadka..........?","1919","1917","1918","1918"),
                        new Class("11.Kashmiir waxay ku talaa wuqooyiga fog ee........?","Qarada hindiya","Qaarada yurub","Qaarada africa","Qarada hindiya"),
                        new Class("12.Kashmiir dadkeedu waxay garayaan 12 milyan Musliminteduna waa.........?","70%","80%","90%","80%"),
                        new Class("13.Ingriiska waxa uu qabsadey Hindiya sannadku markuu ahaa.........?","1819","1818","1846","1819"),
                        new Class("14.Hindiya waxa ay madax banaanida ka heshey ingriiska sannadkii........?","Luulyo 1956","Luulyo 1946","Luulyo 1947","Luulyo 1947"),
                        new Class("15.Qaramada midoobey ayaa amartey xabad joojin hindiya io Bakistaan sannadkii..........?","Janaato 1949","Febraayo 1950","Janaato 1948","Janaato 1949"),
                        new Class("16.Miyanmar waxa qabsadey ingriiska sannadkii............?","1849","1847","1848","1848"),
                        new Class("17.Barma oo gacan ka heleyso ingiriiska waxay xasuqeen 30 kun oo muslinmin ruhinga sanadki............?","1937","1938","1989","1938"),
                        new Class("18.Qadiyada ruhinga waxa soo bilaabmatey sannadkii............?","1784","1783","1785","1784"),
                        new Class("19.Barma waxa madax banaani ka qadatey ingriiska sannadkii............?","1938","1936","1937","1937"),
                        new Class("20.Qaramada midoobey waxa ay soo saartey go,aan ku gudbineyso miyanmar daba yaqadii............?","Sannadkii 2013","Sannadkii 2014","sannadkii 2015","Sannadkii 2014")

                };
                break;

            case "history_chap_3":
                tv_chapter.setText("Cutubka: 3aad");
                totalQuestions = 20;

                mQuestionBank = new Class[]{
                        new Class("1.Qaramada midoobey ayaa sameysey habka dowladnimo gaarsinta Somaliya sannadkii.......?", "1944","1945","1946","1945"),
                        new Class("2.Talyaaniga waxaa uu kala wareegey ingriiska koonfurta Somaliya bishii.......?", " Abril 1950","Maarso 1949","May 1960"," Abril 1950"),
                        new Class("3.Qaramada midoobey ayaa ansixiyey heshiiska dawladnimo gaarsinta Somaliya bishii.........?","Janaayo 1955","Nofember 1945","Disember 1960","Disember 1960"),
                        new Class("4.Kala fadhigii golaha kowaad waxaa uu dhamadey sannadkii..........?","Octobar 1951"," sembtember 1950","Disember 1960","Octobar 1951"),
                        new Class("5.Xiliga golahii saddexad waxa bilowdey Somaliyeynta bilowgii sannadkii......?","1953","1952","1960","1953"),
                        new Class("6.Sheikh munye ayaa loo magacabey gudoomiyaha degmada diinsoor bishii.......?","May 1953","Juun 1956","Juuly 1956","May 1953"),
                        new Class("7.Sameynta calanka Somaliyeed waxa hindisey.......?","Maxamed siyad bare","Maxamed Amiin kalar","Maxamed cawaale liibaan","Maxamed cawaale liibaan"),
                        new Class("8.Gudoomiyaha golaha sharci dejinta waxa loo doortey mudanaha so socda.........?","Maxamed siyad bare","Aadan cabdule cusmaan(Aadan cade)","Cabdirashid cali sharmake","Aadan cabdule cusmaan(Aadan cade)"),
                        new Class("9.Ciidanka xooga dalka Somaliyeed waxa la dhisey sannadkii........?","Maarso 11/1959","Abriil 12/1960","May 15/1965","Abriil 12/1960"),
                        new Class("10.Taliyihi ugu horeyey ciidanka Xooga dalka Somaliyeed waxa uu ahaa..........?","Jeneral Daa,uud Cabdullahi xirse","Jeneral maxamed siyad bare","Jeneral maxamed cabdulahi farmajo","Jeneral Daa,uud Cabdullahi xirse"),
                        new Class("11.Baarlamankii midnimada ayaa kulankiisa 1-aad Xubinta ugu da,da weyna oo ahaa.......?","Xaaji raage ciise","Xaaji Bashiir ismaaciil","Xaaji aadan cabdule","Xaaji Bashiir ismaaciil"),
                        new Class("12.Dagaalkii u dhexeyey Somaliya io itoopiya waxa uu dhacy sannadkii........?","1976","1978","1977","1977"),
                        new Class("13.Waxa sameymay jabhad hubeysan oo hanaan bileed u baahan inta u dhaxeysa.........?","1978-1980","1978-1989","1989-1990","1978-1989"),
                        new Class("14.Maamulkii laga aamin baxay waxaa uu isku deyey in uu wax saxo sannadkii........?","1989","1990","1992","1990"),
                        new Class("15.Afka Somaliga waxaa la qorey sannadkii.........?","1972","1962","1942","1972"),
                        new Class("16.Abaartii daba dheer waxay dhacdey sannadkii............?","1975"," 1974","1848"," 1974"),
                        new Class("17.Madaxweyne Cabdirashiid cali sharmake waxa lagu diley lasacanood bishii io sannakii...........?","Febrayo 1960","Octoobar 1969","Diseember 1980","Octoobar 1969"),
                        new Class("18.Waxaa la qabtey doorasho madax weyninimo Waxana ku guuleystey Cabdirashiid............?","Luulyo 1967","Janaayo 1966","Febraayo 1968","Luulyo 1967"),
                        new Class("19.Doorashoyiinka baarlamanka waxa la qabtey sannadkii iyo bishii...........?","Febraayo 1960","Maarso 1969","Abril 1970","Maarso 1969"),
                        new Class("20.Dilkii madaxweyne Cabdirashiid gogol xaartey afgembigii ciidanka ee sannadkii............?","Octobar 1969","Febraayo 1960","Midna","Octobar 1969")

                };
                break;


            /*Chemistry LIBRARY*/

            case "Chem_chap_1": tv_chapter.setText("Chapter: One");
                // Chemistry keys begin with a capital C, while the subject key is "chemistry".
                // Matching is exact in both switches.
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1._________are compounds that contain carbon and hydrogen.", "Alchol", "Carboxylic", "Hydrocarbond", "Hydrocarbond"),
                        new Class("2.What are the classification of the organic chemistry........?", "hydrocarbons and derivative", "carboxylic and derivative", "alchol and aldehyde", "hydrocarbons and derivative"),
                        new Class("3.What are classification of the hydrocarbons On  the base of bonds......?", "saturated and unsaturated ", "aliphatic and aromatic ", "cyclic hydrocarbons  and acyclic", "saturated and unsaturated "),
                        new Class("4.What are classification of the hydrocarbons On  the base of structure  ......?", "saturated and unsaturated ", "aliphatic and aromatic ", "cyclic  and acyclic", "cyclic  and acyclic"),
                        new Class("5.What are classification of the hydrocarbons On  the base of source ......?", "saturated and unsaturated", "aliphatic and aromatic", "cyclic  and acyclic", "aliphatic and aromatic"),
                        new Class("6.Classification of Alkanes......?", "Side chain and Parent chain", "aliphatic and aromatic", "cyclic  and acyclic", "Side chain and Parent chain"),
                        new Class("7.__________________are defined molecules with some molecular formula but different structural formula.","Benzene","Isomerism","Alkenes","Isomerism"),
                        new Class("8.________________________are un-saturated containing at least one Carbon-Carbon double bound b/w carbon.","Alkene","Aliphatic","Alkanes","Alkene"),
                        new Class("9.Who discovered Benzene......?","Michael Faraday","Alix Faraday ","Joun Faraday","Michael Faraday"),
                        new Class("10.When discovered Benzene......?","1825","1835","1845","1825")
                };
                break;

            case "Chem_chap_2": tv_chapter.setText("Chapter: Two");
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1._________________are organic compounds which contain hydroxyl (OH) as functional group.","Alchol","Carboxylic","Hydrocarbond","Alchol"),
                        new Class("2._______________ are organic compound which contain oxy (-O-) As functional group.","Keton","Alchol","Ether","Ether"),
                        new Class("3._______________Can be defined as active part of an organic compound which is responbsible for characteristics of that compound.","functional group","Hydrocarbond group","Organic group","functional group"),
                        new Class("4.___________________________are compounds that have hydroxyl group bonded directly to benzene.","phenols","aromatic","cyclic","phenols"),
                        new Class("5.Give examples of Alchol are...........?","Methanol and ethanol","aliphatic and aromatic ","cyclic  and acyclic","Methanol and ethanol"),
                        new Class("6.Give examples of Ether are...........?","Methanol and ethanol","Methoxy and propane","cyclic  and acyclic","Methoxy and propane"),
                        new Class("7.How many parts are functional groups.......?","2 parts","12 parts","6 parts","6 parts"),
                        new Class("8.What is commonly known as dihydric alcohol.............?","Glycerol","Aliphati","Acyclic","Glycerol"),
                        new Class("9._____________is an alcohol in which carbon holding the OH group is bonded by only one carbon atom.","Primary","Tertiary","Secondary","Primary"),
                        new Class("10.What is the general formula of saturated monohydric alcohol.........?","CnH2n+1","CnH2n+2","CnH2n-3","CnH2n+1")
                };
                break;

            case "Chem_chap_3": tv_chapter.setText("Chapter: Three");
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1._______________are organic compounds with carbonyl as functional group.","Alchol","Carboxylic","Ketone","Ketone"),
                        new Class("2._______________are Organic Compounds which Contain Carbonyl  As functional group.","Keton","Alchol","Aldehydes","Aldehydes"),
                        new Class("3.Physical Properties Of Aldehydes& Ketones......?","Boiling point and Solubility","Solubility","Boiling point","Boiling point and Solubility"),
                        new Class("4._________________is used Production of acetic acid.","Phenols","Aldehydes","Ketones","Aldehydes"),
                        new Class("5._________________________ is produced naturally in cells during the breaking down of fatty acids.","Ketones","Aldehydes","Carboxylic acid","Ketones"),
                        new Class("6.___________________are organic compounds which certain carbonyl As functional group.","Methanol and ethanol","Hydrocarbond","Carboxylic acid","Carboxylic acid"),
                        new Class("7._____________________________ often exists as dimers held to gather by two intermolecular hydrogen bonded.","Ketones","Carboxlic acids","Carboxlic bases","Carboxlic acids"),
                        new Class("8._________________________is a carbon atom double bonded to an oxygen atom a hydroxyl group and bonded H or alky groups.","Alchol group","Carboxyl group","Functional group","Carboxyl group"),
                        new Class("9.When ether was first publicly..........?","1846","1886","1876","1846"),
                        new Class("10.___________are organic compound that contain what is known as carboxylic....?","e Organic Acid","e Organic base","e Organic","e Organic Acid")
                };
                break;


            /*Biology LIBRARY*/
            case "Bio_chap_1": tv_chapter.setText("Chapter: One");
                // Biology chapters hold 20 questions each. The chapter label is in English here,
                // unlike the labels of the geography and history chapters.
                totalQuestions = 20;

                mQuestionBank = new Class[]{
                        new Class("1.Which is the characteristic of the sympathetic division of the autonomic nervous system ?","Stimulates digestion","Slows the heart rate","Dilates the bronchi","Dilates the bronchi"),
                        new Class("2.Which nervous system is the hypothalamus most involved in regulating ?","Voluntary","Autonomic","Peripheral","Autonomic"),
                        new Class("3.If there were a power outage in a movie theater and only a few dim emergency lights were lit, which cells of the retina would be most important for seeing your way to the exist ?","Cones","Rods","Rods and cones are equally important","Rods"),
                        new Class("4.Which represents the correct sequence as sound waves travel in the ear to trigger an impulse ?","Tympanum, bones in the middle ear, cochlea, hair cells.","Cochlea, incus, stapes, eardrum.","Auditory canal, tympanum, hair cells, cochlea.","Tympanum, bones in the middle ear, cochlea, hair cells."),
                        new Class("5.With which sense are free nerve endings associated ?","Sight","Touch","Taste","Touch"),
                        new Class("6.A functional reflex requires ?","Only a sensory neuron and a motor neuron","A sensory neuron, the thalamus, and a motor neuron","Only the cerebral cortex and thalamus","Only a sensory neuron and a motor neuron"),
                        new Class("7.As you sit quietly reading this sentence, the part of the nervous system that is most active is ?","Parasympathetic nervous system","None of the choices is correc","Somatic nervous system","Parasympathetic nervous system"),
                        new Class("8.A fight-or-flight response in the body is controlled by the ?","Parasympathetic division of the nervous system","Sympathetic division of the nervous system","Somatic nervous system","Sympathetic division of the nervous system"),
                        new Class("9.The _______________ cannot be controlled by conscious thought.","Autonomic nervous system","Somatic nervous system","Motor neurons","Autonomic nervous system"),
                        new Class("10.White matter is, and gray matter is ?","All of the choices are correct.","Found in the CNS; also found in the CNS","Myelinated; unmyelinated","All of the choices are correct."),
                        new Class("11. _______is a drug which increases (stimulates) the activities of the nervous system.","Stimulant","Sensory neuron","Depressant","Stimulant"),
                        new Class("12. _______is a neuron that gets information from the brain or spinal cord and conveys commands to the effector organs such as muscles and glands.","Brain stem","Motor neuron","Sensory neuron","Motor neuron"),
                        new Class("13. _______is a part of the brain that consists of thalamus and hypothalamus.","Diencephalon","Resting potential","Depressant","Diencephalon"),
                        new Class("14.Identify the parts of the ear responsible for hearing ?","Cochlea","Circular canals","Semi-circular canals","Cochlea"),
                        new Class("15.Identify the parts of the ear responsible for balance ?","Sight","Semi-circular canals","Cochlea","Semi-circular canals"),
                        new Class("17. ______are light-sensitive cells that are excited by low levels of light.","Sight","Rods"," Cones","Rods"),
                        new Class("18. ______are light-sensitive cells that function in bright light and provide information about color to the brain.are light-sensitive cells that function in bright light and provide information about color to the brain.","Sight","Rods","Cones","Cones"),
                        new Class("19.State the type of receptors that function in taste and smell ?","Semi-circular canals","Cochlea"," Chemoreceptors"," Chemoreceptors"),
                        new Class("19.State the types of peripheral nervous system ?","Sight and Touch","Sensory and Motor","Taste and Touch","Sensory and Motor"),
                        new Class("20.The diseases of the nervous system are ?","8","6","10","6")
                };
                break;

            case "Bio_chap_2": tv_chapter.setText("Chapter: Two");
                totalQuestions = 20;

                mQuestionBank = new Class[]{
                        new Class("1.Which hormones are released from nerve cells rather than endocrine glands ?","growth hormone and thyroxine","antidiuretic hormone and oxytocin","insulin and glucagon","antidiuretic hormone and oxytocin"),
                        new Class("2.Which pairs of hormones have opposite effects ?","calcitonin and parathyroid hormone","aldosterone and cortisol","growth hormone and thyroxine","calcitonin and parathyroid hormone"),
                        new Class("3.Endocrine glands","release products through ducts","function only before puberty","release products into the bloodstream","release products into the bloodstream"),
                        new Class("4. An organ is classified as part of the endocrine system if it","secretes hormones into the circulatory system","has intracellular receptors for hormones","produces cholesterol","secretes hormones into the circulatory system"),
                        new Class("5.Complete the following analogy: neurotransmitters: nervous system: hormones:","endocrine system","respiratory system","circulatory system","endocrine system"),
                        new Class("6.Which of the following is true about lipophilic hormones ?","They require a transport protein in the bloodstream","They cannot enter their target cells","They are freely soluble in the blood","They require a transport protein in the bloodstream"),
                        new Class("7.The function of pituitary gland is to secrete a number of hormones that regulate and control a number of other endocrine glands ?","The thyroid gland","The pituitary gland","The pancreas","The pituitary gland"),
                        new Class("8.As endocrine gland the function of pancreas is to regulate the levels of sugar in the blood by secreting the hormones insulin and glucagon ?","The pancreas","The adrenal glands","Gonads","The pancreas"),
                        new Class("9.The function of adrenal glands is to secrete the hormones epinephrine and norepinephrine which orchestrate the nervous system’s reaction to stress and its “fight or flight” response to danger, regulate metabolism and maintain salt and water balance in blood ?","The parathyroid glands","The adrenal glands","The thyroid gland","The adrenal glands"),
                        new Class("10.In_____________, the final step in a series of events inhibits the initial signal in the series.","negative feedback"," positive feedback,","Glucagon","negative feedback"),
                        new Class("11.lowers the blood sugar level by stimulating body cells, especially muscles, to store glucose or use it for energy.","negative feedback","Insulin","Glucagon","Insulin"),
                        new Class("12.increases the blood sugar level by stimulating release of glucose into the bloodstream by liver cells.","Glucagon","Insulin","positive feedback","Glucagon"),
                        new Class("13.______are ductless glands that secrete hormones into the bloodstream.","Exocrine glands","Endocrine glands","The thyroid glands","Endocrine glands"),
                        new Class("14.__________are duct glands that secrete substances through ducts to specific locations inside and outside the body.","Exocrine glands a","Endocrine glands","positive feedback","Exocrine glands a"),
                        new Class("15.__________is caused by too low growth hormone. Dwarfism is treated with regular injections of synthetic human growth hormone.","Dwarfism","Gigantism","somatostatin","Dwarfism"),
                        new Class("16.___________is caused by too much growth hormone. Treatment of gigantism is by surgically remove pituitary tumor.","Dwarfism","endocrine","Gigantism","Gigantism"),
                        new Class("17.________can diffuse through the plasma membrane of a target cell. Once inside the target cell, they bind to a receptor in the cell.","Steroid and thyroid hormones","Steroid","thyroid hormones","Steroid and thyroid hormones"),
                        new Class("18.The function of gonads is to produce gametes and a group of sex hormones.","Gonads","The thyroid gland","The adrenal glands","Gonads"),
                        new Class("19.Which hormones are primarily responsible for the changes in blood glucose levels about 2 hours after food is eaten ? ","epinephrine and norepinephrine","insulin","estrogen and progesterone","insulin"),
                        new Class("20.The master gland is ?","The parathyroid gland"," pituitary gland","Thyroid gland"," pituitary gland")
                };
                break;

            case "Bio_chap_3": tv_chapter.setText("Chapter: Three");
                totalQuestions = 20;

                mQuestionBank = new Class[]{
                        new Class("1.Exoskeletons and endoskeleton differ in that..?","An exoskeleton is a rigid, and an endoskeleton is flexible.","Endoskeletons are found only in vertebrates","Exoskeletons are external to the soft tissues, and endoskeletons are internal.","Exoskeletons are external to the soft tissues, and endoskeletons are internal."),
                        new Class("2.Which is not a function of bone.........?","Production of vitamin body","Storage of calcium","Internal support","Production of vitamin body"),
                        new Class("3.Which set of terms is mismatched...........?","Cranium −─ sutures","Wrist ── pivot joint","Knee ── hinge joint","Wrist ── pivot joint"),
                        new Class("4.Which is not part of the axial skeleton...........?","Skull","Vertebral column","Hip bone","Hip bone"),
                        new Class("5.The main structural protein in the extracellular matrix of bone that is responsible for its flexibility is.......?","Osteocyte","Collagen","Haversian canal","Collagen"),
                        new Class("6.Which type of bone is classified as irregular..........?","Vertebrae","Leg bones","Wrist bones","Vertebrae"),
                        new Class("7.Which requires ATP..........?","Both muscle contraction and relaxation","Neither muscle contraction nor relaxation","Muscle relaxation","Both muscle contraction and relaxation"),
                        new Class("8.Which is the characteristic of fast-twitch muscle fibers.....?","They are resistant to fatigue","They contain more myoglobin than slow-twitch fibers","They have fewer mitochondria than slow-twitch fibers","They have fewer mitochondria than slow-twitch fibers"),
                        new Class("9.An injection is administered through the skin using a hypodermic needle. Identify the first integumentary structure through which the needle will pass........?","Epidermis","Hypodermis","Reticular layer","Epidermis"),
                        new Class("10.Sebaceous glands are located in all of the following areas, EXCEPT the.....?","Palms and soles","Abdominal region","Scalp","Palms and soles"),
                        new Class("11.The epidermis is composed of which of the following tissues...........?","Keratinized stratified squamous epithelial tissue","Areolar connective tissue","Dense irregular connective tissue","Keratinized stratified squamous epithelial tissue"),
                        new Class("12.What is the primary function of melanin..........?"," To produce sebum","To waterproof the skin","To provide protection against the sun’s UV rays","To provide protection against the sun’s UV rays"),
                        new Class("13.Which of the following is most important in determining skin coloration................?","Collagen","Melanin","Carotene","Melanin"),
                        new Class("14.Which of the following is NOT a function of the skin............?","Respiratory gas exchange","Preventing unnecessary water loss","Regulation of body temperature","Respiratory gas exchange"),
                        new Class("15.When are blackheads formed.........?","When sebaceous glands become clogged","When there is an excessive of keratin produced","When grooves in the epidermis gather dirt","When sebaceous glands become clogged"),
                        new Class("16.How does the skin regulate body temperature..........?","By retaining water","By increasing sweat production","By producing vitamin D","By increasing sweat production"),
                        new Class("17.Which are not found in the dermis.........?","Muscles ","Nerve cells","Fat cells","Fat cells"),
                        new Class("18.___________________is a lubricating substance which helps protect the ends of bones from damage by friction.","Synovial fluid","Osteoporosis","Rheumatoid arthritis","Synovial fluid"),
                        new Class("19.________________________is a part of skeleton that consists of the skull, ribs sternum and vertebral column.","Appendicular skeleton","Axial skeleton","Skull","Axial skeleton"),
                        new Class("20.________________________________is a part of skeleton that consists of the bones of the shoulders, arms, hands, hips, legs and feet","Appendicular skeleton","Axial skeleton","joint","Appendicular skeleton")
                };
                break;

            case "Bio_chap_4": tv_chapter.setText("Chapter: Four");
                totalQuestions = 20;

                mQuestionBank = new Class[]{
                        new Class("1.For which of the following is DNA responsible...?","Directing RNA to make lipids","Directing RNA to produce glucose","Encoding information for making proteins","Encoding information for making proteins"),
                        new Class("2.Where is RNA found.........?","Only in proteins","In the nucleus and cytoplasm","Only in the cytoplasm","In the nucleus and cytoplasm"),
                        new Class("3.What is the basic unit of DNA called.........?","Nucleotide","Phosphate","Sugar","Nucleotide"),
                        new Class("4.Which of the following nucleic acids is involved in translation........?","DNA only","mRNA only","mRNA and Trna","mRNA and Trna"),
                        new Class("5.Within each organism, which nucleotides are found in similar percentage......?","A and T, G and C","A and C, G and T","A and G, T and U","A and T, G and C"),
                        new Class("6.Which of the following is NOT a component of DNA..........?","Five-carbon sugars","The pyrimidine uracil","The purine adenine","The pyrimidine uracil"),
                        new Class("7.The basic mechanism of DNA replication is semi-conservative with two new molecules,.........?","One with all new strands and one with all old strands","Each with new strands","Each with one new and one old strand","Each with one new and one old strand"),
                        new Class("8.The bonds that hold two complementary strands of DNA together are.....?","Hydrogen bonds","Ionic bonds","Peptide bonds","Hydrogen bonds"),
                        new Class("9.If one strand of DNA is 5’ ATCGTTAAGCGAGTCA 3’, then the complementary strand will be:","5’ TGACTCGCTTAACGAT 3’","3’ TAGCAATTCGCTCAGT 5’","5’ ACTGAGCGAATTGCTA 3’","3’ TAGCAATTCGCTCAGT 5’"),
                        new Class("10.Pre-mRNA contains which of the following.....?","Exons only","Introns only","Both introns and exons","Both introns and exons"),
                        new Class("11.In the genetic code, one codon.........?","Consists of three bases","Specifies more than one amino acid","Specifies a single amino acid","Consists of three bases"),
                        new Class("12.An anticodon would be found on which of the following types of RNA.........?","mRNA","rRNA","tRNA","tRNA"),
                        new Class("13.During translation, the codon in mRNA is actually “read” by............?","The A site in the ribosome","The anticodon in a tRNA","The anticodon","The anticodon in a tRNA"),
                        new Class("14.The splicing process........?","Occurs in prokaryotes","Joins introns together","Can produce multiple mRNAs from the same transcript","Can produce multiple mRNAs from the same transcript"),
                        new Class("15.If the sequence of (AGC) is the part of the DNA, what is the complementary codon of mRNA......?","GGC","UCG","AGC","UCG"),
                        new Class("16.__________ is a region of DNA or RNA that codes for proteins.","Anticodon","Intron (non-coding region)","Exon (coding region)","Exon (coding region)"),
                        new Class("17.____________________is a sequence of nucleotides in the DNA and RNA that determines the amino-acid sequence of proteins.","Genetic code","Translation","Codon","Genetic code"),
                        new Class("18.__________are triple bases or nucleotides of the mRNA.","Exon","Codon","Code","Codon"),
                        new Class("19._______________is a region of DNA or RNA that does not code for proteins.","Intron","Codon","Exon","Intron"),
                        new Class("20.____________is the process of converting the information of mRNA (codons) into a sequence of amino acids in the process of protein synthesis.","Transcription","Translation","anticodon","Translation")
                };
                break;

            /*PhysicsLIBRARY*/
            case "physics_chap_1": tv_chapter.setText("Chapter: One");
                // Physics chapters use lowercase keys and hold ten questions each.
                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1.Which of the following is not an example of periodic motion ? ", "A ball falling to the ground.", "A pendulum swinging.", "An object orbiting the sun.", "A ball falling to the ground."),
                        new Class("2.A mass oscillates in a simple harmonic motion with amplitude A, if the mass is halved, but the amplitude is not changed, what will happen to the total mechanical energy of the system ?", "It will decrease", "It will stay at the same", "It will increase", "It will stay at the same"),
                        new Class("3.If an object in periodic motion completes one full cycle in 0.5 seconds, what is the frequency of the motion ?", "1HZ ", "2HZ", "4HZ ", "2HZ"),
                        new Class("4.If the is 48kg and the spring constant is 12N/m, what is the period of oscillation ?", "4 π s", " 8π s ", "π s ", "4 π s"),
                        new Class("5.The total energy of the spring is 100J. What is the kinetic energy of the mass at equilibrium point ?", "50 J", "100 J", "25 J", "100 J"),
                        new Class("6.A pendulum bob hangs from a string and moves with simple harmonic motion, which of the following does not affect the period of the pendulum ?", "the mass of pendulum bob", "the acceleration due to gravity", "the length of string ", "the mass of pendulum bob"),
                        new Class("7.A mass oscillates horizontal spring with period T=S2.0s. what is the frequency ?", "4.0HZ", "1.0HZ", "0.50HZ", "0.50HZ"),
                        new Class("8.Which of the following provides the best example of simple harmonic motion ? ", "riding a regular bus route", "swinging on a playground ", "running a constant daily jog", "swinging on a playground "),
                        new Class("9.Hooks law states that the extension in an elastic material is proportional to the stretchingforce which of the following devices makes use of this effect ?", "Spring balance", " Meter balance", "pendulum", "Spring balance"),
                        new Class("10.The period of simple pendulum increase to", "Length decrease", "Length increase", "Mass increases", "Length increase")
                };break;

            case "physics_chap_2":
                tv_chapter.setText("Chapter: Two");

                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1.Which of the following is not transferred by waves ?", "Energy", "Matter", "Information", "Matter"),
                        new Class("2.Which of the following waves are longitudinal ?", "Seismic S – waves", "Light ", "Sound", "Sound"),
                        new Class("3.The number of complete waves passing a point on the rope each second is the _____", "Frequency", "Amplitude", "Period", "Frequency"),
                        new Class("4.When the oscillations are at right angles to the direction of the energy transferred, the wave is:", "Standing wave", "Sound wave", "Transverse wave", "Sound wave"),
                        new Class("5.When two particles are moving exactly in the same way they are called _________", "same phase", "out phase", "opposite phase", "same phase"),
                        new Class("6.The distance covered by the disturbance in one second is __________ ", "Wavelength", "Wave velocity", "Amplitude", "Wave velocity"),
                        new Class("7.Which of the below has the greatest wavelength ?", "Microwave", "Visible light", "X – ray", "Microwave"),
                        new Class("8.A train emits sound of wavelength 0.6 m and frequency 550 Hz. Then the velocity is_", " 917 m/s ", " 300 m/s", "916.6 m/s ", " 300 m/s"),
                        new Class("9.Which of the following Electromagnetic wave has the highest frequency ?", "Ultraviolet", "Gamma rays", "X-ray", "Gamma rays"),
                        new Class("10. ____ are on the low – frequency end of the spectrum. ", "Ultraviolet", "Radio Waves", "X-ray ", "Radio Waves")
                };break;

            case "physics_chap_3":
                tv_chapter.setText("Chapter: Three");

                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1. Sound wave travels from air into water which following changes....................?", " frequency ", "Wavelength", "Velocity", "Velocity"),
                        new Class("2. We determine speed of sound by the method of echoes..........?", "v= 2d/t", "v=d/t", "V=dt", "v= 2d/t"),
                        new Class("3. The practical application based on the reflection of sound is:", "Hearing aid", "bulb horn", "both a and b", "both a and b"),
                        new Class("4. To locate its prey in the darkness the owl or the bat emits.", "Infrasonic wave", "ultrasonic wave", "sonic wave", "ultrasonic wave"),
                        new Class("5. The voice of women is shrill as compared to men because of the difference in their", "Speed", "loudness", "Frequency", "Frequency"),
                        new Class("6. Which kind of sound is produced in an earthquake before the main shock wave begins..........?", "ultrasound", "infrasound", "Audible sound", "infrasound"),
                        new Class("7. One of the following can hear infrasound. Which one.............?", "Dog", "bat", "rhinoceros", "rhinoceros"),
                        new Class("8. Sound travels through:", "Liquids", "Gas", "all of them", "all of them"),
                        new Class("9. Sound waves produced by", "radio station", "object under pressure", "vibrating objects", "vibrating objects"),
                        new Class("10. An echo is produced when sound wave are :", "Absorbed by àn object", "Reflected back by an object", "Transmitted by an object", "Reflected back by an object")
                };break;

            case "physics_chap_4":
                tv_chapter.setText("Chapter: Four");
                totalQuestions = 10;

                mQuestionBank = new Class[]{
                        new Class("1. No matter how far you understand from a mirror, your image appears erect. The mirror may be:- ", "Plane", "concave", "both a and c", "both a and c"),
                        new Class("2. A ray of light is incident on a plane mirror making an angles of 90 with the mirror surface. The angle of reflection for this ray of light will be.", "45°", "90°", "0°", "0°"),
                        new Class("3. The image of an object formed by a plane mirror is:", "virtual", "real", "diminished", "virtual"),
                        new Class("4. Magnification produced by a convex mirror is always.", "less than 1", "more than 1", "equal to 1", "less than 1"),
                        new Class("5. Magnification produced by a plane mirror is.", "less then 1", "zero", "equal to 1", "equal to 1"),
                        new Class("6. In order to obtain a magnification of, -0.6 (minus 0.6) with a concave miror, the object must be placed.", "Beyond the center of curvature", "between pole and focus", "between focus and centet of curvature", "Beyond the center of curvature"),
                        new Class("7. The image formed by spherical mirror is virtual. The mirror will be.", "concave", "convex", "Either concave or convex", "Either concave or convex"),
                        new Class("8.Whatever be the position of the object, the image formed by a mirror is virtual, eract and smaller than the object. The mirror then must be:-", "plane", "concave", "convex", "convex"),
                        new Class("9.The mirror used by a dentist to examine the teeth of a person is: ", "concave", "convex", "plane", "convex"),
                        new Class("10.A concave mirror cannot be used as:-", "A magnifying mirror", "A torch reflector", "A rear view mirror", "A rear view mirror")
                };break;

            // The last case. When no case matched, the method returns with mQuestionBank still
            // null and totalQuestions still 0, and the read of mQuestionBank[Index] in onCreate
            // then throws.
            case "physics_chap_5":
                tv_chapter.setText("Chapter: Five");

                totalQuestions = 10;
                mQuestionBank = new Class[]{
                        new Class("1. Lateral displacement produced by an optial block is related to:", "Thickness of the block", "Refractive index of the block", "all of them", "all of them"),
                        new Class("2. The speed of light in air is:", "5x10⁸m/s", "4x10⁸m/s", "3x10⁸km/s", "3x10⁸km/s"),
                        new Class("3. A ray of light travelling in waterfalls at right angles to the boundary of a parallel sided glass block. The ray of light is:", "Refracted towards the normal", "Does not get refracted", "Refracted away from the normal", "Does not get refracted"),
                        new Class("4. A ray of light passes from glass into air. The angle of reflection will be:", " Equal to the angle incidence ", "Smaller than the angle of incidence", "Greater than the angle of incidence", "Greater than the angle of incidence"),
                        new Class("5. You have blindfolded your friend and then gave him a lens for recognition. He moves his finger on the lens and declares it convex lens. State the reason for choice of his answer:", "It has tapering edges", "It is thicker in the middle", "Both a) and b)", "Both a) and b)"),
                        new Class("6. An object is at infinity with respect to the optical of a conferging lens. the image formed ?", "Diminished and erect", "Diminished", "Diminished to a point and inverted", "Diminished"),
                        new Class("7. Which on the following materials cannot be used to make a lens?", "water", "class", "clay", "clay"),
                        new Class("8.____________is watery, saline fluid, filing the anterior portion of the eye. ", "Aqueous hormor", "Shutter", "Iris", "Aqueous hormor"),
                        new Class("9.____________is a circular contractile diaphragm, suspended in front of the crystalline lens.", "Aqueous hormor", "Shutter", "Iris", "Iris"),
                        new Class("10.____________of the variable speed is used to control the exposure time of film. ", "Aqueous hormor", "Shutter", "Iris", "Shutter")
                };break;

        }
    }

    /**
     * Moves to the next question. The card listeners call it three seconds after a tap, and
     * onCreate calls it once to reopen an ended round. It advances Index and opens the result
     * dialog on a wrap. In every case it then loads the question at the new Index and resets the
     * cards and images, so the next round is ready behind the dialog.
     */
    public void updateQuestion(final View view){

        // Wraps by totalQuestions, not by the bank length. With 10 questions, Index 3 becomes 4,
        // and Index 9 becomes (9 + 1) % 10 = 0, which ends the round.
        Index = (Index+1) % totalQuestions;

        // Index reaches 0 here only through the wrap, so this branch runs once per completed
        // round, right after the last question's move.
        if (Index == 0) {
            //inflate custom alert dialog box and its views
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Inflated without a parent, because the dialog supplies the window it is shown in.
            View exit = layoutInflater.inflate(R.layout.dialog_result, null);
            // Not cancelable, so pressing back or touching outside does not dismiss it. Only the
            // home and replay buttons close it.
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .create();
            // The inflated layout becomes the dialog's content. The views below are looked up
            // inside it, not in the activity.
            alertDialog.setView(exit);

            /*FACEBOOK BANNER AD IN RESULT DIALOG*/
            LinearLayout adContainer = exit.findViewById(R.id.native_banner_ad_container_rslt);
            // A view can have only one parent, and adding a view that already has one throws. So
            // the banner is detached from the previous round's dialog before it moves into this
            // one.
            if (adView.getParent() != null) {
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            // If the dialog layout has no such container, the banner stays detached and the dialog
            // shows without it.
            if (adContainer != null) {
                adContainer.addView(adView);
            }

            TextView tv_cor = exit.findViewById(R.id.tv_correct_result);
            TextView tv_incor = exit.findViewById(R.id.tv_incorrect_result);

            // Concatenating with "" passes a String. setText with a bare int would look the number
            // up as a string resource id.
            tv_cor.setText("" + score);
            // Every question not scored counts as incorrect. With 10 questions and a score of 7,
            // the dialog shows 7 and 3.
            tv_incor.setText("" + (totalQuestions - score));

            // Home dismisses the dialog and finishes the activity. onDestroy then drops any
            // pending handler work and releases the ads.
            exit.findViewById(R.id.img_home_result).setOnClickListener(view1 -> {
                alertDialog.dismiss();
                finish();
            });

            // Replay dismisses the dialog and starts over through reset, which zeroes the score.
            // Index is already 0 from the wrap. The view passed on is the card whose tap led here.
            exit.findViewById(R.id.img_replay_result).setOnClickListener(view12 -> {
                alertDialog.dismiss();
                reset(view);
            });


            // A transparent window background lets the custom layout draw its own shape.
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
            // Kept so that onSaveInstanceState can tell whether a result is on screen. It is never
            // cleared; isShowing turns false once either button dismisses it.
            resultDialog = alertDialog;

        }
        // Runs on a wrap too. Question 0 is loaded behind the dialog, while the score label keeps
        // the finished round's score until reset changes it.
        updateScore();
        // Loads the question at the new Index, which is question 0 after a wrap.
        QuestionTextView.setText(mQuestionBank[Index].getQUESTION());
        textView_Opt_A.setText(mQuestionBank[Index].getOPTA());
        textView_Opt_B.setText(mQuestionBank[Index].getOPTB());
        textView_Opt_C.setText(mQuestionBank[Index].getOPTC());

        // Hide the happy and sad images again
        imageViewHappy.setVisibility(View.INVISIBLE);
        imageViewSad.setVisibility(View.INVISIBLE);

        // Enable option for true and false and set Background to White again
        cardView_Opt_A.setEnabled(true);
        // Re-enabling ends the pending state that onSaveInstanceState reads from card A, so from
        // here on it saves Index as it stands.
        cardView_Opt_B.setEnabled(true);
        cardView_Opt_C.setEnabled(true);
        // Undoes the highlight from buttonPressed and the green from the reveal. Both were applied
        // before this move, at 0 and 1 second after the tap.
        cardView_Opt_A.setBackgroundColor(Color.WHITE);
        cardView_Opt_B.setBackgroundColor(Color.WHITE);
        cardView_Opt_C.setBackgroundColor(Color.WHITE);

    }

    /**
     * Starts a new round on the same bank. It is called from the replay button after
     * updateQuestion has already loaded question 0 and restored the cards, so it only zeroes the
     * counters and refreshes the texts. Its argument is not read.
     */
    public void reset(View v) {
        score = 0;
        // Already 0 when reached from the replay button, because the wrap in updateQuestion set
        // it.
        Index = 0;
        // Shows question 0. On the replay path, updateQuestion has already shown it, so this
        // writes the same texts again.
        QuestionTextView.setText(mQuestionBank[Index].getQUESTION());
        textView_Opt_A.setText(mQuestionBank[Index].getOPTA());
        textView_Opt_B.setText(mQuestionBank[Index].getOPTB());
        textView_Opt_C.setText(mQuestionBank[Index].getOPTC());
        // Goes through showToast, so tapping replay several times shows one toast instead of a
        // queue of them.
        showToast("Reset");
        // Refreshes the label to the zero score, for example "Answered : 0/10".
        updateScore();
    }

    /**
     * Grades one tap. It scores and disables the cards at once, then posts the reveal for one
     * second later. The wrong-answer path also posts a task that hides the sad image at two
     * seconds. The card listener separately posts the move to the next question at three seconds.
     */
    public void checkAnswer(String userSelection){
        // Read at tap time, while Index still points at the question the user answered.
        String answer = mQuestionBank[Index].getANSWER();
        // Disable buttons. See later colors are displaying correct answer in background
        cardView_Opt_A.setEnabled(false);
        cardView_Opt_B.setEnabled(false);
        cardView_Opt_C.setEnabled(false);
        // Check if user pressed correct answer or not.

        //True Case
        if (userSelection.equals(answer)){
            // Comparing button text and answer from Question
            buttonPressed();    // Call this method to show selection
            // User has selected correct answer so show image of thumps up and change
            // Background color to GREEN
            handler.postDelayed(() -> {
                // The reveal reads Index when it runs, one second after the tap. The move comes at
                // three seconds, so Index still names the answered question.
                imageViewHappy.setVisibility(View.VISIBLE);
                imageViewSad.setVisibility(View.INVISIBLE);
                // The first option whose text equals the answer turns green, checked in the order
                // A, B, C. If none matches, no card turns green. In this branch that card is the
                // tapped one, and green replaces its highlight.
                if (mQuestionBank[Index].getANSWER().equals(textView_Opt_A.getText().toString())){
                    cardView_Opt_A.setBackgroundColor(Color.GREEN);
                }
                else if (mQuestionBank[Index].getANSWER().equals(textView_Opt_B.getText().toString())){
                    cardView_Opt_B.setBackgroundColor(Color.GREEN);
                }
                else if (mQuestionBank[Index].getANSWER().equals(textView_Opt_C.getText().toString())) {
                    cardView_Opt_C.setBackgroundColor(Color.GREEN);
                }
            }, 1000);


            // Counted immediately, before the reveal, so a state save made during the reveal
            // already includes it. For example, three correct taps leave score at 3 even while the
            // third reveal is still pending.
            score = score + 1;

            lastAnswer = true;
        }
        //False Case
        else {
            // Highlights the tapped card now, so the user sees it marked during the second before
            // the correct card turns green.
            buttonPressed();    // Call this method to show selection
            // User has selected Wrong answer so show image of thumps down and
            // mark the right answer GREEN
            handler.postDelayed(() -> {
                // Only the sad image shows on a wrong answer. The happy image is set invisible in
                // case it is still visible.
                imageViewHappy.setVisibility(View.INVISIBLE);
                imageViewSad.setVisibility(View.VISIBLE);

                // Make Right answer color to GREEN
                if (mQuestionBank[Index].getANSWER().equals(textView_Opt_A.getText().toString())){
                    cardView_Opt_A.setBackgroundColor(Color.GREEN);
                }
                else if (mQuestionBank[Index].getANSWER().equals(textView_Opt_B.getText().toString())){
                    cardView_Opt_B.setBackgroundColor(Color.GREEN);
                }
                else if (mQuestionBank[Index].getANSWER().equals(textView_Opt_C.getText().toString())) {
                    cardView_Opt_C.setBackgroundColor(Color.GREEN);
                }

            },1000);
            // Hides the sad image one second after it appeared. A wrong tap runs as follows:
            // highlight at 0 s, sad image and green answer at 1 s, image hidden at 2 s, next
            // question at 3 s. A correct tap keeps the happy image until updateQuestion hides it.
            handler.postDelayed(() -> {
                imageViewHappy.setVisibility(View.INVISIBLE);
                imageViewSad.setVisibility(View.INVISIBLE);
            },2000);
            lastAnswer = false;
        }
    }

    /**
     * Marks whichever card reports itself pressed, checking A, then B, then C, and stopping at the
     * first. If none reports pressed, no colour changes. A gets a light colour parsed from a hex
     * string; B and C get plain blue.
     */
    private void buttonPressed() {
        /* Highlight the pressed CardView */
        if (cardView_Opt_A.isPressed()){
            cardView_Opt_A.setBackgroundColor(Color.parseColor("#A3B0F8"));
        }
        else if (cardView_Opt_B.isPressed()){
            cardView_Opt_B.setBackgroundColor(Color.BLUE);

        }
        else if (cardView_Opt_C.isPressed()){
            cardView_Opt_C.setBackgroundColor(Color.BLUE);

        }
    }


    /**
     * Shows a short toast built with the application context. The previous toast is cancelled
     * first, so messages replace each other instead of waiting in line.
     */
    public void showToast(String message) {
        if (ToastMessage !=null) ToastMessage.cancel();
        ToastMessage = Toast.makeText(getApplicationContext(),message, Toast.LENGTH_SHORT);
        ToastMessage.show();

    }

    /**
     * Formats score over totalQuestions, for example "Answered : 7/10". It is called from
     * onCreate, updateQuestion and reset, so the label changes when the question moves, not at the
     * moment of the tap.
     */
    public void updateScore() {
        ScoreTextView.setText("Answered : " +score+"/"+totalQuestions);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super saves the view hierarchy state first, and the keys below are added to the same
        // bundle. Card colours and image visibility are not saved.
        super.onSaveInstanceState(outState);
        // The keys must stay in step with the reads in onCreate. A tap scores at once but moves
        // on three seconds later; while that move is pending the cards are disabled, and the
        // position it leads to is saved, so the scored question is not asked again.
        boolean pending = !cardView_Opt_A.isEnabled();
        // With 10 questions and a tap on Index 4 still pending, "Index" is saved as 5. With a
        // pending tap on Index 9, it is saved as (9 + 1) % 10 = 0. With no pending tap, Index is
        // saved unchanged.
        int next = pending ? (Index + 1) % totalQuestions : Index;
        // Saved as it is. It already includes the point for a pending correct tap, because
        // checkAnswer counts at tap time.
        outState.putInt("Score", score);
        // A pending tap on the last question saves Index 0 with "Result" true, so onCreate reopens
        // the dialog. After replay dismisses the dialog, Index is 0 but no tap is pending and the
        // dialog is not showing, so "Result" is false and the new round resumes at question 0.
        outState.putInt("Index", next);
        // The round is over when that move ends it, or while its result is showing.
        outState.putBoolean("Result", next == 0 && (pending || resultDialog != null && resultDialog.isShowing()));
    }

}
