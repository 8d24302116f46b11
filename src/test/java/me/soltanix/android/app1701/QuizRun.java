package me.soltanix.android.app1701;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: runs the app under Robolectric as the launcher would and plays the options in
 * -Danswers, e.g. mvn -q test -Dtest=QuizRun -Danswers=1,3
 */
@RunWith(RobolectricTestRunner.class)
public class QuizRun {

	@Test
	public void run() throws InterruptedException {
		QuizActivity quiz = QuizActivityTest.launchQuiz();
		print(quiz);
		for (String answer : System.getProperty("answers", "").split(",")) {
			if (answer.isBlank())
				continue;
			int n = Integer.parseInt(answer.trim());
			System.out.println("> " + n);
			QuizActivityTest.option(quiz, n).performClick();
			System.out.println(ShadowToast.getTextOfLatestToast());
			print(quiz);
		}
	}

	static void print(QuizActivity quiz) {
		System.out.println();
		System.out.println(QuizActivityTest.shown(quiz).getQText());
		for (int n = 1; n <= 4; n++)
			System.out.println("  " + n + ". " + QuizActivityTest.option(quiz, n).getText());
	}
}
