/*
 * Highlights one button in a row of two to five ImageButtons. The button whose 1-based position
 * equals type gets a click drawable, and every other button in the row gets its plain drawable.
 * Each assignment sets both background and image from the same resource id, so the two layers
 * always match. The setBackgroundButton overloads use the numbered drawables one to five, and the
 * setBackgroundButtonFinal overloads use the lettered drawables a to e. Every branch rewrites all
 * the buttons it receives, so a previous highlight is cleared without the class keeping any state
 * between calls.
 */
package utils;

import android.content.Context;
import android.widget.ImageButton;

import br.com.alsatro.testeqi.R;

public class ImageButtons {
	
	/**
	 * Five-button numbered row. Deprecation is suppressed because setBackgroundDrawable and
	 * Resources.getDrawable(int) are deprecated platform calls. A type outside 1 to 5 matches no
	 * branch and leaves all five buttons showing whatever they had before. Inside the range every
	 * button is touched, so none of them may be null. Each button loads its resource twice per
	 * call, once for the background and once for the image.
	 */
	@SuppressWarnings("deprecation")
	public void setBackgroundButton(Context context,ImageButton btOne, ImageButton btTwo, ImageButton btThree,
			ImageButton btFour, ImageButton btFive,int type){
		
		if(type == 1){
			// Type 1: only btOne takes oneclick, and buttons two to five go back to their plain
			// numbers, clearing any earlier highlight.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.four));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.four));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.five));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.five));
			
		}else if(type == 2){
			// Type 2, for example after a tap on the second button: btTwo becomes twoclick while
			// btOne returns to one, even if it was highlighted before.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.twoclick));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.twoclick));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.four));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.four));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.five));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.five));
			
		}else if(type == 3){
			// Type 3 highlights the middle button, and the two buttons on each side are reset to
			// one, two, four and five.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.threeclick));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.threeclick));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.four));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.four));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.five));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.five));
		}else if(type == 4){
			// Type 4: btFour takes fourclick, and the other four buttons keep or regain their
			// plain drawables.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fourclick));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.fourclick));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.five));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.five));
			
		}else if(type == 5){
			// Type 5, the last position this overload accepts, highlights btFive with fiveclick
			// and resets the first four.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.four));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.four));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fiveclick));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.fiveclick));
		}
	}

	/**
	 * Four-button numbered variant with the same position rule and valid types 1 to 4. It receives
	 * no fifth button, so type 5 matches no branch and changes nothing rather than highlighting a
	 * button. The four buttons must be non-null for any accepted type.
	 */
	@SuppressWarnings("deprecation")
	public void setBackgroundButton(Context context,ImageButton btOne, ImageButton btTwo, ImageButton btThree,
			ImageButton btFour,int type){
		
		if(type == 1){
			// Type 1 selects btOne, while buttons two to four show two, three and four.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.four));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.four));
			
		}else if(type == 2){
			// Type 2: twoclick goes to btTwo, and btOne is reset to one so that only one button
			// looks pressed.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.twoclick));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.twoclick));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.four));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.four));
			
		}else if(type == 3){
			// Type 3: threeclick goes on btThree, with plain drawables on the other three buttons.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.threeclick));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.threeclick));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.four));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.four));
		}else if(type == 4){
			// Type 4, the highest accepted value, marks btFour with fourclick and resets one, two
			// and three.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.fourclick));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.fourclick));
		}
		
	}
	
