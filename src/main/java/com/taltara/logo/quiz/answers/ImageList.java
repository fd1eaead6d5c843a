/*
 * Builds the drawable-id array by reflection, one entry per answer name, so images[i] holds the
 * value of R.drawable's logo_i field, and a missing logo_i aborts construction.
 */
package com.taltara.logo.quiz.answers;

/**
 * Holds the logo drawables as one public array: images[i] is R.drawable.logo_i, the logo whose
 * answer is AnswersList.names[i].
 */
public class ImageList {

	public int[] images = new int[new AnswersList().names.length];

	public ImageList() {
		for(int i = 0; i < images.length; i++){
			try {
				images[i] = R.drawable.class.getField("logo_" + i).getInt(null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
