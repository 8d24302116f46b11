/*
 * Checks that the splash starts its animation, fills QuestionsSets from the XML with ids in order
 * and each answer index pointing at its answer text, then starts QuizActivity and finishes.
 * launchSplash and options are shared with the quiz tests.
 */
package me.soltanix.android.app1701;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/** Launches the splash as the launcher does, waits for its parse and runs past the 200 ms. */
	static SplashActivity launchSplash() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Polls while the main looper has nothing queued, giving up after 1000 × 10 ms, about 10
		// s.
		for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(10);
		// One millisecond past the delay, so a task due at exactly 200 ms also runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(201));
		return splash;
	}

	/**
	 * The array order matches getCorrectAnsIndex, which is 1-based.
	 */
	static String[] options(Question q) {
		return new String[] { q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4() };
	}

	@Test
	public void splashAnimatesParsesTheQuestionsAndStartsTheQuiz() throws InterruptedException {
		SplashActivity splash = launchSplash();
		assertTrue(splash.rootSet.hasStarted());
		// The XML marks some answers at options 2 to 4, so the shuffle must carry each answer with its option.
		String[] answers = { "Roma", "Milano", "Roma", "Piemonte", "Palermo", "Emilia-Romagna", "Napoli" };
		assertEquals(answers.length, QuestionsSets.refQV1().size());
		for (int i = 0; i < answers.length; i++) {
			Question q = QuestionsSets.getQV1(i);
			assertEquals(i, q.getId());
			// For example, question 4 must have "Palermo" at option getCorrectAnsIndex() - 1 of
			// this array.
			assertEquals(answers[i], options(q)[q.getCorrectAnsIndex() - 1]);
		}
		assertEquals("Qual è il comune più popoloso della Sicilia?", QuestionsSets.getQV1(4).getQText());
		assertEquals("Palermo ha circa 630.000 abitanti.", QuestionsSets.getQV1(4).getIndFull());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// A second launch must leave seven questions, so parsing again does not add duplicates.
		launchSplash();
		assertEquals(answers.length, QuestionsSets.refQV1().size());
	}
}