	/**
	 * Five-button lettered row. It follows the same position rule as the numbered version, with a
	 * to e as plain drawables and their click counterparts for the selected button. Types 1 to 5
	 * are accepted, and any other value leaves the row unchanged. Each accepted type touches all
	 * five buttons.
	 */
	@SuppressWarnings("deprecation")
	public void setBackgroundButtonFinal(Context context,ImageButton btOne, ImageButton btTwo, ImageButton btThree,
			ImageButton btFour, ImageButton btFive,int type){
		
		if(type == 1){
			// Type 1: btOne shows aclick, and btTwo to btFive show b, c, d and e.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.aclick));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.aclick));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.b));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.b));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.c));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.c));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.d));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.d));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.e));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.e));
			
		}else if(type == 2){
			// Type 2 moves the highlight to btTwo with bclick and resets btOne to a.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.a));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.a));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bclick));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.bclick));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.c));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.c));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.d));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.d));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.e));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.e));
			
		}else if(type == 3){
			// Type 3 gives btThree the drawable named click, while the other four buttons show
			// their letters a, b, d and e.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.a));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.a));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.b));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.b));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.click));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.click));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.d));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.d));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.e));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.e));
		}else if(type == 4){
			// Type 4: btFour takes dclick, and a, b, c and e go to the remaining buttons in order.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.a));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.a));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.b));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.b));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.c));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.c));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dclick));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.dclick));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.e));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.e));
			
		}else if(type == 5){
			// Type 5 highlights the last button with eclick and returns the first four to a to d.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.a));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.a));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.b));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.b));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.c));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.c));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.d));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.d));
			btFive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.eclick));
			btFive.setImageDrawable(context.getResources().getDrawable(R.drawable.eclick));
		}
	}
	
	/**
	 * Four-button lettered variant over a to d, accepting types 1 to 4. The e drawables are never
	 * used here, and type 5 or any other value falls through every branch without changing a
	 * button.
	 */
	@SuppressWarnings("deprecation")
	public void setBackgroundButtonFinal(Context context,ImageButton btOne, ImageButton btTwo, ImageButton btThree,
			ImageButton btFour,int type){
		
		if(type == 1){
			// Type 1: aclick goes on btOne, with b, c and d on the rest.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.aclick));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.aclick));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.b));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.b));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.c));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.c));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.d));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.d));
			
		}else if(type == 2){
			// Type 2: bclick goes on btTwo, and btOne returns to a.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.a));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.a));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bclick));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.bclick));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.c));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.c));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.d));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.d));
			
		}else if(type == 3){
			// Type 3: btThree gets click, the same drawable the five-button lettered overload uses
			// for this position.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.a));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.a));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.b));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.b));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.click));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.click));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.d));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.d));
		}else if(type == 4){
			// Type 4 marks btFour with dclick and resets the first three buttons to a, b and c.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.a));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.a));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.b));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.b));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.c));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.c));
			btFour.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dclick));
			btFour.setImageDrawable(context.getResources().getDrawable(R.drawable.dclick));
		}
	}
	
	/**
	 * Three-button numbered row accepting types 1 to 3. Higher values such as 4 or 5 leave all
	 * three buttons untouched, as does 0 or a negative value.
	 */
	@SuppressWarnings("deprecation")
	public void setBackgroundButton(Context context,ImageButton btOne, ImageButton btTwo, ImageButton btThree, int type){
		
		if(type == 1){
			// Type 1: oneclick goes on btOne, and two and three go on the others.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
		}else if(type == 2){
			// Type 2: btTwo becomes twoclick, and btOne and btThree are reset to their numbers.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.twoclick));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.twoclick));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.three));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.three));
		}else if(type == 3){
			// Type 3 highlights btThree with threeclick and returns the first two buttons to one
			// and two.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
			btThree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.threeclick));
			btThree.setImageDrawable(context.getResources().getDrawable(R.drawable.threeclick));
		}
		
	}
	
	/**
	 * Two-button numbered row that works as a toggle. Type 1 or 2 picks which button shows its
	 * click drawable, and any other value does nothing.
	 */
	@SuppressWarnings("deprecation")
	public void setBackgroundButton(Context context,ImageButton btOne, ImageButton btTwo, int type){
		
		if(type == 1){
			// Type 1: btOne shows oneclick, and btTwo returns to two.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.oneclick));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.two));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.two));
		}else if(type == 2){
			// Type 2 swaps the highlight, setting btOne back to one and btTwo to twoclick.
			btOne.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.one));
			btOne.setImageDrawable(context.getResources().getDrawable(R.drawable.one));
			btTwo.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.twoclick));
			btTwo.setImageDrawable(context.getResources().getDrawable(R.drawable.twoclick));
		}
		
	}
}
