/*
 * Supplies the rows of a news list backed by a list of Artikel items. An item whose uid is null
 * becomes a date separator row; any other item becomes a news row showing its title, time and club
 * logo. setClubId and showAll set or clear a club filter and then call notifyDataSetChanged so the
 * list redraws. Rows for filtered-out items are replaced by an empty View marked GONE.
 */
package com.dorrilix.eredivisie.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrilix.eredivisie.R;
import com.dorrilix.eredivisie.Utils;
import com.dorrilix.eredivisie.model.Artikel;
import com.google.android.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

public class NewsAdapter extends BaseAdapter{
  
  private ArrayList<Artikel> artikels;
  private LayoutInflater inflater;
  ImageLoader imageLoader;
  Typeface typeface;
  Context context;
 /**
  * -1 means no filter; any other value keeps only articles whose club_id parses to that number.
  */
 private int clubId = -1;
  
  public NewsAdapter(Context context, ArrayList<Artikel> artikels){
    this.artikels = artikels;
    this.inflater = LayoutInflater.from(context);
    imageLoader = new ImageLoader();
    this.context = context;
  }

  @Override
  public int getCount(){
    return artikels.size();
  }

  @Override
  public Object getItem(int position){
    return artikels.get(position);
  }

  @Override
  public long getItemId(int position){
    return position;
  }

  @Override
  public View getView(int position, View cv, ViewGroup parent){
    View view = null;
    Artikel artikel = artikels.get(position);
    
    // Integer.parseInt throws on a non-numeric club_id; Artikel turns null or empty ids into "0",
    // so those articles match only clubId 0.
    if(clubId == -1 || Integer.parseInt(artikel.club_id) == clubId)
    {
      // Items without a uid are date separators
      if (artikel.uid == null) {
        view = inflater.inflate(R.layout.item_date_seperator, null);
        TextView tvTitel = view.findViewById(R.id.tvTitel);

        // Reparses datumtijd from "d-M-y H:m" into weekday, day, month name and year, uppercased
        // under the Dutch locale.
        tvTitel.setText(Utils.date(artikel.datumtijd, "d-M-y H:m", "EEEE d MMMM y").toUpperCase(new Locale("nl")));
      }else {
        

        view = inflater.inflate(R.layout.item_nieuws, null);
        TextView tvTitel = view.findViewById(R.id.tvTitel);
        TextView tvTijd = view.findViewById(R.id.tvTijd);
        ImageView ivVlag = view.findViewById(R.id.ivVlag);

        tvTitel.setText(artikel.titel);
        // Keeps characters from index 9 on, e.g. "12-10-19 14:30" gives "14:30"; strings shorter
        // than nine characters throw.
        tvTijd.setText(artikel.datumtijd.substring(9));

        if (artikel.clublogo.length() == 0)
          ivVlag.setImageResource(R.drawable.nl);
        else
          imageLoader.bind(ivVlag, artikel.clublogo, null);
      }

    }else{
      // getCount still counts filtered items, so each position needs a view, here a hidden
      // placeholder.
      view = new View(context);
      view.setVisibility(View.GONE);
      
    }

    return view;
  }


  public void setClubId(int id){
    this.clubId = id;
    notifyDataSetChanged();
  }

  public void showAll(){
    clubId = -1;
    notifyDataSetChanged();
  }

}
