/*
 * Shows one level's logos at a time in a grid and toasts a logo's answer when its cell is tapped.
 * Each Spinner entry matches one LEVEL_SIZES element, and choosing an entry replaces the grid's
 * GridViewAdapter. The click listener reads that current adapter to turn a cell position into an
 * index into AnswersList.names.
 */
package com.taltara.logo.quiz.answers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

public class MainActivity extends Activity {

	// number of logos in each level: the gaps between GridViewAdapter's offsets, and the last 25
	static final int[] LEVEL_SIZES = {30, 40, 50, 60, 60, 80, 80, 60, 60, 60, 80, 80, 80, 60, 60, 60, 60, 60, 60, 25};

	private GridViewAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final GridView grid = findViewById(R.id.grid);
		final String[] names = new AnswersList().names;
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position counts from the grid's first cell, so the adapter's levelStarts entry
				// at place is added to reach the whole-list index. In level 2, whose cells start
				// at logo_30, cell 5 reads names[35].
				Toast.makeText(MainActivity.this, names[adapter.levelStarts[adapter.place] + position], Toast.LENGTH_SHORT).show();
			}
		});

		String[] levels = new String[LEVEL_SIZES.length];
		for(int i = 0; i < levels.length; i++){
			// Labels are 1-based, so Spinner position 0 is formatted as level 1.
			levels[i] = getString(R.string.level, i + 1);
		}
		Spinner spinner = findViewById(R.id.levels);
		spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, levels));
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The field is set before setAdapter so that taps read the current level. The
				// array's length is the level size, for example 40 for position 1, and its entries
				// are null.
				adapter = new GridViewAdapter(MainActivity.this, new String[LEVEL_SIZES[position]], "", position);
				grid.setAdapter(adapter);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
