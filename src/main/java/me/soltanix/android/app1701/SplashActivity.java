/*
 * Shows a full-screen animated splash while a background thread loads every question from the
 * bundled R.xml.comunigrandi resource into the shared QuestionsSets vector. The parser builds one
 * Question per question element, fills its text and four options, and marks the correct option. It
 * then shuffles the options and appends the question. When parsing returns, the worker posts
 * message 0 to a main-thread handler, which opens QuizActivity 200 ms later and closes the splash.
 * The parser keeps its progress in instance fields, which resetAll clears before each run.
 */
package me.soltanix.android.app1701;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.appbrain.AppBrain;

import java.io.IOException;
import java.util.Random;

import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends Activity {
	//flags
	protected boolean _active = true;
	private Context appContext;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	Question q;
	//Animations
	AnimationSet rootSet;
	
	//vars
	int i=0;
	/**
	 * These fields carry parser state from one XML event to the next. startTag remains the most
	 * recently opened tag, even while text after its end tag is read.
	 */
	private String startTag="";
	private String endTag="";
	private boolean isContent=false,isOption=false;
	/**
	 * id numbers questions in document order, starting at 0. optInd is the 1-based slot that the
	 * next option text fills.
	 */
	int depth=0;int pos=0;int id=0;int optInd=1;
	//Core
    DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Closes the splash when the dialog's OK button is pressed.
			finish();					
		}
	};
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext=getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.splashscreen);
		AppBrain.init(this);
		rootSet = getAnimation();
		findViewById(R.id.splashTitle).startAnimation(rootSet);
		// Parsing runs off the main thread so the animation keeps playing. Only the message is
		// sent back, because the next activity must be started on the main thread.
		new Thread(){
			@Override
			public void run() {
				XMLparse(1);
		        splashHandler.sendEmptyMessage(0);
			}
		}.start();
    }		
	
	/************
	 * AFTER 200ms
	 ************/
	private final Handler splashHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case 0:
				Runnable r=new Runnable() {								
					@Override
					public void run() {
		            	// By this time every parsed question is already in QuestionsSets, so
		            	// QuizActivity can read the full vector.
		            	startActivity(new Intent(SplashActivity.this,QuizActivity.class));
		            	finish();						
					}
				};
				new Handler().postDelayed(r,200);
				
				break;
			}
			
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Builds the splash animation
	 */
	private AnimationSet getAnimation() {
			// Passing true makes the child animations share this set's bounce interpolator unless
			// they set their own.
			rootSet = new AnimationSet(true);
			rootSet.setInterpolator(new BounceInterpolator());
			
			 // Drops the title from 400 pixels above its place to its final place in 400 ms.
			 TranslateAnimation trans1 = 
			    new TranslateAnimation(0, 0, -400, 0);
			 trans1.setStartOffset(0);
			 trans1.setDuration(400);
			 trans1.setFillAfter(true);
			 rootSet.addAnimation(trans1);
			 
		    // Grows the title from nothing to full size around its own centre while it drops.
		    ScaleAnimation scale = 
		            new ScaleAnimation(0, 1, 0, 1, 
		                               ScaleAnimation.RELATIVE_TO_SELF, 0.5f, 
		                               ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		    scale.setDuration(400);
		    scale.setFillAfter(true);

		      AnimationSet childSet = new AnimationSet(true);
		      childSet.addAnimation(scale);
			  childSet.setInterpolator(new BounceInterpolator());
			  rootSet.addAnimation(childSet);
			  
		      TranslateAnimation outtoRight = 
			        new TranslateAnimation(
			        		Animation.RELATIVE_TO_PARENT, 0.0f, 
			        		Animation.RELATIVE_TO_PARENT, 1.0f, 
			        		Animation.RELATIVE_TO_PARENT, 0.0f, 
			        		Animation.RELATIVE_TO_PARENT, 0.0f
			        		);
		          // Waits 2000 ms, then slides the title right by one full parent width in 400 ms,
		          // speeding up as it goes.
		          outtoRight.setStartOffset(2000);
			      outtoRight.setDuration(400);
			      outtoRight.setInterpolator(new AccelerateInterpolator());
			      rootSet.addAnimation(outtoRight);
			 
			return rootSet;
	}
	
	/********
	 * XML PARSE
	 /*******/
	private synchronized void XMLparse(int i){
		
		/*
		 * Parser
		 */
		if(i==1){
			try {
				resetAll();
				// Clearing first keeps repeated parses from adding duplicate questions to the
				// static vector.
				QuestionsSets.refQV1().removeAllElements();
				XmlResourceParser xrp = getResources().getXml(R.xml.comunigrandi);
				
				while (xrp.getEventType() != XmlResourceParser.END_DOCUMENT ) {
					if (xrp.getEventType() == XmlResourceParser.START_TAG) {
						startTag = xrp.getName();
						if(startTag.equals("question")){
							q = new Question();
							q.setId(id);
							id++;
						}
						else if(startTag.equals("content")){
							isContent = true;
						}
						else if(startTag.equals("options")){
							isOption = true;
						}
						/*
						 * Cerco attributi per Options*/
						if(isOption){	
							// Runs for every start tag while isOption is set. An element with
							// exactly one attribute marks the option in slot optInd as the correct
							// answer, because its text has not yet moved optInd forward.
							int n =xrp.getAttributeCount();
							if(n==1){
								q.setAnsInd(optInd);
							}
						}
					}else if (xrp.getEventType() == XmlResourceParser.END_TAG) {
						endTag = xrp.getName();
						if(endTag.equals("options")){
							isOption=false;
							optInd=1;
						}
						else if(endTag.equals("content")){
							isContent=false;
							}
						else if(endTag.equals("question")){
							// The answer index must already be set here, because the shuffle moves
							// it together with the option it names.
							q=optionShuffle(q);
							QuestionsSets.addQV1(q);
							q=null;
							}
					}
					else if (xrp.getEventType() == XmlResourceParser.TEXT) {
						String s1 = xrp.getText();							
							// Text inside content but outside options is the question text.
							if(isContent&&!isOption)
							{								
								/*
								 * Questions */
								q.setQText(s1.trim());
							}
							else if(startTag.equals("nom"))
							{
								q.setIndFull(s1);
							}
							else if(isOption)
							{
								/*
								 * Options */
								if(optInd==1)
									q.setOption1(s1.trim());
								else if(optInd==2)
									q.setOption2(s1.trim());
								else if(optInd==3)
									q.setOption3(s1.trim());
								else if(optInd==4)
									q.setOption4(s1.trim());									
								// Each text event inside options moves to the next slot. Slots
								// past 4 are counted but not stored.
								optInd++;
							}
						
					}
					xrp.next();
				}//chiudo il while
				xrp.close();
			} catch (XmlPullParserException e) {} catch (IOException e) {}
		}
		
    }
	
	private Question optionShuffle(Question oQ)
	{
		String o1 = oQ.qOpt1;
		String o2 = oQ.qOpt2;
		String o3 = oQ.qOpt3;
		String o4 = oQ.qOpt4;
		int ans = oQ.qAnsInd;
		Random generatoreNumeriCasuali = new Random();
		// Gives 0 to 3. With 0, the order and the parsed qAnsInd are kept. Otherwise option 1
		// swaps with option key+1 and the answer follows its option; for example, key 2 swaps
		// options 1 and 3, so an answer of 1 becomes 3, one of 3 becomes 1, and 2 or 4 stay.
		int key = generatoreNumeriCasuali.nextInt(4);
		switch(key)
		{
		case 1:
			oQ.qOpt1 = o2;
			oQ.qOpt2 = o1;
			oQ.qOpt3 = o3;
			oQ.qOpt4 = o4;
			oQ.qAnsInd = ans==1 ? 2 : ans==2 ? 1 : ans;
			break;
		case 2:
			oQ.qOpt1 = o3;
			oQ.qOpt2 = o2;
			oQ.qOpt3 = o1;
			oQ.qOpt4 = o4;
			oQ.qAnsInd = ans==1 ? 3 : ans==3 ? 1 : ans;
			break;
		case 3:
			oQ.qOpt1 = o4;
			oQ.qOpt2 = o2;
			oQ.qOpt3 = o3;
			oQ.qOpt4 = o1;
			oQ.qAnsInd = ans==1 ? 4 : ans==4 ? 1 : ans;
			break;
		}
		return oQ;
	}
    /**
     * Restores the starting state so a second parse again numbers ids from 0 and fills options
     * from slot 1.
     */
    private void resetAll()
    {
			/*
			 * RESET 
			 */
			startTag="";
			endTag="";
			isContent=false;isOption=false;
			depth=0;pos=0;id=0;optInd=1;
	}
	/*****
	 * FINE PARSING
	 ******/
/************
 * EVENT HANDLERS
 ************/
    
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	
 	@Override    
	public void onBackPressed() {
 		super.onBackPressed();
 	}
}
