package com.valderex.laspotech.newTheme.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Surveys against the stand-in backend: the list of four, an open survey answered question by
 * question (first Next without an option) and submitted, not to be answered twice, and its result, once the college
 * has closed it, which counts the answers (a pull reloads it in place).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyFragmentTest extends AppTestBase {

    @Test
    public void answerAndSubmitSurveyThenSeeAResult() throws Exception {
        SurveyFragment list = show(new SurveyFragment());
        waitFor(() -> list.votingAdapter != null);
        assertEquals(4, list.votingAdapter.getItemCount());

        // The first row is an open survey: it opens the question screen.
        Intent open = click(list.ReVoting, 0, list);
        assertEquals(SurveyActivity.class.getName(), open.getComponent().getClassName());
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, open).setup().get();
        waitFor(() -> survey.surveyAdapter != null);
        assertEquals("Survey 1", survey.tvSurveyName.getText().toString());
        assertEquals(2, survey.surveyAdapter.getItemCount());

        survey.btnNext.performClick();
        assertEquals(language.getString("please_select_option_first"), ShadowToast.getTextOfLatestToast());

        for (int q = 0; q < 2; q++) {
            RecyclerView options = question(survey, q).findViewById(com.valderex.laspotech.R.id.recy_option);
            waitFor(() -> { idle(); return options.getChildCount() == 2; });
            options.getChildAt(0).findViewById(com.valderex.laspotech.R.id.tvName).performClick();
            idle();
            survey.btnNext.performClick();
            idle();
        }
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(language.optString("survey_completed")));

        // Answered once: opened again, it asks for no second answer.
        SurveyFragment again = show(new SurveyFragment());
        waitFor(() -> again.votingAdapter != null);
        assertEquals(null, click(again.ReVoting, 0, again));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(language.getString("submit_opinion")));

        // Closed, it opens its result: this Good beside another student's Bad, half each.
        System.setProperty("backend.closed", "survey:1");
        try {
            SurveyFragment closed = show(new SurveyFragment());
            waitFor(() -> closed.votingAdapter != null);
            Intent result = click(closed.ReVoting, 0, closed);
            assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
            ResultActivity shown = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
            waitFor(() -> shown.surveyResultAdapter != null);
            waitFor(() -> { idle(); return viewShowing(shown.recy_survey_result, "50 %") != null; });

            // A pull reloads the results in place: left just after, the screen does not come back.
            pullDown(shown.refreshLayout);
            shown.finish();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(null, shadowOf(shown).getNextStartedActivity());
        } finally {
            System.clearProperty("backend.closed");
        }
    }

    /** Both questions answered, a step back and Next again goes on to the second question: the first's answer is kept. */
    @Test
    public void stepBackThenNextKeepsTheAnswer() throws Exception {
        SurveyFragment list = show(new SurveyFragment());
        waitFor(() -> list.votingAdapter != null);
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, click(list.ReVoting, 0, list)).setup().get();
        waitFor(() -> survey.surveyAdapter != null);
        for (int q = 0; q < 2; q++) {
            RecyclerView options = question(survey, q).findViewById(com.valderex.laspotech.R.id.recy_option);
            waitFor(() -> { idle(); return options.getChildCount() == 2; });
            options.getChildAt(0).findViewById(com.valderex.laspotech.R.id.tvName).performClick();
            idle();
            if (q == 0) survey.btnNext.performClick();
            idle();
        }
        survey.btnPrevious.performClick();
        idle();
        assertEquals(0, survey.page);
        survey.btnNext.performClick();
        idle();
        assertEquals(1, survey.page);
    }

    static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static View question(SurveyActivity survey, int q) throws InterruptedException {
        waitFor(() -> { idle(); return survey.rvSurvey.findViewHolderForAdapterPosition(q) != null; });
        return survey.rvSurvey.findViewHolderForAdapterPosition(q).itemView;
    }

    private static Intent click(RecyclerView rows, int position, SurveyFragment list) throws InterruptedException {
        rows.scrollToPosition(position);
        waitFor(() -> { idle(); return rows.findViewHolderForAdapterPosition(position) != null; });
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return shadowOf(list.requireActivity()).getNextStartedActivity();
    }
}
