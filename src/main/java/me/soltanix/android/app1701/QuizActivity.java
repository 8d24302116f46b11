package me.soltanix.android.app1701;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Random;

/**
 * The quiz screen: a question drawn at random from QuestionsSets, one button per option.
 */
public class QuizActivity extends Activity implements View.OnClickListener {
	Question q;
	TextView qText;
	Button[] optButtons;
	Random generatoreNumeriCasuali = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);
		qText = findViewById(R.id.qText);
		optButtons = new Button[] { findViewById(R.id.option1), findViewById(R.id.option2),
				findViewById(R.id.option3), findViewById(R.id.option4) };
		for (Button b : optButtons)
			b.setOnClickListener(this);
		showQuestion();
	}

	private void showQuestion() {
		q = QuestionsSets.getQV1(generatoreNumeriCasuali.nextInt(QuestionsSets.refQV1().size()));
		qText.setText(q.getQText());
		optButtons[0].setText(q.getOption1());
		optButtons[1].setText(q.getOption2());
		optButtons[2].setText(q.getOption3());
		optButtons[3].setText(q.getOption4());
	}

	/**
	 * Tapping option n tells whether n is the right answer, with the question's note, then draws the
	 * next question.
	 */
	@Override
	public void onClick(View v) {
		int n = Arrays.asList(optButtons).indexOf(v) + 1;
		String verdict = getString(n == q.getCorrectAnsIndex() ? R.string.esatto : R.string.sbagliato);
		Toast.makeText(this, verdict + " " + q.getIndFull(), Toast.LENGTH_LONG).show();
		showQuestion();
	}
}
