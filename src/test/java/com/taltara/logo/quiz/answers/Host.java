/*
 * Drives the real MainActivity under Robolectric as a console program. main runs the single JUnit
 * test, which prints the current level's cells as drawable entry names and then handles stdin
 * commands until end of input. A level command moves the Spinner and reprints the grid, while a
 * tap command clicks a grid position and prints the latest Toast.
 */
package com.taltara.logo.quiz.answers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host: starts the launcher Activity under Robolectric and stands in for the screen.
 * It prints the chosen level's cells (the drawable each one shows), then reads lines from the
 * user: "level N" chooses level N in the Spinner, "tap N" taps the grid's Nth cell and prints
 * the Toast that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

	/**
	 * The exit status is 0 only when the whole run, including the input loop, finished without a
	 * test failure.
	 */
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Host.class);
		for(Failure failure : result.getFailures()){
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	private MainActivity activity;
	private Spinner levels;
	private GridView grid;

	@Test
	public void run() throws IOException {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		levels = activity.findViewById(R.id.levels);
		grid = activity.findViewById(R.id.grid);
		show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split(" +");
			int number = Integer.parseInt(words[1]);
			// Commands are 1-based. "tap" is bounded by the current grid's cell count and any
			// other word by the Spinner's entry count, so "tap 31" in level 1 prints "Choose 1 to
			// 30".
			int count = words[0].equals("tap") ? grid.getCount() : levels.getCount();
			if(number < 1 || number > count){
				System.out.println("Choose 1 to " + count);
			} else if(words[0].equals("tap")){
				grid.performItemClick(null, number - 1, 0);
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			} else {
				levels.setSelection(number - 1);
				// Idling the main looper lets the Spinner's onItemSelected run, so show() reads
				// the new level's adapter.
				shadowOf(Looper.getMainLooper()).idle();
				show();
			}
		}
	}

	private void show() {
		Adapter cells = grid.getAdapter();
		StringBuilder screen = new StringBuilder(levels.getSelectedItem() + ":");
		for(int i = 0; i < cells.getCount(); i++){
			ImageView image = cells.getView(i, null, grid).findViewById(R.id.stage_icon_background);
			// Each cell is inflated afresh, and its ImageView's source resource id is mapped back
			// to a name such as logo_30.
			screen.append(' ').append(activity.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId()));
		}
		System.out.println(screen);
	}
}
