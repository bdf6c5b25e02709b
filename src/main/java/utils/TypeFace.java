/*
 * Loads robotolight.ttf from assets on every call, overwriting the static field each time.
 */
package utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFace {

	private static Typeface face;	

	public static Typeface getFace(Context context){

		face = Typeface.createFromAsset(context.getAssets(), "robotolight.ttf");
		return face;
	}
}
