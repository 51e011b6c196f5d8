package com.evvaza.android.games.rodaaroda.listtemas;

import android.widget.ArrayAdapter;

import com.evvaza.android.games.rodaaroda.Main;

import java.util.List;

public class TemaArrayAdapter extends ArrayAdapter<Option> {

	public TemaArrayAdapter(Main main, int resource, List<Option> objects) {
		super(main, resource, objects);
	}
}
