/*
 * Holds one quiz question: its text, four option strings and a 1-based index saying which option
 * is correct. It also holds a difficulty level and a times-sorted counter that only change by one
 * step at a time, plus a free-form position string. Options are trimmed on entry.
 */
package me.soltanix.android.app1701;

public class Question {
	int id; 
	String qText;
	String qOpt1,qOpt2,qOpt3,qOpt4;
	String qIndFull;
	int qAnsInd;
	int qDifficultyLevel;
	int qTimesSorted;

    public int getqTimesSorted() {
        return qTimesSorted;
    }
    public void setqTimesSorted(int qTimesSorted) {
        this.qTimesSorted = qTimesSorted;
    }

    public void increaseTimesSorted() {
        this.qTimesSorted++;
    }

	public int getDifficultyLevel() {
		return qDifficultyLevel;
	}

	public void setDifficultyLevel(int difficultyLevel) {
		this.qDifficultyLevel = difficultyLevel;
	}
	
	public void increaseDifficultyLevel() {
		this.qDifficultyLevel++;
	}
	
	/**
	 * The level never drops below zero, so repeated decreases from 0 leave it at 0.
	 */
	public void decreaseDifficultyLevel() {
		if(this.qDifficultyLevel > 0)
			this.qDifficultyLevel--;
	}
	
	public String getIndFull() {
		return qIndFull;
	}

	public void setIndFull(String position) {
		this.qIndFull = position;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	

	public Question()
	{
		// An id of -1 marks a question that was never numbered; the splash parser assigns ids from
		// 0 upward.
		id = -1;
        qDifficultyLevel = 0;
        qTimesSorted = 0;
	}
	
	@Override
	public String toString() {
		return "Question [ans="+qAnsInd+"\n id="+id+"\n name="+qText+"\n option1="+qOpt1+"\n option2="+qOpt2+" \n option3="+qOpt3+"\n option4="+qOpt4+"]";
	}

	public String getQText() {
		return qText;
	}

	public void setQText(String name) {
		this.qText = name;
	}

	public String getOption1() {
		return qOpt1;
	}

	public void setOption1(String option1) {
		// Trimming calls a method on the argument, so a null option throws here. The other option
		// setters behave the same way.
		this.qOpt1 = option1.trim();
	}

	public String getOption2() {
		return qOpt2;
	}

	public void setOption2(String option2) {
		this.qOpt2 = option2.trim();
	}

	public String getOption3() {
		return qOpt3;
	}
	
	public void setOption3(String option3) {
		this.qOpt3 = option3.trim();
	}

	public String getOption4() {
		return qOpt4;
	}

	public void setOption4(String option4) {
		this.qOpt4 = option4.trim();
	}

	/**
	 * Holds the 1-based index of the correct option (1 to 4), matching the getOptionN numbering.
	 */
	public int getCorrectAnsIndex() {
		return qAnsInd;
	}

	public void setAnsInd(int i) {
		this.qAnsInd=i;
	}
}
