/*
 * Turns each Presidencial into a list row built from listitem_presidente, showing the party logo
 * and both candidates' names and photos. getView always inflates that layout itself, whatever
 * resourceId was passed to the constructor. Each newly inflated row stores a ViewHolder in its
 * tag, so a recycled row skips the findViewById lookups. The adapter's backing list is the one
 * handed to the constructor, so items added later appear as rows.
 */
package com.brarivel.elecciones.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarivel.elecciones.R;
import com.brarivel.elecciones.model.Presidencial;

import java.util.List;

public class PresidencialListViewAdapter extends ArrayAdapter<Presidencial> {

    public PresidencialListViewAdapter(Activity context, int resourceId, List<Presidencial> items) {
        super(context, resourceId, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads the item at this position from the adapter's backing list.
        Presidencial presidencial = getItem(position);
        LayoutInflater mInflater = LayoutInflater.from(getContext());

        ViewHolder holder;

        // convertView is null when the list has no recycled row to offer, so a new row is inflated
        // and its views are found once.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_presidente, null);

            holder = new ViewHolder();
            holder.imgPartido = convertView.findViewById(R.id.img_partido);
            holder.imgPresidente = convertView.findViewById(R.id.img_presidente);
            holder.txtPresidente = convertView.findViewById(R.id.txt_presidente);
            holder.imgVicepresidente = convertView.findViewById(R.id.img_vicepresidente);
            holder.txtVicepresidente = convertView.findViewById(R.id.txt_vicepresidente);
            // The holder is stored in the tag so later calls can get it back when this row is
            // recycled.
            convertView.setTag(holder);
        } else {
            // The recycled row reuses its cached views and skips the lookups.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every shown field is set on each call, so a recycled row never keeps images or text from
        // the item it showed before.
        holder.imgPartido.setImageResource(presidencial.getImgPartido());
        holder.txtPresidente.setText(presidencial.getNombrePresidente());
        holder.imgPresidente.setImageResource(presidencial.getImgPresidente());
        holder.txtVicepresidente.setText(presidencial.getNombreVicepresidente());
        holder.imgVicepresidente.setImageResource(presidencial.getImgVicepresidente());


        return convertView;
    }

    /**
     * Caches a row's child views so they are looked up only when the row is first inflated.
     */
    class ViewHolder {
        ImageView imgPartido;
        ImageView imgPresidente;
        ImageView imgVicepresidente;
        TextView txtPartido;
        TextView txtPresidente ;
        TextView txtVicepresidente ;
    }
}
