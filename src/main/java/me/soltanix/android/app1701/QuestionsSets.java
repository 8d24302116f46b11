package me.soltanix.android.app1701;

import java.util.Vector;

public class QuestionsSets {
	/**
	 * One static list shared by every screen. It is cleared and refilled by the splash parse.
	 */
	public static Vector<Question> QV1 = new Vector<Question>();
/***********************************************
 *                  Attenzione!!!              *
 * Qui ref() si usa per leggere un vettore e   *
 * add si usa per scrivere, get restituisce un *
 * elemento tra quelli.                        *
 *                                             *
 ***********************************************/
	public static Vector<Question> refQV1(){
		// Returns the live Vector itself, so changes made through it change QV1.
		return QV1;
	}
	public static void addQV1(Question fd){
		QV1.addElement(fd);
	}
	public static Question getQV1(int pos){
		return QV1.elementAt(pos);
	}
};
