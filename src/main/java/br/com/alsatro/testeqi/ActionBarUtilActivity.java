/*
 * Shared base for the question screens. It sets up the support action bar, holds the English
 * question texts, applies the custom typeface and offers a help menu that opens an info dialog.
 * Subclasses call super.onCreate first so that actionBar is set. They must call carregarIngles
 * before they read any question through getPergunta by its zero-based position. The question list
 * is built only on demand, while the help dialog is built fresh from its layout each time the menu
 * item is chosen.
 */
package br.com.alsatro.testeqi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.UiThread;

import java.util.ArrayList;
import java.util.List;

import utils.TypeFace;

@EActivity
@Fullscreen
public class ActionBarUtilActivity extends ActionBarActivity {

	/**
	 * English question texts, indexed by question position. It stays null until carregarIngles
	 * runs, so getPergunta fails if called before that.
	 */
	private List<String> perguntasIngles;

	/**
	 * Public so subclasses can set their title after super.onCreate, as the first question screen
	 * does for the English flow.
	 */
	public ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come after super.onCreate. actionBar is null until this line runs, and the two
		// calls below depend on it.
		actionBar = getSupportActionBar();
		actionBar.setIcon(R.drawable.ic_launcher);
		actionBar.setDisplayShowTitleEnabled(true);
	}
	
	/**
	 * Builds a new list on each call, so calling it again replaces the questions rather than
	 * appending a second copy. The order of the add calls is the index: the 50 entries give
	 * positions 0 to 49. Several entries share the same text because each picture-based question
	 * keeps its own slot, so entries must not be merged or reordered.
	 */
	public void carregarIngles(){
		perguntasIngles = new ArrayList<String>();
		
		// Position 0, the text shown by the first question screen.
		perguntasIngles.add("What’s the number that completes the sequence? \n1, 3, 6, 10");
		perguntasIngles.add("What is the opposite of “awake”?");
		perguntasIngles.add("What’s the number that completes the sequence? \n1, 1, 2 , 3 , 5 ...");
		perguntasIngles.add("Organizing the letters ‘TBREUEI’ we’ll find a name of a:");
		
		perguntasIngles.add("Madalena had a lot of cookies. She eat one and gave the half of the rest for her sister.  After that, she ate another one, and gave the half of the rest for her brother. Now, she has just five cookies. How many cookies she had?");
		perguntasIngles.add("What’s the number that completes the sequence? \n21, 20, 18 , 15 , 11...");
		perguntasIngles.add("In a jump competition, Octavio was simultaneously, the thirteenth  best and the thirteenth worst. How many competitors was in the competition?");
		perguntasIngles.add("What is the object/ word  that doesn’t fit the group?");
		
		perguntasIngles.add("What’s the letter that completes the sequence? \nA , D , G , J ...");
		perguntasIngles.add("What’s the number that completes the sequence? \n8, 6, 7 , 5 , 6 , 4 ...");
		perguntasIngles.add("What’s the number that completes the sequence? \n65536, 256 , 16 ...");
		perguntasIngles.add("If two proofreaders can type  two pages  in two minutes, how many proofreaders are necessary to type eighteen pages in six minutes?");
		
		perguntasIngles.add("Pear is for apple like potato is for:");
		perguntasIngles.add("Organizing the letters ‘RAPIS’ we’ll find a name of a:");
		perguntasIngles.add("What’s the number that completes the sequence? \n1 , 0 , -1 , 0 ...");
		perguntasIngles.add("What’s the number that completes the sequence? \n3968 , 63 , 8 , 3 ...");
		
		perguntasIngles.add("A fish head has 9centimeters. The tail has the size head plus the half of the body size. The body has the head size plus the tail. Which is the length of the fish?");
		perguntasIngles.add("What is the object that doesn’t fit the group?");
		perguntasIngles.add("Which one of the five words represents the best comparison? Bullet is for gun like bomb is for:");
		perguntasIngles.add("The price of a product is reduced by 20% in a sale. What has to be the percentage increased in the price of this product to make it back to the original price?");
		
		perguntasIngles.add("Which one of the five words represents the best comparison? CAACCAC  is for 3113313 like CACAACAC is for:");
		perguntasIngles.add("Which one of the five words represents the best comparison? Belt is for buckle like a shoe is for:");
		perguntasIngles.add("Jhon is taller than Peter and Antonio is shorter (lowest) than Jhon. Which option is right?");
		perguntasIngles.add("Which of the five looks less like the other four?");
		
		perguntasIngles.add("If every Wargs are Twerps and none twerp is Gollum, so none  Gollum can be Warg. This sentence is:");
		perguntasIngles.add("Is it possible to color the sides of a cube, using three different colors , so that two sides of the same color do not touch each other using three different colors?");
		perguntasIngles.add("JOHN is taller than DAVID and BOB is shorter (lowest) than JOHN. So, DAVID is taller than JOHN AND BOB.");
		perguntasIngles.add("In a bottle there is a couple of ‘melgas’. The ‘melgas’ reproduce and this number double every day. In fifty days the bottle is full. In what day it was the half of the bottle.");
		
		perguntasIngles.add("Some cows have cheat and every pig eat animals that have cheat. Which affirmative can be true?");
		perguntasIngles.add("If all male are green and all female are red…");
		perguntasIngles.add("A plane with 100 people on board crashed near the border of Spain. The first class cab crashed in Spain and the foremost cab crashed in the Portuguese territory. Which country has the obligation to bury the 18 portuguese survivors that were traveling in the first class.");
		perguntasIngles.add("Green dogs are loyal animals. All animals need food. It means:");
		
		perguntasIngles.add("If some ‘Amerdis’ are ‘Maioletes’ and some ‘Mailotes’ are ‘Perdalocos’ , so, some ‘Amerdis’ are definitely Perdalocos. This sentence is logically:");
		perguntasIngles.add("If BOB, seeing himself in the mirror, touch his right ear, the mirror image also touch the same ear.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		
		perguntasIngles.add("Which one of the five pictures represents the best comparison?");
		perguntasIngles.add("Which one of the five pictures represents the best comparison?");
		perguntasIngles.add("Which one of the five pictures represents the best comparison?");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("Fill the empty space in the picture with a letter  from ‘a’ to ‘d’ in the right side.");
		perguntasIngles.add("What picture determines the sequence?");
		// Position 49, the last question.
		perguntasIngles.add("Determine which letter represents the possible cube from the picture below:");
	}
	
	/**
	 * Returns the question at the given zero-based position. A position outside 0 to 49 makes the
	 * list throw an IndexOutOfBoundsException.
	 */
	public String getPergunta(int position){
		
		return perguntasIngles.get(position);
	}
	
	@UiThread
	public void alterarFonte(TextView txt) {
		txt.setTypeface(TypeFace.getFace(this));
	}
	
	/**
	 * A plain helper rather than the framework dialog callback, since it takes no id. Each call
	 * inflates a fresh dialog_detalhesenvio view with no parent and wraps it in a dialog whose Ok
	 * button has no listener, so pressing Ok only closes the dialog.
	 */
	public Dialog onCreateDialog() {
		
		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 LayoutInflater lf = getLayoutInflater();
		 View view = lf.inflate(R.layout.dialog_detalhesenvio, null);
		 
	    builder.setPositiveButton("Ok", null);
	    builder.setView(view);
	    return builder.create();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater menuInflater = getMenuInflater();
	    menuInflater.inflate(R.menu.geral_menu, menu);
	    // Delegating keeps any items the superclass adds, and its return value decides whether the
	    // menu is shown.
	    return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Starts true so a handled help item reports the event as consumed. Only other items take
	    // the superclass answer.
	    boolean bRetorno = true;
	    switch (item.getItemId()) {

	     case R.id.action_ajuda:
            // Builds a new dialog on every tap. Making it cancelable lets the back key close it as
            // well as the Ok button.
            Dialog d = onCreateDialog();
    		d.setCancelable(true);
    		d.show();
    		break;
	     
	    default:
	        bRetorno = super.onOptionsItemSelected(item);
	        break;
	    }

	    return bRetorno;
	}

}
