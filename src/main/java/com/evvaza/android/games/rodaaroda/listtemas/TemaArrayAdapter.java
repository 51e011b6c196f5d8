package com.evvaza.android.games.rodaaroda.listtemas;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.evvaza.android.games.rodaaroda.Main;
import com.evvaza.android.games.rodaaroda.R;
import com.evvaza.android.games.rodaaroda.data.Tema;

import java.util.List;

/** One row a theme: a check box with its name, ticked while the theme is selected in Main. */
public class TemaArrayAdapter extends ArrayAdapter<Option> {
	private final Main main;
	private final int resource;

	public TemaArrayAdapter(Main main, int resource, List<Option> objects) {
		super(main, resource, objects);
		this.main = main;
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : main.getLayoutInflater().inflate(resource, parent, false);
		final Tema tema = getItem(position).getTema();
		CheckBox cbTema = (CheckBox) view.findViewById(R.id.cbTema);
		// A reused row must not report its old theme's state as a change to this one.
		cbTema.setOnCheckedChangeListener(null);
		cbTema.setText(tema.getNome());
		cbTema.setChecked(main.temasSelected.contains(tema));
		cbTema.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					main.addTemaSelected(tema);
				} else {
					main.removeTemaSelected(tema);
				}
				main.preferences.edit().putBoolean("temaId_" + tema.getTemaId(), isChecked).commit();
			}
		});
		return view;
	}
}
