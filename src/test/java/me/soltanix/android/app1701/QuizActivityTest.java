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
		for (Question q : QuestionsSets.refQV1())
			if (q.getQText().equals(text))
				return q;
		throw new AssertionError("not a question of QV1: " + text);
	}

	static Button option(QuizActivity quiz, int n) {
		int[] ids = { R.id.option1, R.id.option2, R.id.option3, R.id.option4 };
		return (Button) quiz.findViewById(ids[n - 1]);
	}

	@Test
	public void quizShowsAQuestionAndJudgesTheTappedOption() throws InterruptedException {
		SplashActivity splash = SplashActivityTest.launchSplash();
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(splash).getNextStartedActivity())
				.setup().get();
		Question q = shown(quiz);
		String[] options = { q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4() };
		for (int n = 1; n <= 4; n++)
			assertEquals(options[n - 1], option(quiz, n).getText().toString());

		option(quiz, q.getCorrectAnsIndex()).performClick();
		assertEquals("Esatto! " + q.getIndFull(), ShadowToast.getTextOfLatestToast());
		q = shown(quiz);
		option(quiz, q.getCorrectAnsIndex() % 4 + 1).performClick();
		assertEquals("Sbagliato! " + q.getIndFull(), ShadowToast.getTextOfLatestToast());
	}
}
