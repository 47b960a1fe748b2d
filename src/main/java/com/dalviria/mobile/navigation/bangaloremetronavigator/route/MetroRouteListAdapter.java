/*
 * Feeds an ordered list of stations into a list view, one row per station, reusing a recycled row
 * when the framework hands one back. Each row shows the station name; a single-line station gets
 * its first line colour as background and the line name, while an interchange station gets a white
 * row and a fixed label.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.route;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalviria.mobile.navigation.bangaloremetronavigator.R;
import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStation;

import java.util.List;

public class MetroRouteListAdapter extends BaseAdapter
{
	private List<MetroStation> listMetroStationRoute;
	private Context    		context;
	
	public MetroRouteListAdapter(Context context, List<MetroStation> listMetroStationRoute)
	{
		this.listMetroStationRoute = listMetroStationRoute;
		this.context               = context;
	}
	
	@Override
	public int getCount() 
	{
		return listMetroStationRoute.size();
	}

	@Override
	public Object getItem(int pos) 
	{
		return listMetroStationRoute.get(pos);
	}

	@Override
	public long getItemId(int pos) 
	{
		// The id is just the position, so an id follows the slot rather than the station if the
		// list order changes.
		return pos;
	}
	
	@Override
	public View getView(int pos, View convertView, ViewGroup viewGroup) 
	{
		MetroStation entry = listMetroStationRoute.get(pos);
		
		if(convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled row keeps the background and text from its last station, so both branches
			// below must reset every colour and label.
			convertView = inflater.inflate(R.layout.route_list_item, null);
		}
		
		//Set Station Name
		TextView txtStationName = (TextView)convertView.findViewById(R.id.txt_route_list_item_station_name);
		txtStationName.setText(entry.name);
		
		//Set Station Status
		TextView txtStationChangeStatus = (TextView)convertView.findViewById(R.id.txt_route_list_item_station_change_status);
		
		if(!entry.interchange)
		{
			// Only the first colour is used, so metroColors must hold at least one entry or this
			// throws.
			convertView.setBackgroundColor(entry.metroColors[0]);
			txtStationName.setTextColor(Color.BLACK);
			txtStationChangeStatus.setText(entry.colorName + " line");
			txtStationChangeStatus.setTextColor(Color.BLACK);
		}
		else
		{
			convertView.setBackgroundColor(Color.WHITE);
			txtStationName.setTextColor(Color.BLACK);
			txtStationChangeStatus.setText("Interchange Station");
			txtStationChangeStatus.setTextColor(Color.BLACK);
		}
		
		return convertView;
	}
}
