/*
 * Checks that the quiz screen shows a parsed question with its four options and toasts the right
 * verdict for a tapped option. launchQuiz goes through the splash first, so QuestionsSets is
 * filled before the quiz draws from it. shown maps the displayed text back to its Question, and
 * option finds the button for a 1-based option number; QuizRun reuses both helpers.
 */
package me.soltanix.android.app1701;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	static Question shown(QuizActivity quiz) {
		String text = ((TextView) quiz.findViewById(R.id.qText)).getText().toString();
		// Matching is by question text, so if two questions had the same text, the first one in
		// the list would be returned.
		for (Question q : QuestionsSets.refQV1())
			if (q.getQText().equals(text))
				return q;
		throw new AssertionError("not a question of QV1: " + text);
	}

	static Button option(QuizActivity quiz, int n) {
		int[] ids = { R.id.option1, R.id.option2, R.id.option3, R.id.option4 };
		// Option numbers run from 1 to 4, so 0 or 5 would throw an ArrayIndexOutOfBoundsException.
		return quiz.findViewById(ids[n - 1]);
	}

	/** Launches the splash, then starts the activity that it asked for, as the launcher does. */
	static QuizActivity launchQuiz() throws InterruptedException {
		SplashActivity splash = SplashActivityTest.launchSplash();
		return Robolectric.buildActivity(QuizActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	@Test
	public void quizShowsAQuestionAndJudgesTheTappedOption() throws InterruptedException {
		QuizActivity quiz = launchQuiz();
		Question q = shown(quiz);
		for (int n = 1; n <= 4; n++)
			assertEquals(SplashActivityTest.options(q)[n - 1], option(quiz, n).getText().toString());

		option(quiz, q.getCorrectAnsIndex()).performClick();
		assertEquals("Esatto! " + q.getIndFull(), ShadowToast.getTextOfLatestToast());
		// Each tap draws a new question, so the shown question is looked up again before the next
		// tap.
		q = shown(quiz);
		// This always picks a wrong option: correct 4 gives 4 % 4 + 1 = 1, and correct 2 gives 3.
		option(quiz, q.getCorrectAnsIndex() % 4 + 1).performClick();
		assertEquals("Sbagliato! " + q.getIndFull(), ShadowToast.getTextOfLatestToast());
	}
}
