package com.taltara.logo.quiz.answers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridViewAdapter extends BaseAdapter {

	private Context context;
	private String[] levelNumbers;
	public int[] images;
	public String levelsDone;
	/**
	 * Selects the entry of levelStarts used as the level's starting offset, so it must stay between 0 and
	 * 19.
	 */
	public int place;
	// index of the first image of each level within the image list
	int[] levelStarts = {0, 30, 70, 120, 180, 240, 320, 400, 460, 520, 580, 660, 740, 820, 880, 940, 1000, 1060, 1120, 1180};
	
	/**
	 * The offset tables never change the level list, so getCount always equals
	 * levelsNumbers.length.
	 */
	public GridViewAdapter(Context context, String[] levelsNumbers, String levelsDone, int place) {
		this.context = context;
		levelNumbers = levelsNumbers;
		this.levelsDone = levelsDone;
		this.place = place;
		
		this.images = new ImageList().images;
	}
	
	@Override
	public int getCount() {
		return levelNumbers.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View grid = convertView;
		
		if(convertView == null){
			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a null parent, the root layout's own layout parameters are not applied, and the
			// GridView assigns its own.
			grid = inflater.inflate(R.layout.lang_grid, null);
			
		}
		
		ImageView imageView = grid.findViewById(R.id.stage_icon_background);
		// For example, place 1 and position 5 give 30 + 5 = 35. A level with more cells than the
		// gap to the next offset reads into the next level's images.
		// The sum must stay below images.length, or this throws ArrayIndexOutOfBoundsException.
		imageView.setImageResource(images[levelStarts[place] + position]);
		
		return grid;
	}

}
