/*
 * Robolectric tests of the chapter pickers in the test room and of the Test_All_Subjects quiz
 * screen, which is opened by intents carrying chapter and subject extras. Time is driven by idling
 * the main looper for set durations. The tests expect an answer to be marked 1000 ms after a tap
 * and the next question to appear 2000 ms after that, with all option cards disabled in between.
 * The english_unit_1 round is used for exact scores because its right options are known. The
 * recreation tests check that score, question and result dialog survive a configuration change.
 */
package com.velrito.classproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.velrito.classproject.Test_All_Subjects.Test_All_Subjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Indexes 0, 1 and 2 are options A, B and C; the loops below scan all three for a green
     * background.
     */
    private static final int[] CARDS = {R.id.crd_opt_a, R.id.crd_opt_b, R.id.crd_opt_c};

    /** Each test room button, the subject it sends and the chapters of its picker. */
    private static final Object[][] SUBJECTS = {
            {R.id.bio, "biology", new String[] {"Bio_chap_1", "Bio_chap_2", "Bio_chap_3", "Bio_chap_4"}},
            {R.id.physics, "physics", new String[] {"physics_chap_1", "physics_chap_2", "physics_chap_3", "physics_chap_4", "physics_chap_5"}},
            {R.id.english, "english", new String[] {"english_unit_1", "english_unit_2", "english_unit_3"}},
            {R.id.history, "history", new String[] {"history_chap_1", "history_chap_2", "history_chap_3"}},
            {R.id.geo, "geography", new String[] {"geo_chap_1", "geo_chap_2", "geo_chap_3"}},
            {R.id.af_som, "somali", new String[] {"Af_so_chap_1", "Af_so_chap_2", "Af_so_chap_3"}},
            {R.id.chem, "chemistry", new String[] {"Chem_chap_1", "Chem_chap_2", "Chem_chap_3"}}};

    @Test
    public void everySubjectsPickerOpensEachOfItsChapters() {
        // Five ids cover the longest picker, physics with five chapters.
        int[] chapterIds = {R.id.chapter_1, R.id.chapter_2, R.id.chapter_3, R.id.chapter_4, R.id.chapter_5};
        TestActivity room = Robolectric.buildActivity(TestActivity.class).setup().get();
        for (Object[] subject : SUBJECTS) {
            String[] chapters = (String[]) subject[2];
            for (int i = 0; i < chapters.length; i++) {
                // Clicked again on every pass because choosing a chapter dismisses the picker.
                room.findViewById((int) subject[0]).performClick();
                Dialog picker = ShadowDialog.getLatestDialog();
                assertTrue(picker.isShowing());
                // Shorter pickers must lack the id just past their last chapter: biology has four,
                // so chapter_5 must be absent; physics skips this check.
                if (chapters.length < chapterIds.length) {
                    assertNull(picker.findViewById(chapterIds[chapters.length]));
                }
                // Picking chapter i must close the dialog and start the quiz with chapters[i] and
                // the subject string as extras.
                picker.findViewById(chapterIds[i]).performClick();
                assertFalse(picker.isShowing());

                Intent quiz = shadowOf(room).getNextStartedActivity();
                assertEquals(Test_All_Subjects.class.getName(), quiz.getComponent().getClassName());
                assertEquals(chapters[i], quiz.getStringExtra("chapter"));
                assertEquals(subject[1], quiz.getStringExtra("subject"));
                // Each intent is also built into a quiz screen, whose subject label and non-empty
                // first question show that the chapter key loaded.
                Test_All_Subjects opened = Robolectric.buildActivity(Test_All_Subjects.class, quiz).setup().get();
                assertTrue(text(opened, R.id.tv_subject).startsWith("Subject: "));
                assertFalse(text(opened, R.id.question_text_view).isEmpty());
            }
        }
    }

    @Test
    public void aRightAndAWrongAnswerAreMarkedAndScored() {
        Test_All_Subjects quiz = open().get();
        assertEquals("Subject: English", text(quiz, R.id.tv_subject));
        assertEquals("Unit: One", text(quiz, R.id.tv_chapter));
        assertEquals("1. Who recited the poem Neverforget ?", text(quiz, R.id.question_text_view));
        assertEquals("Saado Abdi Amarre", text(quiz, R.id.text_opt_B));
        assertEquals("Answered : 0/10", text(quiz, R.id.score));

        // Right: B.
        quiz.findViewById(R.id.crd_opt_b).performClick();
        // All cards lock at once on a tap, so a second tap cannot answer the same question again.
        for (int card : CARDS) {
            assertFalse(quiz.findViewById(card).isEnabled());
        }
        // 999 ms then 1 ms brackets the 1000 ms delay: the happy image must be hidden just before
        // it and visible exactly at it.
        wait(999);
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.img_happy).getVisibility());
        wait(1);
        assertEquals(Color.GREEN, color(quiz, R.id.crd_opt_b));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.img_happy).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.img_sad).getVisibility());
        // 3000 ms after the tap the next question loads, the counter rises and every card is
        // enabled again with a white background.
        wait(2000);
        assertEquals("2. We need to make our network more________a gains tattacks by hackers.", text(quiz, R.id.question_text_view));
        assertEquals("Answered : 1/10", text(quiz, R.id.score));
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.img_happy).getVisibility());
        for (int card : CARDS) {
            assertTrue(quiz.findViewById(card).isEnabled());
            assertEquals(Color.WHITE, color(quiz, card));
        }

        // Wrong: A, while B ("securely") is right.
        quiz.findViewById(R.id.crd_opt_a).performClick();
        wait(1000);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.img_sad).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.img_happy).getVisibility());
        // A wrong tap still turns the right card, here B, green while the sad image shows.
        assertEquals(Color.GREEN, color(quiz, R.id.crd_opt_b));
        wait(2000);
        assertEquals("3. The two sides have_________their difference.", text(quiz, R.id.question_text_view));
        // The wrong tap leaves the counter at 1, so it counts right answers despite its Answered
        // label.
        assertEquals("Answered : 1/10", text(quiz, R.id.score));
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.img_sad).getVisibility());
    }

    @Test
    public void everyQuestionOfEveryChapterHasARightOption() {
        for (Object[] subject : SUBJECTS) {
            for (String chapter : (String[]) subject[2]) {
                Test_All_Subjects quiz = open(chapter, (String) subject[1]).get();
                // The greedy pattern drops everything up to the last slash, so Answered : 0/10
                // leaves 10 questions.
                int questions = Integer.parseInt(text(quiz, R.id.score).replaceAll(".*/", ""));
                for (int i = 0; i < questions; i++) {
                    String question = text(quiz, R.id.question_text_view);
                    // Always tapping A works whether A is right or not, because the right card
                    // turns green either way; exactly one green card proves exactly one right
                    // option.
                    quiz.findViewById(R.id.crd_opt_a).performClick();
                    wait(1000);
                    int green = 0;
                    for (int card : CARDS) {
                        green += color(quiz, card) == Color.GREEN ? 1 : 0;
                    }
                    // The message names chapter and question so a failure points at the exact
                    // entry.
                    assertEquals(chapter + ": " + question, 1, green);
                    // The rest of the 3000 ms lets the next question load before the next tap.
                    wait(2000);
                }
            }
        }
    }

    @Test
    public void aRoundEndsInItsResultWhichReplaysOrGoesHome() {
        Test_All_Subjects quiz = open().get();
        // Option A is right for questions 3, 7, 8 and 10 of this unit.
        Dialog result = answerEveryQuestionWithA(quiz);
        // With four right answers, ten minus four gives the 6 incorrect shown beside the 4
        // correct.
        assertTrue(result.isShowing());
        assertEquals("4", ((TextView) result.findViewById(R.id.tv_correct_result)).getText().toString());
        assertEquals("6", ((TextView) result.findViewById(R.id.tv_incorrect_result)).getText().toString());
        // The result dialog has its own banner container, expected to hold an AdView.
        ViewGroup banner = result.findViewById(R.id.native_banner_ad_container_rslt);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Replay must dismiss the dialog but keep the activity, toast Reset and restart at
        // question one with a zero counter.
        result.findViewById(R.id.img_replay_result).performClick();
        assertFalse(result.isShowing());
        assertFalse(quiz.isFinishing());
        assertEquals("Reset", ShadowToast.getTextOfLatestToast());
        assertEquals("Answered : 0/10", text(quiz, R.id.score));
        assertEquals("1. Who recited the poem Neverforget ?", text(quiz, R.id.question_text_view));

        // The second round scoring 4 again, not 8, shows the counter really restarted.
        Dialog again = answerEveryQuestionWithA(quiz);
        assertEquals("4", ((TextView) again.findViewById(R.id.tv_correct_result)).getText().toString());
        // Home dismisses the dialog and finishes the quiz activity.
        again.findViewById(R.id.img_home_result).performClick();
        assertFalse(again.isShowing());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void recreationKeepsTheScoreAndTheQuestion() {
        ActivityController<Test_All_Subjects> controller = open();
        controller.get().findViewById(R.id.crd_opt_b).performClick();
        // The full 3000 ms lets question two load before recreate, so the saved state holds
        // counter 1 and question two.
        wait(3000);
        controller.recreate();
        Test_All_Subjects quiz = controller.get();
        assertEquals("Answered : 1/10", text(quiz, R.id.score));
        assertEquals("2. We need to make our network more________a gains tattacks by hackers.", text(quiz, R.id.question_text_view));
    }

    @Test
    public void recreationBeforeTheNextQuestionOrOverTheResultKeepsTheRound() {
        ActivityController<Test_All_Subjects> controller = open();
        // Right, then turned before the next question: it counts once and is not asked again.
        controller.get().findViewById(R.id.crd_opt_b).performClick();
        // Recreating right after the tap, before the delayed steps run, must still count the
        // answer once, then reach question two with the cards unlocked.
        controller.recreate();
        wait(3000);
        assertEquals("Answered : 1/10", text(controller.get(), R.id.score));
        assertEquals("2. We need to make our network more________a gains tattacks by hackers.", text(controller.get(), R.id.question_text_view));
        assertTrue(controller.get().findViewById(R.id.crd_opt_a).isEnabled());

        // A is right for questions 3, 7, 8 and 10; the last one is turned before its result.
        for (int i = 2; i <= 10; i++) {
            controller.get().findViewById(R.id.crd_opt_a).performClick();
            wait(i < 10 ? 3000 : 500);
        }
        int shown = ShadowDialog.getShownDialogs().size();
        controller.recreate();
        wait(3000);
        // Exactly one more shown dialog means the result appears once, from the recreated
        // activity, and not from the old one as well.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertResult(controller, "5");

        // Turned over the result, which shows again.
        controller.recreate();
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertResult(controller, "5");
        // Replay from the re-shown dialog resets the counter, so that dialog drives the new
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_replay_result).performClick();
        assertEquals("Answered : 0/10", text(controller.get(), R.id.score));
    }

    /**
     * The screen behind the result must already show question one while the counter still holds
     * the final count.
     */
    private static void assertResult(ActivityController<Test_All_Subjects> controller, String correct) {
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals(correct, ((TextView) result.findViewById(R.id.tv_correct_result)).getText().toString());
        assertEquals("Answered : " + correct + "/10", text(controller.get(), R.id.score));
        assertEquals("1. Who recited the poem Neverforget ?", text(controller.get(), R.id.question_text_view));
    }

    private static ActivityController<Test_All_Subjects> open() {
        return open("english_unit_1", "english");
    }

    private static ActivityController<Test_All_Subjects> open(String chapter, String subject) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Test_All_Subjects.class)
                .putExtra("chapter", chapter).putExtra("subject", subject);
        return Robolectric.buildActivity(Test_All_Subjects.class, intent).setup();
    }

    /**
     * Each pass first asserts that no result is showing, so the result may only appear after the
     * tenth answer; 3000 ms covers both the marking and the advance.
     */
    private static Dialog answerEveryQuestionWithA(Test_All_Subjects quiz) {
        for (int i = 0; i < 10; i++) {
            Dialog earlier = ShadowDialog.getLatestDialog();
            assertTrue(earlier == null || !earlier.isShowing());
            quiz.findViewById(R.id.crd_opt_a).performClick();
            wait(3000);
        }
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Advances the paused main looper's clock by millis and runs every task that falls due in that
     * window.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Test_All_Subjects quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Assumes a ColorDrawable background; any other drawable fails the cast.
     */
    private static int color(Test_All_Subjects quiz, int id) {
        return ((ColorDrawable) quiz.findViewById(id).getBackground()).getColor();
    }
}
