/*
 * Checks MainActivity under Robolectric through its real views. chooseLevel moves the Spinner and
 * drains the main looper, and cell inflates one grid cell and names the drawable it was built
 * from. The tests compare those names and the latest Toast against known positions.
 */
package com.taltara.logo.quiz.answers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private GridView grid;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		grid = activity.findViewById(R.id.grid);
	}

	private void chooseLevel(int level) {
		((Spinner) activity.findViewById(R.id.levels)).setSelection(level - 1);
		// Without idling, the selection callback that installs the new adapter may not have run
		// before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String cell(int position) {
		ImageView image = grid.getAdapter().getView(position, null, grid).findViewById(R.id.stage_icon_background);
		return activity.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void eachLevelShowsItsOwnLogos() {
		assertEquals(30, grid.getAdapter().getCount());
		assertEquals("logo_0", cell(0));
		assertEquals("logo_29", cell(29));

		chooseLevel(2);
		assertEquals(40, grid.getAdapter().getCount());
		assertEquals("logo_30", cell(0));
		assertEquals("logo_69", cell(39));

		chooseLevel(20);
		assertEquals(25, grid.getAdapter().getCount());
		// Levels 1 to 19 hold 1180 logos, so level 20's 25 cells end at index 1204, the last of
		// all 1205.
		assertEquals("logo_1204", cell(24));
	}

	@Test
	public void tappingALogoShowsItsAnswer() {
		chooseLevel(2);
		grid.performItemClick(null, 5, 0);
		// Level 2 starts at index 30, so cell 5 toasts names[35].
		assertEquals("hello kitty", ShadowToast.getTextOfLatestToast());
	}
}
